/*
 * Checks that a FloatingRateIdentification8Choice__1 carries its cd value exactly once, and
 * reports the outcome as cardinality-type validation results. Both public methods rebuild the same
 * list of comparisons from getComparisonResults. validate folds every failure into one result,
 * while getValidationResults maps each comparison to its own result.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.FloatingRateIdentification8Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class FloatingRateIdentification8Choice__1Validator implements Validator<FloatingRateIdentification8Choice__1> {

	private List<ComparisonResult> getComparisonResults(FloatingRateIdentification8Choice__1 o) {
		// Presence is turned into a count, so a null cd gives 0 and fails the 1..1 bounds, while
		// any non-null value gives 1 and passes; o itself must not be null.
		return Lists.newArrayList(
				checkCardinality("cd", o.getCd() != null ? 1 : 0, 1, 1)
			);
	}

	@Override
	public ValidationResult<FloatingRateIdentification8Choice__1> validate(RosettaPath path, FloatingRateIdentification8Choice__1 o) {
		// Only failed comparisons contribute; their error texts are joined with "; ", so an empty
		// string means nothing failed.
		String failureMessage = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map((res) -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("FloatingRateIdentification8Choice__1", ValidationType.CARDINALITY, "FloatingRateIdentification8Choice__1", path, "", failureMessage);
		}
		return ValidationResult.success("FloatingRateIdentification8Choice__1", ValidationType.CARDINALITY, "FloatingRateIdentification8Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FloatingRateIdentification8Choice__1 o) {
		return getComparisonResults(o).stream()
			.map((res) -> {
				// Here the outcome follows the error text rather than res.get(), so a comparison
				// with a non-empty error becomes a failure.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FloatingRateIdentification8Choice__1", ValidationType.CARDINALITY, "FloatingRateIdentification8Choice__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FloatingRateIdentification8Choice__1", ValidationType.CARDINALITY, "FloatingRateIdentification8Choice__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
}
