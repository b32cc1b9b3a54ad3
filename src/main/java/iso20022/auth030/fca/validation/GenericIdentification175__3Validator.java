/*
 * Checks that a GenericIdentification175__3 carries exactly one id and reports the outcome as
 * CARDINALITY validation results. getComparisonResults builds a new list of checks on every call.
 * Both validate and getValidationResults read that list, so the class keeps no state between
 * calls.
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
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class GenericIdentification175__3Validator implements Validator<GenericIdentification175__3> {

	/**
	 * The id counts as 1 when its getter returns non-null and 0 otherwise, and that count must lie
	 * between 1 and 1, so a missing id is the only way to fail. o must not be null, because the
	 * getter is called on it.
	 */
	private List<ComparisonResult> getComparisonResults(GenericIdentification175__3 o) {
		return Lists.newArrayList(
			checkCardinality("id", o.getId() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<GenericIdentification175__3> validate(RosettaPath path, GenericIdentification175__3 o) {
		// Keeps only the checks whose get() is false and joins their messages with "; ". When
		// every check passes, the joined string is empty and the success branch runs.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("GenericIdentification175__3", ValidationType.CARDINALITY, "GenericIdentification175__3", path, "", error);
		}
		return success("GenericIdentification175__3", ValidationType.CARDINALITY, "GenericIdentification175__3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, GenericIdentification175__3 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Each check becomes a failure or a success according to whether it has an
					// error message, not according to get(). With one check here, the list always
					// has one element.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("GenericIdentification175__3", ValidationType.CARDINALITY, "GenericIdentification175__3", path, "", res.getError());
					}
					return success("GenericIdentification175__3", ValidationType.CARDINALITY, "GenericIdentification175__3", path, "");
				})
				.collect(Collectors.toList());
	}
}
