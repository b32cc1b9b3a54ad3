/*
 * Checks that the techRcrdId text of a TechnicalAttributes5__1 has an allowed length and reports
 * the outcome as a TYPE_FORMAT validation. getComparisonResults builds the one check on each call.
 * validate turns its failure message, if any, into a single failure result, and
 * getValidationResults wraps the same check as a one-element list.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TechnicalAttributes5__1;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TechnicalAttributes5__1TypeFormatValidator implements Validator<TechnicalAttributes5__1> {

	private List<ComparisonResult> getComparisonResults(TechnicalAttributes5__1 o) {
		// The length must be between 1 and 140 characters, with no pattern. An empty string ""
		// fails the minimum, a 140-character identifier passes, and one of 141 characters fails.
		return Lists.newArrayList(
				ExpressionOperators.checkString("techRcrdId", o.getTechRcrdId(), /* minLength */1, /* maxLength */Optional.of(140), /* pattern */Optional.empty())
			);
	}

	@Override
	public ValidationResult<TechnicalAttributes5__1> validate(RosettaPath path, TechnicalAttributes5__1 o) {
		String error = 
			getComparisonResults(o).stream().filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
	
		// The failure branch is chosen only when the joined message text is non-empty.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TechnicalAttributes5__1", ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "", error);
		} else {
			
			return ValidationResult.success("TechnicalAttributes5__1", ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "");
		}
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TechnicalAttributes5__1 o) {
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("TechnicalAttributes5__1", ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "", res.getError());
			} else {
				return ValidationResult.success("TechnicalAttributes5__1", ValidationType.TYPE_FORMAT, "TechnicalAttributes5__1", path, "");
			}
		}).collect(Collectors.toList());
	}
}
