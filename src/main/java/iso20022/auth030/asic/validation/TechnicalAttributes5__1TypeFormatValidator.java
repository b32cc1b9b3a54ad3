/*
 * Checks one text field of a TechnicalAttributes5__1, techRcrdId, against length bounds of 1 and
 * 140 with no pattern given, and reports the outcome as TYPE_FORMAT results. Both public methods
 * rebuild the same check list through getComparisonResults, so the two stay in step. validate
 * folds the checks into a single result, while getValidationResults gives one result per check.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TechnicalAttributes5__1;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TechnicalAttributes5__1TypeFormatValidator implements Validator<TechnicalAttributes5__1> {

	/**
	 * Builds a fresh list on every call. The object must be non-null because its getter is called
	 * directly. A check added here shows up in both public methods.
	 */
	private List<ComparisonResult> getComparisonResults(TechnicalAttributes5__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkString("techRcrdId", o.getTechRcrdId(), 1, Optional.of(140), Optional.empty())
		);
	}

	@Override
	public ValidationResult<TechnicalAttributes5__1> validate(RosettaPath path, TechnicalAttributes5__1 o) {
		// Only failed checks contribute, with their error texts joined by "; ", so an empty string
		// means every check passed.
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("TechnicalAttributes5__1", ValidationResult.ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "",
					failureMessage);
		}
		return ValidationResult.success("TechnicalAttributes5__1", ValidationResult.ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TechnicalAttributes5__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Failure is chosen by whether error text is present, not by res.get(). One
					// result is produced per check, passes included.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TechnicalAttributes5__1", ValidationResult.ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "",
								res.getError());
					}
					return ValidationResult.success("TechnicalAttributes5__1", ValidationResult.ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
