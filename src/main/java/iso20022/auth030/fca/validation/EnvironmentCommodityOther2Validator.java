/*
 * Checks how many of the basePdct and subPdct members an EnvironmentCommodityOther2 holds and
 * reports it as CARDINALITY results. Both public methods run the same two rules from
 * getComparisonResults. validate merges the failures into one result, and getValidationResults
 * returns one result per rule, in rule order.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnvironmentCommodityOther2;

import java.util.List;
import java.util.stream.Collectors;

public class EnvironmentCommodityOther2Validator implements Validator<EnvironmentCommodityOther2> {

	private List<ComparisonResult> getComparisonResults(EnvironmentCommodityOther2 o) {
		// Each member counts as 1 when set and 0 when null. basePdct must lie in 1 to 1 and
		// subPdct in 0 to 1, so only a missing basePdct fails. For example, basePdct set and
		// subPdct null gives counts 1 and 0, both within bounds, so the result is success.
		return Lists.<ComparisonResult>newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1:0, 1, 1)
				,				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1:0, 0, 1)
		);
	}

	@Override
	public ValidationResult<EnvironmentCommodityOther2> validate(RosettaPath path, EnvironmentCommodityOther2 o) {
		// Failure messages are joined with "; " in rule order. A list where every rule passes
		// yields "" and leads to success.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnvironmentCommodityOther2", ValidationResult.ValidationType.CARDINALITY, "EnvironmentCommodityOther2", path, "", error);
		}
		return ValidationResult.success("EnvironmentCommodityOther2", ValidationResult.ValidationType.CARDINALITY, "EnvironmentCommodityOther2", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnvironmentCommodityOther2 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// The failure test reads the error message rather than the boolean outcome used in
				// validate.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("EnvironmentCommodityOther2", ValidationResult.ValidationType.CARDINALITY, "EnvironmentCommodityOther2", path, "", res.getError());
				}
				return ValidationResult.success("EnvironmentCommodityOther2", ValidationResult.ValidationType.CARDINALITY, "EnvironmentCommodityOther2", path, "");
			})
			.collect(Collectors.toList());
	}

}
