/*
 * Checks that the id on a GenericIdentification175__2 is a string of suitable length and reports
 * TYPE_FORMAT results. One checkString call defines the rule. validate turns its outcome into a
 * single result and getValidationResults into a one-element list, both carrying the caller's path.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.GenericIdentification175__2;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class GenericIdentification175__2TypeFormatValidator implements Validator<GenericIdentification175__2> {

	/**
	 * The length must be from 1 to 72 characters, with no pattern applied, so any characters are
	 * accepted. For example, a 73-character id fails while a 72-character one passes.
	 */
	private List<ComparisonResult> getComparisonResults(GenericIdentification175__2 o) {
		return Lists.newArrayList(
				checkString("id", o.getId(), 1, Optional.of(72) , Optional.empty())
			);
	}

	@Override
	public ValidationResult<GenericIdentification175__2> validate(RosettaPath path, GenericIdentification175__2 o){
		// The message is either empty when the length check passes or exactly that check's error
		// text.
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<GenericIdentification175__2>failure("GenericIdentification175__2", ValidationType.TYPE_FORMAT, "GenericIdentification175__2", path, "", failureMessage);
		return ValidationResult.<GenericIdentification175__2>success("GenericIdentification175__2", ValidationType.TYPE_FORMAT, "GenericIdentification175__2", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, GenericIdentification175__2 o){
		// Returns one result per call. The getter on o is called directly, so o must be non-null.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<GenericIdentification175__2>failure("GenericIdentification175__2", ValidationType.TYPE_FORMAT, "GenericIdentification175__2", path, "", res.getError());
					}
					return ValidationResult.<GenericIdentification175__2>success("GenericIdentification175__2", ValidationType.TYPE_FORMAT, "GenericIdentification175__2", path, "");
				})
				.collect(Collectors.toList());
	}
}
