/*
 * Checks the format of the id string on a GenericIdentification175__1 and reports TYPE_FORMAT
 * results. A single checkString call sets the length and pattern rules. validate returns one
 * result that carries the error when that check fails, and getValidationResults wraps the same
 * check as a one-element list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.GenericIdentification175__1;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class GenericIdentification175__1TypeFormatValidator implements Validator<GenericIdentification175__1> {

	/**
	 * The id must be 1 to 4 characters long and is also tested against a pattern of a single
	 * letter from A to U. How a null id is treated is left to checkString.
	 */
	private List<ComparisonResult> getComparisonResults(GenericIdentification175__1 o) {
		return Lists.newArrayList(
				checkString("id", o.getId(), 1, Optional.of(4) , Optional.of(Pattern.compile("[A-U]{1,1}")))
			);
	}

	@Override
	public ValidationResult<GenericIdentification175__1> validate(RosettaPath path, GenericIdentification175__1 o){
		// With only one check, the message is either empty or that check's error alone, never
		// joined with "; ".
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<GenericIdentification175__1>failure("GenericIdentification175__1", ValidationType.TYPE_FORMAT, "GenericIdentification175__1", path, "", failureMessage);
		return ValidationResult.<GenericIdentification175__1>success("GenericIdentification175__1", ValidationType.TYPE_FORMAT, "GenericIdentification175__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, GenericIdentification175__1 o){
		// Always returns a list of exactly one result, since there is one check.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<GenericIdentification175__1>failure("GenericIdentification175__1", ValidationType.TYPE_FORMAT, "GenericIdentification175__1", path, "", res.getError());
					}
					return ValidationResult.<GenericIdentification175__1>success("GenericIdentification175__1", ValidationType.TYPE_FORMAT, "GenericIdentification175__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
