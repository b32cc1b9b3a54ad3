/*
 * Requires a FertilizerCommodityAmmonia2__1 to have both basePdct and subPdct present, exactly
 * once each. getComparisonResults computes the two cardinality checks anew for each call, and the
 * class keeps no fields. validate merges their failures into one CARDINALITY result, and
 * getValidationResults reports basePdct and then subPdct as separate results.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommodityAmmonia2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommodityAmmonia2__1Validator implements Validator<FertilizerCommodityAmmonia2__1> {

	private List<ComparisonResult> getComparisonResults(FertilizerCommodityAmmonia2__1 o) {
		// Presence is reduced to a count of 1 or 0 by a null test, and the range of 1 to 1 makes
		// either field's absence a failure; a null o throws from the getters.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<FertilizerCommodityAmmonia2__1> validate(RosettaPath path, FertilizerCommodityAmmonia2__1 o) {
		// Only failing checks' messages are joined with "; ", so with both fields missing the
		// failure carries two messages, and with both present the empty string leads to success.
		String error = getComparisonResults(o).stream().filter(res -> !res.get()).map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("FertilizerCommodityAmmonia2__1",
					ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityAmmonia2__1", path, "", error);
		}
		return ValidationResult.success("FertilizerCommodityAmmonia2__1",
				ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityAmmonia2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommodityAmmonia2__1 o) {
		// An entry becomes a failure whenever its check has non-empty error text; otherwise it is
		// a success with an empty message.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("FertilizerCommodityAmmonia2__1",
						ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityAmmonia2__1", path, "",
						res.getError());
			}
			return ValidationResult.success("FertilizerCommodityAmmonia2__1",
					ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityAmmonia2__1", path, "");
		}).collect(Collectors.toList());
	}
}
