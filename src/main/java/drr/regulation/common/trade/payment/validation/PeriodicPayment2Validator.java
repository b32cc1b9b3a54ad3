/*
 * Checks the cardinality of a PeriodicPayment2, where each of six single-valued fields, named as
 * on PeriodicPayment1, may be unset or set once. The check list is rebuilt on every call. validate
 * reduces it to one CARDINALITY result, while getValidationResults keeps one result per field.
 */
package drr.regulation.common.trade.payment.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.payment.PeriodicPayment2;

import java.util.List;
import java.util.stream.Collectors;

public class PeriodicPayment2Validator implements Validator<PeriodicPayment2> {

	private List<ComparisonResult> getComparisonResults(PeriodicPayment2 o) {
    	// Presence becomes a count, 1 for a non-null getter and 0 for null, and each count is
    	// checked against the range 0 to 1. For example, a set fixed-rate day count gives 1 and an
    	// unset floating one gives 0.
    	return Lists.newArrayList(
    		ExpressionOperators.checkCardinality("fixedRateDayCountConvention", o.getFixedRateDayCountConvention() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("floatingRateDayCountConvention", o.getFloatingRateDayCountConvention() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("fixedRatePaymentFrequencyPeriod", o.getFixedRatePaymentFrequencyPeriod() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("floatingRatePaymentFrequencyPeriod", o.getFloatingRatePaymentFrequencyPeriod() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("fixedRatePaymentFrequencyPeriodMultiplier", o.getFixedRatePaymentFrequencyPeriodMultiplier() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("floatingRatePaymentFrequencyPeriodMultiplier", o.getFloatingRatePaymentFrequencyPeriodMultiplier() != null ? 1 : 0, 0, 1)); 
	}

	@Override
	public ValidationResult<PeriodicPayment2> validate(RosettaPath path, PeriodicPayment2 o) {
		// The failed checks' errors are concatenated with "; " between them. A non-empty string
		// marks the object as failing, and that string becomes the failure message.
		String failureMessages = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("PeriodicPayment2", ValidationType.CARDINALITY, "PeriodicPayment2", path, "", failureMessages);
		} else {
			return ValidationResult.success("PeriodicPayment2", ValidationType.CARDINALITY, "PeriodicPayment2", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PeriodicPayment2 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// The outcome is taken from the presence of error text, not from the check's
				// boolean. The result list follows the order of the six checks above, one entry
				// each.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("PeriodicPayment2", ValidationType.CARDINALITY, "PeriodicPayment2", path, "", res.getError());
				} else {
					return ValidationResult.success("PeriodicPayment2", ValidationType.CARDINALITY, "PeriodicPayment2", path, "");
				}
			})
    		.collect(Collectors.toList());
	}
}
