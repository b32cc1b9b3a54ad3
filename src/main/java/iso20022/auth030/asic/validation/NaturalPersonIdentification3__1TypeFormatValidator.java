/*
 * Checks the format of the ctry field of a NaturalPersonIdentification3__1 under the TYPE_FORMAT
 * type. getComparisonResults compiles the pattern and builds the string check on each call.
 * validate merges failing checks into one result, and getValidationResults returns one result per
 * check.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.NaturalPersonIdentification3__1;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class NaturalPersonIdentification3__1TypeFormatValidator implements Validator<NaturalPersonIdentification3__1> {
	@Override
	public ValidationResult<NaturalPersonIdentification3__1> validate(RosettaPath path, NaturalPersonIdentification3__1 o) {
		// Errors from failing checks are joined with "; ", and a non-empty join marks the whole
		// object as failed.
		String failureMessages = getComparisonResults(o).stream()
								.filter(res -> !res.get())
								.map(res -> res.getError())
								.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("NaturalPersonIdentification3__1", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification3__1", path, "", failureMessages);
		}
		return ValidationResult.success("NaturalPersonIdentification3__1", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification3__1", path, "");
	}

	private List<ComparisonResult> getComparisonResults(NaturalPersonIdentification3__1 o) {
		return Lists.newArrayList(
			ExpressionOperators.checkString("ctry", o.getCtry(), 0, Optional.empty(),Optional.of(Pattern.compile("[A-Z]{2,2}")))  
		);
	}
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, NaturalPersonIdentification3__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Failure is chosen by non-empty error text rather than by get().
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("NaturalPersonIdentification3__1", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification3__1", path, "", res.getError());
				}
				return ValidationResult.success("NaturalPersonIdentification3__1", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification3__1", path, "");
			})
			.collect(Collectors.toList());
	}
}
