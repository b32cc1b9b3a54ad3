/*
 * Runs type-format checks on AgriculturalCommodityForestry2__1, of which there are none, because
 * the comparison list is empty. validate always returns a success tagged TYPE_FORMAT, and
 * getValidationResults yields no entries at all.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AgriculturalCommodityForestry2__1;

import java.util.List;
import java.util.stream.Collectors;

public class AgriculturalCommodityForestry2__1TypeFormatValidator implements Validator<AgriculturalCommodityForestry2__1> {
	
	/**
	 * Returns a fresh empty list on every call without reading o, so both public methods accept
	 * null.
	 */
	private List<ComparisonResult> getComparisonResults(AgriculturalCommodityForestry2__1 o) {
		return Lists.newArrayList(
		);
	}
	
	@Override
	public ValidationResult<AgriculturalCommodityForestry2__1> validate(RosettaPath path, AgriculturalCommodityForestry2__1 o) {
		// Only results whose get() is false contribute. With no results, the joined string is
		// empty and the failure branch is skipped.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AgriculturalCommodityForestry2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommodityForestry2__1", path, "", error);
		}
		return ValidationResult.success("AgriculturalCommodityForestry2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommodityForestry2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AgriculturalCommodityForestry2__1 o) {
		// Mapping an empty stream gives an empty list, so callers that count results see zero for
		// this type rather than one success.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("AgriculturalCommodityForestry2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommodityForestry2__1", path, "", res.getError());
				}
				return ValidationResult.success("AgriculturalCommodityForestry2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommodityForestry2__1", path, ""); 
			})
			.collect(Collectors.toList());
	}
}
