/*
 * Requires an InterestRateFrequency3Choice__1 to hold exactly one term value, exposed through the
 * Validator interface in two forms. validate collapses all failing comparisons into a single
 * cardinality result, and getValidationResults returns one result per comparison. Both compute
 * their results afresh from getComparisonResults on each call.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.InterestRateFrequency3Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class InterestRateFrequency3Choice__1Validator implements Validator<InterestRateFrequency3Choice__1> {

	private List<ComparisonResult> getComparisonResults(InterestRateFrequency3Choice__1 o) {
		return Lists.newArrayList(
				checkCardinality("term", o.getTerm() != null ? 1 : 0, 1, 1)
			);
	}

	@Override
	public ValidationResult<InterestRateFrequency3Choice__1> validate(RosettaPath path, InterestRateFrequency3Choice__1 o) {
		String failureMessage = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map((res) -> res.getError())
			.collect(Collectors.joining("; "));
		// With the single check, the joined message is either empty, giving success, or the one
		// error text from the term check.
		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("InterestRateFrequency3Choice__1", ValidationType.CARDINALITY, "InterestRateFrequency3Choice__1", path, "", failureMessage);
		}
		return ValidationResult.success("InterestRateFrequency3Choice__1", ValidationType.CARDINALITY, "InterestRateFrequency3Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, InterestRateFrequency3Choice__1 o) {
		// The returned list has one entry per comparison, here exactly one.
		return getComparisonResults(o).stream()
			.map((res) -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("InterestRateFrequency3Choice__1", ValidationType.CARDINALITY, "InterestRateFrequency3Choice__1", path, "", res.getError());
				} else {
					return ValidationResult.success("InterestRateFrequency3Choice__1", ValidationType.CARDINALITY, "InterestRateFrequency3Choice__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
}
