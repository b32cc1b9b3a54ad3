/*
 * Provides the TYPE_FORMAT validator for IndustrialProductCommodityManufacturing2__1, and its list
 * of checks is empty. So validate always returns a success and getValidationResults always returns
 * an empty list, whatever the object holds. Any ComparisonResult added to getComparisonResults is
 * picked up by both public methods.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.IndustrialProductCommodityManufacturing2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class IndustrialProductCommodityManufacturing2__1TypeFormatValidator implements Validator<IndustrialProductCommodityManufacturing2__1> {

	private List<ComparisonResult> getComparisonResults(IndustrialProductCommodityManufacturing2__1 o) {
		// Builds a new empty list on each call without reading o, so the argument is never
		// dereferenced here.
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<IndustrialProductCommodityManufacturing2__1> validate(RosettaPath path, IndustrialProductCommodityManufacturing2__1 o) {
		// With no checks, the filtered stream is empty and joins to an empty string, so the
		// failure branch below is unreachable for now.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("IndustrialProductCommodityManufacturing2__1", ValidationType.TYPE_FORMAT, "IndustrialProductCommodityManufacturing2__1", path, "", error);
		}
		return success("IndustrialProductCommodityManufacturing2__1", ValidationType.TYPE_FORMAT, "IndustrialProductCommodityManufacturing2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, IndustrialProductCommodityManufacturing2__1 o) {
		// Mapping over no checks gives an empty list of results, not one success entry.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("IndustrialProductCommodityManufacturing2__1", ValidationType.TYPE_FORMAT, "IndustrialProductCommodityManufacturing2__1", path, "", res.getError());
					}
					return success("IndustrialProductCommodityManufacturing2__1", ValidationType.TYPE_FORMAT, "IndustrialProductCommodityManufacturing2__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
