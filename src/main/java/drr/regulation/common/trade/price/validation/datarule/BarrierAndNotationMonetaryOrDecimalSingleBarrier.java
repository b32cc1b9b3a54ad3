/*
 * Validates a BarrierAndNotation against the choice rule on its single barrier members and
 * produces DATA_RULE results tagged with NAME and DEFINITION. In Default, validate delegates to
 * executeDataRule. That method passes the object through MapperS to the library's choice operator
 * with singleBarrierMonetary and singleBarrierDecimal under OPTIONAL, and converts any thrown
 * exception into a failed ComparisonResult. NoOp skips the object entirely and reports success.
 */
package drr.regulation.common.trade.price.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ChoiceRuleValidationMethod;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.BarrierAndNotation;

import java.util.Arrays;

/**
 * Data rule allowing at most one of singleBarrierMonetary and singleBarrierDecimal. Guice falls
 * back to Default when no other binding is given.
 */
@RosettaDataRule("BarrierAndNotationMonetaryOrDecimalSingleBarrier")
@ImplementedBy(BarrierAndNotationMonetaryOrDecimalSingleBarrier.Default.class)
public interface BarrierAndNotationMonetaryOrDecimalSingleBarrier extends Validator<BarrierAndNotation> {
	/**
	 * Implicitly public static final; used as the rule name in each result.
	 */
	final String NAME = "BarrierAndNotationMonetaryOrDecimalSingleBarrier";
	/**
	 * Attached unchanged as the definition text of every result.
	 */
	final String DEFINITION = "optional choice singleBarrierMonetary, singleBarrierDecimal";

	ValidationResult<BarrierAndNotation> validate(RosettaPath path, BarrierAndNotation barrierAndNotation);

	class NoOp implements BarrierAndNotationMonetaryOrDecimalSingleBarrier {

		@Override
		public ValidationResult<BarrierAndNotation> validate(RosettaPath path, BarrierAndNotation barrierAndNotation) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "BarrierAndNotation", path, DEFINITION);
		}
	}

	class Default implements BarrierAndNotationMonetaryOrDecimalSingleBarrier {

		@Override
		public ValidationResult<BarrierAndNotation> validate(RosettaPath path, BarrierAndNotation barrierAndNotation) {
			ComparisonResult result = executeDataRule(barrierAndNotation);
			// A passing rule returns at once, with no work on the message.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "BarrierAndNotation", path, DEFINITION);
			}

			// On failure, the library's error text is reused when it is meaningful.
			String failureMessage = result.getError();
			// Falls back to "Condition has failed." when the text is null, empty or contains
			// "Null"; the null test must come first, or contains would throw NullPointerException.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "BarrierAndNotation", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(BarrierAndNotation barrierAndNotation) {
			try {
				// Setting both members is the case that fails, as the optional choice in
				// DEFINITION states.
				return ExpressionOperators.choice(
					MapperS.of(barrierAndNotation),
					Arrays.asList("singleBarrierMonetary", "singleBarrierDecimal"),
					ChoiceRuleValidationMethod.OPTIONAL);
			} catch (Exception e) {
				// Catching here lets validate return a result instead of throwing; a null message
				// is handled in validate.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
