/*
 * Checks that an EnvironmentalCommodityEmission3__1 has each of basePdct, subPdct and addtlSubPdct
 * set, each required exactly once. getComparisonResults builds one cardinality check per field and
 * is called again by each public method, so no state is kept between calls. validate folds the
 * checks into one success or failure, while getValidationResults reports each field on its own.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnvironmentalCommodityEmission3__1;

import java.util.List;
import java.util.stream.Collectors;

public class EnvironmentalCommodityEmission3__1Validator implements Validator<EnvironmentalCommodityEmission3__1> {

	/**
	 * Each field counts as 1 when non-null and 0 otherwise, and is checked against a minimum and
	 * maximum of 1, so only presence is tested; a null o makes these getters throw.
	 */
	private List<ComparisonResult> getComparisonResults(EnvironmentalCommodityEmission3__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("addtlSubPdct", o.getAddtlSubPdct() != null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<EnvironmentalCommodityEmission3__1> validate(RosettaPath path,
			EnvironmentalCommodityEmission3__1 o) {
		// Only failing checks add to the string, joined with "; "; with basePdct and addtlSubPdct
		// both null it holds those two messages and a failure is returned.
		String error = getComparisonResults(o).stream().filter(res -> !res.get()).map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnvironmentalCommodityEmission3__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityEmission3__1", path, "", error);
		}
		return ValidationResult.success("EnvironmentalCommodityEmission3__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityEmission3__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnvironmentalCommodityEmission3__1 o) {
		// Gives one result per field, in basePdct, subPdct, addtlSubPdct order, and marks an entry
		// a failure when its error text is non-empty.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("EnvironmentalCommodityEmission3__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityEmission3__1", path, "", res.getError());
			}
			return ValidationResult.success("EnvironmentalCommodityEmission3__1", ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityEmission3__1", path, "");
		}).collect(Collectors.toList());
	}
}
