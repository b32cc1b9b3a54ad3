/*
 * Checks that a SecurityIdentification46__2 holds at most one unqPdctIdr and reports the outcome
 * as a CARDINALITY validation. validate and getValidationResults each rebuild the single check
 * from getComparisonResults, so they share no state. With only one check, the joined error in
 * validate is either that check's message or empty.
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

import iso20022.auth030.mas.SecurityIdentification46__2;

import java.util.List;
import java.util.stream.Collectors;

public class SecurityIdentification46__2Validator implements Validator<SecurityIdentification46__2> {

	private List<ComparisonResult> getComparisonResults(SecurityIdentification46__2 o) {
		// The count is 1 for a non-null unqPdctIdr and 0 for null, and it is checked against the
		// bounds 0 and 1.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("unqPdctIdr", o.getUnqPdctIdr()!=null?1:0, 0, 1)
			);
	}

	@Override
	public ValidationResult<SecurityIdentification46__2> validate(RosettaPath path, SecurityIdentification46__2 o) {
		String error = 
			getComparisonResults(o).stream().filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
	
		// Strings.isNullOrEmpty covers the empty string produced when the stream holds no
		// failures.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("SecurityIdentification46__2", ValidationType.CARDINALITY, "SecurityIdentification46__2", path, "", error);
		} else {
			
			return ValidationResult.success("SecurityIdentification46__2", ValidationType.CARDINALITY, "SecurityIdentification46__2", path, "");
		}
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecurityIdentification46__2 o) {
		// Yields a one-element list: a failure carrying the check's message when that message is
		// non-empty, otherwise a success.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("SecurityIdentification46__2", ValidationType.CARDINALITY, "SecurityIdentification46__2", path, "", res.getError());
			} else {
				return ValidationResult.success("SecurityIdentification46__2", ValidationType.CARDINALITY, "SecurityIdentification46__2", path, "");
			}
		}).collect(Collectors.toList());
	}
}
