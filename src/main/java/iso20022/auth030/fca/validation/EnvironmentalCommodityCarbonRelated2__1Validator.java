/*
 * Checks that an EnvironmentalCommodityCarbonRelated2__1 holds both basePdct and subPdct and
 * reports the check as CARDINALITY results. getComparisonResults evaluates the two rules afresh on
 * each call. validate condenses their failures into one result, while getValidationResults maps
 * each rule to its own result in order.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnvironmentalCommodityCarbonRelated2__1;

import java.util.List;
import java.util.stream.Collectors;

public class EnvironmentalCommodityCarbonRelated2__1Validator implements Validator<EnvironmentalCommodityCarbonRelated2__1> {

	private List<ComparisonResult> getComparisonResults(EnvironmentalCommodityCarbonRelated2__1 o) {
		// Presence is counted as 1 for set and 0 for null, and both members are held to bounds of
		// 1 to 1. For example, both set gives counts 1 and 1 and no failures, while basePdct null
		// alone gives one failure. o must be non-null, since the getters are called on it
		// directly.
		return Lists.<ComparisonResult>newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1:0, 1, 1)
				,				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1:0, 1, 1)
		);
	}

	@Override
	public ValidationResult<EnvironmentalCommodityCarbonRelated2__1> validate(RosettaPath path, EnvironmentalCommodityCarbonRelated2__1 o) {
		// Only failing rules are kept and their messages joined by "; ", so the string is empty
		// exactly when both members are present.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		// A non-empty string returns one failure carrying every message. The path and type name
		// are the same for success and failure.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnvironmentalCommodityCarbonRelated2__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityCarbonRelated2__1", path, "", error);
		}
		return ValidationResult.success("EnvironmentalCommodityCarbonRelated2__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityCarbonRelated2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnvironmentalCommodityCarbonRelated2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Chooses failure by a non-empty error message rather than by the boolean outcome
				// that validate filters on.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("EnvironmentalCommodityCarbonRelated2__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityCarbonRelated2__1", path, "", res.getError());
				}
				return ValidationResult.success("EnvironmentalCommodityCarbonRelated2__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityCarbonRelated2__1", path, "");
			})
			.collect(Collectors.toList());
	}

}
