/*
 * Checks that an ExchangeRateBasis1Choice__1 holds exactly one ccyPair, reporting CARDINALITY
 * validation results. getComparisonResults builds that single check. validate turns it into one
 * pass-or-fail result, and getValidationResults wraps it as a one-element list.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.ExchangeRateBasis1Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

/**
 * Checks the cardinality of the component's attributes.
 */
public class ExchangeRateBasis1Choice__1Validator implements Validator<ExchangeRateBasis1Choice__1> {

	/**
	 * ccyPair counts as 1 when its getter returns non-null and 0 otherwise. A count of 0 falls
	 * below the minimum of 1 and fails. The argument must not be null, because the getter is
	 * called on it directly.
	 */
	private List<ComparisonResult> getComparisonResults(ExchangeRateBasis1Choice__1 o) {
		return Lists.newArrayList(
				checkCardinality("ccyPair", o.getCcyPair()!=null?1:0, 1,1)
			);
	}
	
	@Override
	public ValidationResult<ExchangeRateBasis1Choice__1> validate(RosettaPath path, ExchangeRateBasis1Choice__1 o) {
		// With only one check, the joined text is either empty or that check's single message, so
		// no "; " separator ever appears here.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("ExchangeRateBasis1Choice__1", ValidationType.CARDINALITY, "ExchangeRateBasis1Choice__1", path, "", error);
		}
        return ValidationResult.success("ExchangeRateBasis1Choice__1", ValidationType.CARDINALITY, "ExchangeRateBasis1Choice__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, ExchangeRateBasis1Choice__1 o) {
		// Always returns exactly one result: a failure when ccyPair's check carries a message,
		// otherwise a success.
		return getComparisonResults(o).stream()
				.map(res -> {
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("ExchangeRateBasis1Choice__1", ValidationType.CARDINALITY, "ExchangeRateBasis1Choice__1", path, "", res.getError());
					}
					return ValidationResult.success("ExchangeRateBasis1Choice__1", ValidationType.CARDINALITY, "ExchangeRateBasis1Choice__1", path, "");
				})
				.collect(Collectors.toList());	
	}
}
