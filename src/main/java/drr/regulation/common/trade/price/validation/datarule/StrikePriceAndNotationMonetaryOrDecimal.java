/*
 * Checks a StrikePriceAndNotation with the optional-choice rule over monetary and decimal, and
 * returns a DATA_RULE ValidationResult. Default.validate maps the ComparisonResult from
 * executeDataRule to success when true. When false, it returns failure, replacing a null, empty or
 * "Null"-bearing error with a fixed message. NoOp succeeds without reading its input.
 * executeDataRule catches any exception from the choice operator and returns it as a failure.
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

import drr.regulation.common.trade.price.StrikePriceAndNotation;

import java.util.Arrays;

/**
 * Data rule allowing at most one of monetary and decimal. Guice falls back to Default when no
 * other binding is given.
 */
@RosettaDataRule("StrikePriceAndNotationMonetaryOrDecimal")
@ImplementedBy(StrikePriceAndNotationMonetaryOrDecimal.Default.class)
public interface StrikePriceAndNotationMonetaryOrDecimal extends Validator<StrikePriceAndNotation> {
	final String NAME = "StrikePriceAndNotationMonetaryOrDecimal";
	/**
	 * Text attached to results; it has no effect on what executeDataRule checks.
	 */
	final String DEFINITION = "optional choice monetary, decimal";

	ValidationResult<StrikePriceAndNotation> validate(RosettaPath path, StrikePriceAndNotation strikePriceAndNotation);

	class NoOp implements StrikePriceAndNotationMonetaryOrDecimal {

		@Override
		public ValidationResult<StrikePriceAndNotation> validate(RosettaPath path, StrikePriceAndNotation strikePriceAndNotation) {
			// Returns success whatever is passed, since the argument is unused.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "StrikePriceAndNotation", path, DEFINITION);
		}
	}

	class Default implements StrikePriceAndNotationMonetaryOrDecimal {

		@Override
		public ValidationResult<StrikePriceAndNotation> validate(RosettaPath path, StrikePriceAndNotation strikePriceAndNotation) {
			ComparisonResult result = executeDataRule(strikePriceAndNotation);
			// The false branch is shared by a broken rule and by an exception caught in
			// executeDataRule.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "StrikePriceAndNotation", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// Order matters: the null test guards the string calls. Matching is case-sensitive, so
			// "Null value" becomes the fixed text while "null value" is kept.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "StrikePriceAndNotation", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(StrikePriceAndNotation strikePriceAndNotation) {
			try {
				return ExpressionOperators.choice(
					MapperS.of(strikePriceAndNotation),
					Arrays.asList("monetary", "decimal"),
					ChoiceRuleValidationMethod.OPTIONAL);
			} catch (Exception e) {
				// A null exception message ends up as "Condition has failed." in validate.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
