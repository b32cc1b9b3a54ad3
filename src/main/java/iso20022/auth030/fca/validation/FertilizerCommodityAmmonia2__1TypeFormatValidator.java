/*
 * Type-format validator for FertilizerCommodityAmmonia2__1 with no rules, so every object passes.
 * validate and getValidationResults both start from the empty list that getComparisonResults
 * returns: validate reduces it to one TYPE_FORMAT result, and getValidationResults maps it to a
 * per-check list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommodityAmmonia2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommodityAmmonia2__1TypeFormatValidator implements Validator<FertilizerCommodityAmmonia2__1> {

	/**
	 * The empty list is new on each call and o is never read, so null input is accepted.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommodityAmmonia2__1 o) {
		return Lists.newArrayList();
	}

	@Override
	public ValidationResult<FertilizerCommodityAmmonia2__1> validate(RosettaPath path, FertilizerCommodityAmmonia2__1 o) {
		// With no checks there are no failing messages, so the joined string is empty and the
		// success result is always the one returned.
		String error = getComparisonResults(o).stream().filter(res -> !res.get()).map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("FertilizerCommodityAmmonia2__1",
					ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityAmmonia2__1", path, "", error);
		}
		return ValidationResult.success("FertilizerCommodityAmmonia2__1",
				ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityAmmonia2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommodityAmmonia2__1 o) {
		// Mapping an empty stream always gives an empty list.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("FertilizerCommodityAmmonia2__1",
						ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityAmmonia2__1", path, "",
						res.getError());
			}
			return ValidationResult.success("FertilizerCommodityAmmonia2__1",
					ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityAmmonia2__1", path, "");
		}).collect(Collectors.toList());
	}
}
