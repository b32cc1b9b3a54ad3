/*
 * Enforces the optional choice between fixedRateDayCountConvention and
 * floatingRateDayCountConvention on a PeriodicPayment1, as DEFINITION states it. Guice's
 * ImplementedBy makes Default the implementation injected when no other binding is given, and NoOp
 * is an alternative that passes every object. Default runs the library's choice check over the two
 * named fields and turns its outcome into a DATA_RULE result.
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

@RosettaDataRule("PeriodicPayment1DayCountConventionChoice")
@ImplementedBy(PeriodicPayment1DayCountConventionChoice.Default.class)
public interface PeriodicPayment1DayCountConventionChoice extends Validator<PeriodicPayment1> {
	/**
	 * NAME and DEFINITION label the results of both implementations, so pass and fail results for
	 * this rule carry the same name and rule text.
	 */
	final String NAME = "PeriodicPayment1DayCountConventionChoice";
	final String DEFINITION = "optional choice fixedRateDayCountConvention, floatingRateDayCountConvention";

	ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 periodicPayment1);

	/**
	 * Returns success for any object without reading its fields.
	 */
	class NoOp implements PeriodicPayment1DayCountConventionChoice {

		@Override
		public ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 periodicPayment1) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PeriodicPayment1", path, DEFINITION);
		}
	}

	class Default implements PeriodicPayment1DayCountConventionChoice {

		@Override
		public ValidationResult<PeriodicPayment1> validate(RosettaPath path, PeriodicPayment1 periodicPayment1) {
			ComparisonResult result = executeDataRule(periodicPayment1);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PeriodicPayment1", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// The null test comes first, so contains is never called on null. Null, empty and
			// "Null"-bearing messages are replaced with generic text. For example, an exception
			// with no message becomes failure(null) below and then reads "Condition has failed.".
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "PeriodicPayment1", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(PeriodicPayment1 periodicPayment1) {
			try {
				// Only the two field names in this list are covered by the check. Any exception
				// thrown while it runs is caught and returned as a failure with the exception's
				// message, so validate never throws from this step.
				return ExpressionOperators.choice(
					MapperS.of(periodicPayment1),
					Arrays.asList("fixedRateDayCountConvention", "floatingRateDayCountConvention"),
					ChoiceRuleValidationMethod.OPTIONAL);
			} catch (Exception e) {
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
