/*
 * Enforces the optional choice between fixedRatePaymentFrequencyPeriodMultiplier and
 * floatingRatePaymentFrequencyPeriodMultiplier on a PeriodicPayment1. Default is wired as the
 * Guice default through ImplementedBy, and NoOp passes every object. Default asks the library's
 * choice operator about the two named fields, then reports a DATA_RULE success or a failure whose
 * message is cleaned up before use.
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

@RosettaDataRule("PeriodicPayment1PaymentFrequencyPeriodMultiplierChoice")
@ImplementedBy(PeriodicPayment1PaymentFrequencyPeriodMultiplierChoice.Default.class)
public interface PeriodicPayment1PaymentFrequencyPeriodMultiplierChoice extends Validator<PeriodicPayment1> {
	/**
	 * Every result from both implementations is tagged with this name and this definition text,
	 * which spells out the rule.
	 */
	final String NAME = "PeriodicPayment1PaymentFrequencyPeriodMultiplierChoice";
	final String DEFINITION = "optional choice fixedRatePaymentFrequencyPeriodMultiplier, floatingRatePaymentFrequencyPeriodMultiplier";

	ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 periodicPayment1);

	/**
	 * Returns success without looking at the object, so it disables this rule wherever it is bound
	 * in place of Default.
	 */
	class NoOp implements PeriodicPayment1PaymentFrequencyPeriodMultiplierChoice {

		@Override
		public ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 periodicPayment1) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PeriodicPayment1", path, DEFINITION);
		}
	}

	class Default implements PeriodicPayment1PaymentFrequencyPeriodMultiplierChoice {

		@Override
		public ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 periodicPayment1) {
			ComparisonResult result = executeDataRule(periodicPayment1);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PeriodicPayment1", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// A usable failure message must be non-null, non-empty and free of "Null". Any other
			// message is swapped for "Condition has failed.". The null test leads so the later
			// calls cannot throw.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "PeriodicPayment1", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(PeriodicPayment1 periodicPayment1) {
			try {
				// The two multiplier names decide which fields the check covers, and OPTIONAL
				// matches the "optional choice" wording in DEFINITION. If the check throws, the
				// catch returns a failure carrying the exception's message, and a null message
				// there later becomes the generic text.
				return ExpressionOperators.choice(
					MapperS.of(periodicPayment1),
					Arrays.asList("fixedRatePaymentFrequencyPeriodMultiplier", "floatingRatePaymentFrequencyPeriodMultiplier"),
					ChoiceRuleValidationMethod.OPTIONAL);
			} catch (Exception e) {
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
