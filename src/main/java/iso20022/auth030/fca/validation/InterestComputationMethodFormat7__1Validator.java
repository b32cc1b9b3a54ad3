/*
 * Checks that an InterestComputationMethodFormat7__1 has exactly one cd and reports CARDINALITY
 * results. A new list with that single check is built on each call. validate reduces it to one
 * result, and getValidationResults returns it as a one-element list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.InterestComputationMethodFormat7__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class InterestComputationMethodFormat7__1Validator implements Validator<InterestComputationMethodFormat7__1> {

	private List<ComparisonResult> getComparisonResults(InterestComputationMethodFormat7__1 o) {
		// The cd counts as 1 when its getter returns non-null and 0 otherwise. The bounds 1..1
		// make a null cd the only failure, and o must not be null since the getter is called on
		// it.
		return Lists.newArrayList(
			checkCardinality("cd", o.getCd() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<InterestComputationMethodFormat7__1> validate(RosettaPath path, InterestComputationMethodFormat7__1 o) {
		// Only failing checks pass the filter. An empty joined string therefore means the cd check
		// passed, and validate returns a success.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("InterestComputationMethodFormat7__1", ValidationType.CARDINALITY, "InterestComputationMethodFormat7__1", path, "", error);
		}
		return success("InterestComputationMethodFormat7__1", ValidationType.CARDINALITY, "InterestComputationMethodFormat7__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, InterestComputationMethodFormat7__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// The result type comes from whether the check has an error message, not from
					// its boolean outcome. The returned list always holds exactly one entry.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("InterestComputationMethodFormat7__1", ValidationType.CARDINALITY, "InterestComputationMethodFormat7__1", path, "", res.getError());
					}
					return success("InterestComputationMethodFormat7__1", ValidationType.CARDINALITY, "InterestComputationMethodFormat7__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
