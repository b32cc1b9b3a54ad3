/*
 * Type-format validation for AgriculturalCommodityOilSeed2__1 with no rules defined, since the
 * list of comparisons is empty. Consequently, validate returns a TYPE_FORMAT success whatever it
 * is given, and getValidationResults returns an empty list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AgriculturalCommodityOilSeed2__1;

import java.util.List;
import java.util.stream.Collectors;

public class AgriculturalCommodityOilSeed2__1TypeFormatValidator implements Validator<AgriculturalCommodityOilSeed2__1> {
	
	/**
	 * o is not read, so the outcome is the same for every object, null included.
	 */
	private List<ComparisonResult> getComparisonResults(AgriculturalCommodityOilSeed2__1 o) {
		return Lists.newArrayList(
		);
	}
	
	@Override
	public ValidationResult<AgriculturalCommodityOilSeed2__1> validate(RosettaPath path, AgriculturalCommodityOilSeed2__1 o) {
		// An empty stream joins to an empty string, which Strings.isNullOrEmpty treats as no
		// error, so the success branch is reached.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AgriculturalCommodityOilSeed2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommodityOilSeed2__1", path, "", error);
		}
		return ValidationResult.success("AgriculturalCommodityOilSeed2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommodityOilSeed2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AgriculturalCommodityOilSeed2__1 o) {
		// Each result would become a failure only when its error text is non-empty. With no
		// results, the returned list is empty.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("AgriculturalCommodityOilSeed2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommodityOilSeed2__1", path, "", res.getError());
				}
				return ValidationResult.success("AgriculturalCommodityOilSeed2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommodityOilSeed2__1", path, ""); 
			})
			.collect(Collectors.toList());
	}
}
