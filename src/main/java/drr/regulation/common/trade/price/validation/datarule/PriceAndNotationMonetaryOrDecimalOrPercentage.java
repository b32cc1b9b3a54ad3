/*
 * Checks a PriceAndNotation with the optional-choice rule over monetary, decimal and percentage,
 * and reports the result as a DATA_RULE ValidationResult. Default.validate takes the
 * ComparisonResult from executeDataRule and returns success when it is true. Otherwise it returns
 * failure, after replacing a null, empty or "Null"-containing error with a fixed message. NoOp
 * ignores its input and succeeds. executeDataRule catches exceptions from the choice operator and
 * returns them as failures.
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

import drr.regulation.common.trade.price.PriceAndNotation;

import java.util.Arrays;

/**
 * Data rule allowing at most one of monetary, decimal and percentage. Guice falls back to Default
 * when no other binding is given.
 */
@RosettaDataRule("PriceAndNotationMonetaryOrDecimalOrPercentage")
@ImplementedBy(PriceAndNotationMonetaryOrDecimalOrPercentage.Default.class)
public interface PriceAndNotationMonetaryOrDecimalOrPercentage extends Validator<PriceAndNotation> {
	final String NAME = "PriceAndNotationMonetaryOrDecimalOrPercentage";
	/**
	 * Descriptive only; it labels results but does not drive the check.
	 */
	final String DEFINITION = "optional choice monetary, decimal, percentage";

	ValidationResult<PriceAndNotation> validate(RosettaPath path, PriceAndNotation priceAndNotation);

	class NoOp implements PriceAndNotationMonetaryOrDecimalOrPercentage {

		@Override
		public ValidationResult<PriceAndNotation> validate(RosettaPath path, PriceAndNotation priceAndNotation) {
			// Succeeds for any argument, null included.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PriceAndNotation", path, DEFINITION);
		}
	}

	class Default implements PriceAndNotationMonetaryOrDecimalOrPercentage {

		@Override
		public ValidationResult<PriceAndNotation> validate(RosettaPath path, PriceAndNotation priceAndNotation) {
			ComparisonResult result = executeDataRule(priceAndNotation);
			// The failure path is shared by a broken rule and by an exception turned into a
			// failure in executeDataRule.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PriceAndNotation", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// Testing null first avoids calling contains on null. Matching is case-sensitive, so
			// "Null value" is replaced and "null value" is kept.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "PriceAndNotation", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(PriceAndNotation priceAndNotation) {
			try {
				return ExpressionOperators.choice(
					MapperS.of(priceAndNotation),
					Arrays.asList("monetary", "decimal", "percentage"),
					ChoiceRuleValidationMethod.OPTIONAL);
			} catch (Exception e) {
				// When getMessage() is null, validate falls back to "Condition has failed."
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
