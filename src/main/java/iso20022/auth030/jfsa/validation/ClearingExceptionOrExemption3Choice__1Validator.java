/*
 * Checks that a ClearingExceptionOrExemption3Choice__1 has its rsn value set, and reports the
 * outcome as a cardinality result. Both public methods rebuild the same check list from
 * getComparisonResults on every call, so no state is kept between calls. validate folds the checks
 * into one result, while getValidationResults gives one result per check.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.ClearingExceptionOrExemption3Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class ClearingExceptionOrExemption3Choice__1Validator implements Validator<ClearingExceptionOrExemption3Choice__1> {

	/**
	 * Counts rsn as 0 when null and 1 otherwise, and requires that count to lie between 1 and 1; a
	 * null rsn gives 0, which is below the minimum, so the check fails.
	 */
	private List<ComparisonResult> getComparisonResults(ClearingExceptionOrExemption3Choice__1 o) {
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("rsn", o.getRsn() == null?0:1, 1, 1));
	}

	@Override
	public ValidationResult<ClearingExceptionOrExemption3Choice__1> validate(RosettaPath path, ClearingExceptionOrExemption3Choice__1 o) {
		// Keeps only failed checks and joins their messages with "; ", so an empty string means
		// every check passed.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("ClearingExceptionOrExemption3Choice__1", ValidationType.CARDINALITY,  "ClearingExceptionOrExemption3Choice__1", path, "", error);
		}
		return ValidationResult.success("ClearingExceptionOrExemption3Choice__1", ValidationType.CARDINALITY,  "ClearingExceptionOrExemption3Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, ClearingExceptionOrExemption3Choice__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("ClearingExceptionOrExemption3Choice__1", ValidationType.CARDINALITY,  "ClearingExceptionOrExemption3Choice__1", path, "", res.getError());
				}
				return ValidationResult.success("ClearingExceptionOrExemption3Choice__1", ValidationType.CARDINALITY,  "ClearingExceptionOrExemption3Choice__1", path, "");
			})
			.collect(Collectors.toList());
	}
}
