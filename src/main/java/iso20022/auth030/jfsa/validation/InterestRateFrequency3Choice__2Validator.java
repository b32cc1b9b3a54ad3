/*
 * Enforces that an InterestRateFrequency3Choice__2 has its term set exactly once, and reports the
 * result with ValidationType.CARDINALITY, using the type name as both result name and definition.
 * getComparisonResults holds the rule. validate merges failures into one result, and
 * getValidationResults keeps one result per rule.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.InterestRateFrequency3Choice__2;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class InterestRateFrequency3Choice__2Validator implements Validator<InterestRateFrequency3Choice__2> {

	private List<ComparisonResult> getComparisonResults(InterestRateFrequency3Choice__2 o) {
		// o must be non-null since getTerm is called directly; absence yields a count of 0 against
		// a required range of 1 to 1.
		return Lists.newArrayList(
				checkCardinality("term", o.getTerm() != null ? 1 : 0, 1, 1)
			);
	}

	@Override
	public ValidationResult<InterestRateFrequency3Choice__2> validate(RosettaPath path, InterestRateFrequency3Choice__2 o) {
		// Passing comparisons are dropped before joining, so two failures would read as "a; b" and
		// none leaves an empty message.
		String failureMessage = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map((res) -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("InterestRateFrequency3Choice__2", ValidationType.CARDINALITY, "InterestRateFrequency3Choice__2", path, "", failureMessage);
		}
		return ValidationResult.success("InterestRateFrequency3Choice__2", ValidationType.CARDINALITY, "InterestRateFrequency3Choice__2", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, InterestRateFrequency3Choice__2 o) {
		return getComparisonResults(o).stream()
			.map((res) -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					// Each failure keeps its own error text instead of a joined message, so
					// callers can tell rules apart.
					return ValidationResult.failure("InterestRateFrequency3Choice__2", ValidationType.CARDINALITY, "InterestRateFrequency3Choice__2", path, "", res.getError());
				} else {
					return ValidationResult.success("InterestRateFrequency3Choice__2", ValidationType.CARDINALITY, "InterestRateFrequency3Choice__2", path, "");
				}
			})
			.collect(Collectors.toList());
	}
}
