/*
 * Requires an EnvironmentCommodityOther2__1 to hold both basePdct and subPdct and reports the
 * check as CARDINALITY results. getComparisonResults supplies the two rules. validate merges any
 * failures into one result, and getValidationResults gives one result per rule, in the same order.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnvironmentCommodityOther2__1;

import java.util.List;
import java.util.stream.Collectors;

public class EnvironmentCommodityOther2__1Validator implements Validator<EnvironmentCommodityOther2__1> {

	private List<ComparisonResult> getComparisonResults(EnvironmentCommodityOther2__1 o) {
		// Set members count as 1 and null ones as 0, and both are held to bounds of 1 to 1. For
		// example, basePdct set and subPdct null gives counts 1 and 0, so one rule fails; with
		// both null, two messages are produced. A null o throws on the first getter.
		return Lists.<ComparisonResult>newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1:0, 1, 1)
				,				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1:0, 1, 1)
		);
	}

	@Override
	public ValidationResult<EnvironmentCommodityOther2__1> validate(RosettaPath path, EnvironmentCommodityOther2__1 o) {
		// Failing rule messages are joined with "; ", so two missing members give one string
		// carrying both errors.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnvironmentCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentCommodityOther2__1", path, "", error);
		}
		return ValidationResult.success("EnvironmentCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentCommodityOther2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnvironmentCommodityOther2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Failure here depends on a non-empty error message, not on the boolean outcome
				// that validate filters by.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("EnvironmentCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentCommodityOther2__1", path, "", res.getError());
				}
				return ValidationResult.success("EnvironmentCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentCommodityOther2__1", path, "");
			})
			.collect(Collectors.toList());
	}

}
