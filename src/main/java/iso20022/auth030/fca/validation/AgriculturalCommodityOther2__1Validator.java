/*
 * Checks that an AgriculturalCommodityOther2__1 holds exactly one basePdct and exactly one
 * subPdct, and reports the outcome as CARDINALITY results. Both public methods rebuild the check
 * list from getComparisonResults on every call, so nothing is kept between calls. validate folds
 * all checks into one result, while getValidationResults yields one result per check in list
 * order.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AgriculturalCommodityOther2__1;

import java.util.List;
import java.util.stream.Collectors;

public class AgriculturalCommodityOther2__1Validator implements Validator<AgriculturalCommodityOther2__1> {

	/**
	 * Each field counts as 1 when set and 0 when null, so with bounds of 1 to 1 a null value
	 * fails; for example, a missing subPdct gives counts 1 and 0 and fails only the second check.
	 * o itself must not be null, since its getters are called directly.
	 */
	private List<ComparisonResult> getComparisonResults(AgriculturalCommodityOther2__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("basePdct", 
						o.getBasePdct()!=null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", 
						o.getSubPdct()!=null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<AgriculturalCommodityOther2__1> validate(RosettaPath path, AgriculturalCommodityOther2__1 o) {
		// Only failed checks add their messages, joined with "; ", so two missing fields give one
		// failure carrying both messages, and no failures leave an empty string and a success.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AgriculturalCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityOther2__1", path, "", error);
		}
		return ValidationResult.success("AgriculturalCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityOther2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AgriculturalCommodityOther2__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("AgriculturalCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityOther2__1", path, "", res.getError());
					}
					return ValidationResult.success("AgriculturalCommodityOther2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityOther2__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
