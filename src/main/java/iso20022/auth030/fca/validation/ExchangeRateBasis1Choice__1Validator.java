/*
 * Requires an ExchangeRateBasis1Choice__1 to have ccyPair set, checked as a single cardinality
 * rule with a minimum and maximum of 1. getComparisonResults builds that one check on each call.
 * validate turns it into one CARDINALITY success or failure, and getValidationResults wraps it in
 * a one-element list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.ExchangeRateBasis1Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class ExchangeRateBasis1Choice__1Validator implements Validator<ExchangeRateBasis1Choice__1> {

	private List<ComparisonResult> getComparisonResults(ExchangeRateBasis1Choice__1 o) {
		// ccyPair counts as 1 when non-null and 0 when null, so the check fails only when it is
		// absent; o itself must not be null.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("ccyPair", o.getCcyPair() != null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<ExchangeRateBasis1Choice__1> validate(RosettaPath path, ExchangeRateBasis1Choice__1 o) {
		// With one check, the joined error is either empty, giving success, or that check's single
		// message, giving failure.
		String error = getComparisonResults(o).stream().filter(res -> !res.get()).map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("ExchangeRateBasis1Choice__1", ValidationResult.ValidationType.CARDINALITY,
					"ExchangeRateBasis1Choice__1", path, "", error);
		}
		return ValidationResult.success("ExchangeRateBasis1Choice__1", ValidationResult.ValidationType.CARDINALITY,
				"ExchangeRateBasis1Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, ExchangeRateBasis1Choice__1 o) {
		// The list always holds exactly one result, which is a failure when the check's error text
		// is non-empty.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("ExchangeRateBasis1Choice__1",
						ValidationResult.ValidationType.CARDINALITY, "ExchangeRateBasis1Choice__1", path, "",
						res.getError());
			}
			return ValidationResult.success("ExchangeRateBasis1Choice__1", ValidationResult.ValidationType.CARDINALITY,
					"ExchangeRateBasis1Choice__1", path, "");
		}).collect(Collectors.toList());
	}
}
