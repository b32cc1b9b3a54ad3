/*
 * Validates the format of a FertilizerCommodityUreaAndAmmoniumNitrate2__1 as TYPE_FORMAT results,
 * but the check list is empty. validate thus always returns one success, and getValidationResults
 * always returns an empty list. Both methods obtain their checks fresh from getComparisonResults,
 * so any check added there reaches both methods.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommodityUreaAndAmmoniumNitrate2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommodityUreaAndAmmoniumNitrate2__1TypeFormatValidator implements Validator<FertilizerCommodityUreaAndAmmoniumNitrate2__1> {

	/**
	 * Creates a new empty list per call and never reads o, so a null o causes no exception in this
	 * validator.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommodityUreaAndAmmoniumNitrate2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
		);
	}
	
	@Override
	public ValidationResult<FertilizerCommodityUreaAndAmmoniumNitrate2__1> validate(RosettaPath path, FertilizerCommodityUreaAndAmmoniumNitrate2__1 o) {
		// Failed checks would be joined by "; "; with none, the result is "", which leads to the
		// success branch.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("FertilizerCommodityUreaAndAmmoniumNitrate2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityUreaAndAmmoniumNitrate2__1", path, "", failureMessages);
		} else {
			return ValidationResult.success("FertilizerCommodityUreaAndAmmoniumNitrate2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityUreaAndAmmoniumNitrate2__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommodityUreaAndAmmoniumNitrate2__1 o) {
		// Each check becomes one result, marked failed when its error text is non-empty. With no
		// checks, the list is empty rather than holding one success.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FertilizerCommodityUreaAndAmmoniumNitrate2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityUreaAndAmmoniumNitrate2__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FertilizerCommodityUreaAndAmmoniumNitrate2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityUreaAndAmmoniumNitrate2__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
	
	
}
