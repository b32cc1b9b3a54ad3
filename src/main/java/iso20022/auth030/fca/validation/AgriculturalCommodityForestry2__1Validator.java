/*
 * Enforces that an AgriculturalCommodityForestry2__1 has both basePdct and subPdct set, each
 * exactly once. getComparisonResults produces one cardinality check per field, in that order.
 * validate merges the failed ones into a single CARDINALITY result, while getValidationResults
 * keeps one result per field.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AgriculturalCommodityForestry2__1;

import java.util.List;
import java.util.stream.Collectors;

public class AgriculturalCommodityForestry2__1Validator implements Validator<AgriculturalCommodityForestry2__1> {
	
	private List<ComparisonResult> getComparisonResults(AgriculturalCommodityForestry2__1 o) {
		// Each field counts as 1 if non-null and 0 otherwise, and is checked against a minimum and
		// maximum of 1. The o argument must not be null, since the getters are called on it.
		return Lists.newArrayList(
			checkCardinality("basePdct",
				o.getBasePdct()!=null ? 1 : 0,
				1,
				1),
			checkCardinality("subPdct",
				o.getSubPdct()!=null ? 1 : 0,
				1,
				1)
		);
	}
	
	@Override
	public ValidationResult<AgriculturalCommodityForestry2__1> validate(RosettaPath path, AgriculturalCommodityForestry2__1 o) {
		// If both fields are missing, the two error messages are joined in field order with "; "
		// into a single failure. If only subPdct is missing, just its message is used.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AgriculturalCommodityForestry2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityForestry2__1", path, "", error);
		}
		return ValidationResult.success("AgriculturalCommodityForestry2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityForestry2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AgriculturalCommodityForestry2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("AgriculturalCommodityForestry2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityForestry2__1", path, "", res.getError());
				}
				return ValidationResult.success("AgriculturalCommodityForestry2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityForestry2__1", path, ""); 
			})
			.collect(Collectors.toList());
	}
}
