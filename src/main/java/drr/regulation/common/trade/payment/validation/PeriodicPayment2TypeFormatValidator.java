/*
 * Checks the number format of the fixed and floating payment frequency period multipliers of a
 * PeriodicPayment2. A fresh list of two checkNumber results is built on each call. validate merges
 * the failures into one TYPE_FORMAT result, and getValidationResults returns one result per
 * multiplier, with the fixed multiplier first.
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
import java.util.Optional;
import java.util.stream.Collectors;

public class PeriodicPayment2TypeFormatValidator implements Validator<PeriodicPayment2> {

	/**
	 * Each multiplier goes to checkNumber with its field name, the two limits 3 and 0 set, and the
	 * last two limits left empty. Both multipliers get the same limits, so changing one line
	 * without the other makes the two fields follow different rules.
	 */
	private List<ComparisonResult> getComparisonResults(PeriodicPayment2 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkNumber("fixedRatePaymentFrequencyPeriodMultiplier", o.getFixedRatePaymentFrequencyPeriodMultiplier(), Optional.of(Integer.valueOf(3)), Optional.of(Integer.valueOf(0)), Optional.empty(), Optional.empty()), 
				ExpressionOperators.checkNumber("floatingRatePaymentFrequencyPeriodMultiplier", o.getFloatingRatePaymentFrequencyPeriodMultiplier(), Optional.of(Integer.valueOf(3)), Optional.of(Integer.valueOf(0)), Optional.empty(), Optional.empty())); 
	}

	@Override
	public ValidationResult<PeriodicPayment2> validate(RosettaPath path, PeriodicPayment2 o) {
		// The errors of failed checks are joined with "; ". If both multipliers fail, the single
		// failure result carries both messages with that delimiter between them. An empty join
		// leads to success.
		String failureMessages = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("PeriodicPayment2", ValidationType.TYPE_FORMAT, "PeriodicPayment2", path, "", failureMessages);
		} else {
			return ValidationResult.success("PeriodicPayment2", ValidationType.TYPE_FORMAT, "PeriodicPayment2", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PeriodicPayment2 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Results map one-to-one from the two checks, so the list always has two entries.
				// A check whose error text is null or empty is reported as a success.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("PeriodicPayment2", ValidationType.TYPE_FORMAT, "PeriodicPayment2", path, "", res.getError());
				} else {
					return ValidationResult.success("PeriodicPayment2", ValidationType.TYPE_FORMAT, "PeriodicPayment2", path, "");
				}
			})
    		.collect(Collectors.toList());
	}
}
