/*
 * Checks the cardinality of a PeriodicPayment1, where each of its six single-valued fields may be
 * absent or present once. Both public methods rebuild the same list of comparison results from the
 * object on every call, so the class keeps no state between calls. validate folds every failure
 * into one CARDINALITY result, while getValidationResults returns one result per field check, in
 * the order of the list.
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

import drr.regulation.common.trade.payment.PeriodicPayment1;

import java.util.List;
import java.util.stream.Collectors;

public class PeriodicPayment1Validator implements Validator<PeriodicPayment1> {

	/**
	 * A field counts as 1 when its getter returns non-null and as 0 otherwise. That count is then
	 * checked against a lower bound of 0 and an upper bound of 1. The order of this list fixes the
	 * order of the joined messages and of the per-field results.
	 */
	private List<ComparisonResult> getComparisonResults(PeriodicPayment1 o) {
    	return Lists.newArrayList(
    		ExpressionOperators.checkCardinality("fixedRateDayCountConvention", o.getFixedRateDayCountConvention() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("floatingRateDayCountConvention", o.getFloatingRateDayCountConvention() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("fixedRatePaymentFrequencyPeriod", o.getFixedRatePaymentFrequencyPeriod() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("floatingRatePaymentFrequencyPeriod", o.getFloatingRatePaymentFrequencyPeriod() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("fixedRatePaymentFrequencyPeriodMultiplier", o.getFixedRatePaymentFrequencyPeriodMultiplier() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("floatingRatePaymentFrequencyPeriodMultiplier", o.getFloatingRatePaymentFrequencyPeriodMultiplier() != null ? 1 : 0, 0, 1)); 
	}

	@Override
	public ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 o) {
		// Only failed checks add text here, and their errors are joined with "; ", so failures "a"
		// and "b" give "a; b". An empty join means no check failed, and the success branch below
		// is taken.
		String failureMessages = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("PeriodicPayment1", ValidationType.CARDINALITY, "PeriodicPayment1", path, "", failureMessages);
		} else {
			return ValidationResult.success("PeriodicPayment1", ValidationType.CARDINALITY, "PeriodicPayment1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PeriodicPayment1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Here success or failure depends on whether the check carries error text, not on
				// its boolean value. The list has six checks and each maps to one result, so six
				// results come back.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("PeriodicPayment1", ValidationType.CARDINALITY, "PeriodicPayment1", path, "", res.getError());
				} else {
					return ValidationResult.success("PeriodicPayment1", ValidationType.CARDINALITY, "PeriodicPayment1", path, "");
				}
			})
    		.collect(Collectors.toList());
	}
}
