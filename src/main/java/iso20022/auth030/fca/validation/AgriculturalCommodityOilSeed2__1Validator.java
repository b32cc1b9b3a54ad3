/*
 * Requires an AgriculturalCommodityOilSeed2__1 to carry basePdct, subPdct and addtlSubPdct, each
 * exactly once, and reports the outcome under CARDINALITY. The three checks are built in
 * getComparisonResults. validate condenses them into one result, and getValidationResults returns
 * three, one per field, in the same order.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AgriculturalCommodityOilSeed2__1;

import java.util.List;
import java.util.stream.Collectors;

public class AgriculturalCommodityOilSeed2__1Validator implements Validator<AgriculturalCommodityOilSeed2__1> {
	
	/**
	 * Presence maps to a count of 1 and null to 0, and each count must lie between 1 and 1, so any
	 * null field fails its check. o itself must be non-null, because its getters are called.
	 */
	private List<ComparisonResult> getComparisonResults(AgriculturalCommodityOilSeed2__1 o) {
		return Lists.newArrayList(
			checkCardinality("basePdct",
				o.getBasePdct()!=null ? 1 : 0,
				1,
				1),
			checkCardinality("subPdct",
				o.getSubPdct()!=null ? 1 : 0,
				1,
				1),
			checkCardinality("addtlSubPdct",
				o.getAddtlSubPdct()!=null ? 1 : 0,
				1,
				1)
		);
	}
	
	@Override
	public ValidationResult<AgriculturalCommodityOilSeed2__1> validate(RosettaPath path, AgriculturalCommodityOilSeed2__1 o) {
		// For example, with subPdct and addtlSubPdct null, their two error messages are joined
		// with "; " in field order and passed to failure. With all three fields set, the string is
		// empty and success is returned.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AgriculturalCommodityOilSeed2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityOilSeed2__1", path, "", error);
		}
		return ValidationResult.success("AgriculturalCommodityOilSeed2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityOilSeed2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AgriculturalCommodityOilSeed2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("AgriculturalCommodityOilSeed2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityOilSeed2__1", path, "", res.getError());
				}
				return ValidationResult.success("AgriculturalCommodityOilSeed2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommodityOilSeed2__1", path, ""); 
			})
			.collect(Collectors.toList());
	}
}
