/*
 * Enforces the optional choice between fixedRatePaymentFrequencyPeriod and
 * floatingRatePaymentFrequencyPeriod on a PeriodicPayment1. Default is the implementation Guice
 * supplies through ImplementedBy when nothing else is bound, and NoOp always passes. Default calls
 * the library's choice operator on the object and maps its pass or fail outcome to a DATA_RULE
 * result labelled with NAME and DEFINITION.
 */
package drr.regulation.common.trade.payment.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ChoiceRuleValidationMethod;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.payment.PeriodicPayment1;

import java.util.Arrays;

@RosettaDataRule("PeriodicPayment1PaymentFrequencyPeriodChoice")
@ImplementedBy(PeriodicPayment1PaymentFrequencyPeriodChoice.Default.class)
public interface PeriodicPayment1PaymentFrequencyPeriodChoice extends Validator<PeriodicPayment1> {
	final String NAME = "PeriodicPayment1PaymentFrequencyPeriodChoice";
	final String DEFINITION = "optional choice fixedRatePaymentFrequencyPeriod, floatingRatePaymentFrequencyPeriod";

	ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 periodicPayment1);

	/**
	 * Needs no data from the object, so it returns success even when both fields are set.
	 */
	class NoOp implements PeriodicPayment1PaymentFrequencyPeriodChoice {

		@Override
		public ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 periodicPayment1) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PeriodicPayment1", path, DEFINITION);
		}
	}

	class Default implements PeriodicPayment1PaymentFrequencyPeriodChoice {

		@Override
		public ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 periodicPayment1) {
			ComparisonResult result = executeDataRule(periodicPayment1);
			// When the choice holds, the success result is returned at once, and the message
			// handling below runs only on failure.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PeriodicPayment1", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// The message from the check is kept unless it is null, empty or contains "Null", in
			// which case the fixed text "Condition has failed." is used. Checking for null first
			// keeps contains and isEmpty from being called on null.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "PeriodicPayment1", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(PeriodicPayment1 periodicPayment1) {
			try {
				// The check covers only the two names listed. The catch turns any exception into a
				// failed ComparisonResult holding the exception message, so callers of validate
				// receive a result instead of an exception.
				return ExpressionOperators.choice(
					MapperS.of(periodicPayment1),
					Arrays.asList("fixedRatePaymentFrequencyPeriod", "floatingRatePaymentFrequencyPeriod"),
					ChoiceRuleValidationMethod.OPTIONAL);
			} catch (Exception e) {
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
