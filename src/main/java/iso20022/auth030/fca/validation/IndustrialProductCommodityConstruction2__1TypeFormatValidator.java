/*
 * Provides the TYPE_FORMAT validator for IndustrialProductCommodityConstruction2__1, whose list of
 * checks is empty. As a result, validate always returns a success and getValidationResults always
 * returns an empty list, whatever the object holds. To add a format check, add a ComparisonResult
 * to getComparisonResults; both public methods then use it.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.IndustrialProductCommodityConstruction2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class IndustrialProductCommodityConstruction2__1TypeFormatValidator implements Validator<IndustrialProductCommodityConstruction2__1> {

	private List<ComparisonResult> getComparisonResults(IndustrialProductCommodityConstruction2__1 o) {
		// Returns a new empty list on every call. Nothing reads o, so no getter is called on the
		// argument along either public path.
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<IndustrialProductCommodityConstruction2__1> validate(RosettaPath path, IndustrialProductCommodityConstruction2__1 o) {
		// Joining an empty stream gives an empty string, so the failure branch below cannot run
		// while the list stays empty.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("IndustrialProductCommodityConstruction2__1", ValidationType.TYPE_FORMAT, "IndustrialProductCommodityConstruction2__1", path, "", error);
		}
		return success("IndustrialProductCommodityConstruction2__1", ValidationType.TYPE_FORMAT, "IndustrialProductCommodityConstruction2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, IndustrialProductCommodityConstruction2__1 o) {
		// Mapping an empty stream gives an empty list, not a single success entry, so callers of
		// this method get no results at all.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("IndustrialProductCommodityConstruction2__1", ValidationType.TYPE_FORMAT, "IndustrialProductCommodityConstruction2__1", path, "", res.getError());
					}
					return success("IndustrialProductCommodityConstruction2__1", ValidationType.TYPE_FORMAT, "IndustrialProductCommodityConstruction2__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
