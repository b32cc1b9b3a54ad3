/*
 * Requires a GenericIdentification175__1 to have an id and reports CARDINALITY results. The id's
 * content is checked by the TypeFormat validator for the same type, not here. validate gives one
 * pass-or-fail result and getValidationResults a one-element list, both from the same check.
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
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class GenericIdentification175__1Validator implements Validator<GenericIdentification175__1> {

	/**
	 * The id counts as 1 when non-null and 0 otherwise, and it must be exactly 1. Any non-null id
	 * passes, whatever its length.
	 */
	private List<ComparisonResult> getComparisonResults(GenericIdentification175__1 o) {
		return Lists.newArrayList(
				checkCardinality("id", o.getId()!=null?  1 : 0, 1 , 1)
			);
	}

	@Override
	public ValidationResult<GenericIdentification175__1> validate(RosettaPath path, GenericIdentification175__1 o){
		// A missing id makes the message the single cardinality error. o must be non-null, since
		// getId is called on it.
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<GenericIdentification175__1>failure("GenericIdentification175__1", ValidationType.CARDINALITY, "GenericIdentification175__1", path, "", failureMessage);
		return ValidationResult.<GenericIdentification175__1>success("GenericIdentification175__1", ValidationType.CARDINALITY, "GenericIdentification175__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, GenericIdentification175__1 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// Produces exactly one result, a failure when the check reports error text.
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<GenericIdentification175__1>failure("GenericIdentification175__1", ValidationType.CARDINALITY, "GenericIdentification175__1", path, "", res.getError());
					}
					return ValidationResult.<GenericIdentification175__1>success("GenericIdentification175__1", ValidationType.CARDINALITY, "GenericIdentification175__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
