/*
 * Enforces that a FertilizerCommodityOther2__1 has exactly one basePdct and exactly one subPdct,
 * and reports CARDINALITY results. Both public methods rebuild the two checks through
 * getComparisonResults. validate collapses them into a single success or failure, and
 * getValidationResults keeps one result per check, in basePdct, subPdct order.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommodityOther2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommodityOther2__1Validator implements Validator<FertilizerCommodityOther2__1> {

	/**
	 * Presence is mapped to a count of 1 or 0 and bounded to exactly 1, so a null getter result is
	 * the only way to fail. A null o throws NullPointerException at the first getter.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommodityOther2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}
	
	@Override
	public ValidationResult<FertilizerCommodityOther2__1> validate(RosettaPath path, FertilizerCommodityOther2__1 o) {
		// Failed checks are selected by get() being false. If both fields are missing, the single
		// failure carries two messages joined with "; ".
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("FertilizerCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityOther2__1", path, "", failureMessages);
		} else {
			return ValidationResult.success("FertilizerCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityOther2__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommodityOther2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Failure here depends on non-empty error text, not on get(), and the list always
				// has two entries.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FertilizerCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityOther2__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FertilizerCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityOther2__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
	
	
}
