/*
 * Requires a FertilizerCommoditySulphur2__1 to hold exactly one basePdct and exactly one subPdct,
 * with CARDINALITY as the result type. getComparisonResults evaluates both checks on each call.
 * validate combines the failing ones into a single result, and getValidationResults reports each
 * check separately, basePdct before subPdct.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommoditySulphur2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommoditySulphur2__1Validator implements Validator<FertilizerCommoditySulphur2__1> {

	/**
	 * Each getter result is turned into a count of 0 or 1 and checked against bounds of 1 to 1, so
	 * only a null field fails. Calling this with a null o throws on the first getter.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommoditySulphur2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}
	
	@Override
	public ValidationResult<FertilizerCommoditySulphur2__1> validate(RosettaPath path, FertilizerCommoditySulphur2__1 o) {
		// Only checks with get() false survive the filter. When both fields are null, both
		// messages appear, separated by "; ".
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("FertilizerCommoditySulphur2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommoditySulphur2__1", path, "", failureMessages);
		} else {
			return ValidationResult.success("FertilizerCommoditySulphur2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommoditySulphur2__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommoditySulphur2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// This list always has two entries, and each is marked as failed when its error
				// text is non-empty, independent of get().
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FertilizerCommoditySulphur2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommoditySulphur2__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FertilizerCommoditySulphur2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommoditySulphur2__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
	
	
}
