/*
 * Runs the type-format checks for a FertilizerCommodityDiammoniumPhosphate2__1 and reports them as
 * TYPE_FORMAT ValidationResult values. Both public methods rebuild the check list from
 * getComparisonResults: validate folds it into one result, and getValidationResults maps it entry
 * by entry. The list is empty, so validate always reports success and getValidationResults always
 * returns an empty list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommodityDiammoniumPhosphate2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommodityDiammoniumPhosphate2__1TypeFormatValidator implements Validator<FertilizerCommodityDiammoniumPhosphate2__1> {

	/**
	 * Builds a new, empty list on each call and reads no field of o, so a null o passes through
	 * here without error.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommodityDiammoniumPhosphate2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
		);
	}
	
	@Override
	public ValidationResult<FertilizerCommodityDiammoniumPhosphate2__1> validate(RosettaPath path, FertilizerCommodityDiammoniumPhosphate2__1 o) {
		// Joining an empty stream yields "", which the test below treats as success; several
		// failures would be separated by "; ".
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("FertilizerCommodityDiammoniumPhosphate2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityDiammoniumPhosphate2__1", path, "", failureMessages);
		} else {
			return ValidationResult.success("FertilizerCommodityDiammoniumPhosphate2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityDiammoniumPhosphate2__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommodityDiammoniumPhosphate2__1 o) {
		// Produces one result per check, so with no checks this is an empty list rather than a
		// single success entry.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FertilizerCommodityDiammoniumPhosphate2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityDiammoniumPhosphate2__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FertilizerCommodityDiammoniumPhosphate2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityDiammoniumPhosphate2__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
	
	
}
