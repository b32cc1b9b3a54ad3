/*
 * Requires a GenericIdentification175__2 to have a non-null id and reports CARDINALITY results.
 * The id's length is checked separately by the TypeFormat validator for this type. Both public
 * methods rebuild the single presence check: validate returns one pass-or-fail result, and
 * getValidationResults a list with one entry.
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
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class GenericIdentification175__2Validator implements Validator<GenericIdentification175__2> {

	/**
	 * Presence becomes a count of 1 or 0 against bounds 1..1, so only a null id fails. o must be
	 * non-null because getId is called on it directly.
	 */
	private List<ComparisonResult> getComparisonResults(GenericIdentification175__2 o) {
		return Lists.newArrayList(
				checkCardinality("id", o.getId()!=null?  1 : 0, 1 , 1)
			);
	}

	@Override
	public ValidationResult<GenericIdentification175__2> validate(RosettaPath path, GenericIdentification175__2 o){
		// There is at most one check, so no "; " separator ever appears in the message.
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<GenericIdentification175__2>failure("GenericIdentification175__2", ValidationType.CARDINALITY, "GenericIdentification175__2", path, "", failureMessage);
		return ValidationResult.<GenericIdentification175__2>success("GenericIdentification175__2", ValidationType.CARDINALITY, "GenericIdentification175__2", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, GenericIdentification175__2 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// The result is chosen by error text, giving a failure when the check carries
					// one.
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<GenericIdentification175__2>failure("GenericIdentification175__2", ValidationType.CARDINALITY, "GenericIdentification175__2", path, "", res.getError());
					}
					return ValidationResult.<GenericIdentification175__2>success("GenericIdentification175__2", ValidationType.CARDINALITY, "GenericIdentification175__2", path, "");
				})
				.collect(Collectors.toList());
	}
}
