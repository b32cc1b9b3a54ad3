/*
 * Checks the id string on a GenericIdentification175__3 for length only and reports TYPE_FORMAT
 * results. The same single check feeds both public methods. validate yields one result with the
 * check's error if it fails, and getValidationResults a list holding one result.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.GenericIdentification175__3;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class GenericIdentification175__3TypeFormatValidator implements Validator<GenericIdentification175__3> {

	/**
	 * The id must be 1 to 52 characters long, with no pattern; for example, 52 characters pass and
	 * 53 fail. Handling of a null id is left to checkString.
	 */
	private List<ComparisonResult> getComparisonResults(GenericIdentification175__3 o) {
		return Lists.newArrayList(
				checkString("id", o.getId(), 1, Optional.of(52) , Optional.empty())
			);
	}

	@Override
	public ValidationResult<GenericIdentification175__3> validate(RosettaPath path, GenericIdentification175__3 o){
		// o must be non-null, since getId is called on it. The message is either empty or the one
		// check's error.
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<GenericIdentification175__3>failure("GenericIdentification175__3", ValidationType.TYPE_FORMAT, "GenericIdentification175__3", path, "", failureMessage);
		return ValidationResult.<GenericIdentification175__3>success("GenericIdentification175__3", ValidationType.TYPE_FORMAT, "GenericIdentification175__3", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, GenericIdentification175__3 o){
		// Returns one entry per call: a failure when the check carries error text, otherwise a
		// success.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<GenericIdentification175__3>failure("GenericIdentification175__3", ValidationType.TYPE_FORMAT, "GenericIdentification175__3", path, "", res.getError());
					}
					return ValidationResult.<GenericIdentification175__3>success("GenericIdentification175__3", ValidationType.TYPE_FORMAT, "GenericIdentification175__3", path, "");
				})
				.collect(Collectors.toList());
	}
}
