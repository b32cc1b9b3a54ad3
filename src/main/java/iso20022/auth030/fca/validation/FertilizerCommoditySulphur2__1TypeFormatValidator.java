/*
 * Provides the TYPE_FORMAT validator for FertilizerCommoditySulphur2__1, whose check list is
 * empty. Every call to validate therefore yields success, and getValidationResults yields an empty
 * list. Each public method rebuilds the list through getComparisonResults.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommoditySulphur2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommoditySulphur2__1TypeFormatValidator implements Validator<FertilizerCommoditySulphur2__1> {

	/**
	 * Returns a new empty list each time without touching o, so nothing here depends on o being
	 * set.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommoditySulphur2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
		);
	}
	
	@Override
	public ValidationResult<FertilizerCommoditySulphur2__1> validate(RosettaPath path, FertilizerCommoditySulphur2__1 o) {
		// An empty stream joins to "", and isNullOrEmpty below treats that as success.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("FertilizerCommoditySulphur2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommoditySulphur2__1", path, "", failureMessages);
		} else {
			return ValidationResult.success("FertilizerCommoditySulphur2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommoditySulphur2__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommoditySulphur2__1 o) {
		// Maps checks one to one onto results, which gives an empty list here, not a success
		// entry.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FertilizerCommoditySulphur2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommoditySulphur2__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FertilizerCommoditySulphur2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommoditySulphur2__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
	
	
}
