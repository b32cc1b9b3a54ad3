/*
 * Checks a PackageTransactionPrice with the optional-choice rule over monetary, decimal and basis,
 * and returns the outcome as a DATA_RULE ValidationResult. Default.validate gets a
 * ComparisonResult from executeDataRule and turns true into success and false into failure. On
 * failure, a null, empty or "Null"-bearing error is replaced with a fixed message. NoOp reports
 * success without inspecting the price. Exceptions thrown by the choice operator are caught inside
 * executeDataRule, so validate itself does not throw for them.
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

import drr.regulation.common.trade.price.PackageTransactionPrice;

import java.util.Arrays;

/**
 * Data rule allowing at most one of monetary, decimal and basis. Guice falls back to Default when
 * no other binding is given.
 */
@RosettaDataRule("PackageTransactionPriceMonetaryOrDecimalOrBasis")
@ImplementedBy(PackageTransactionPriceMonetaryOrDecimalOrBasis.Default.class)
public interface PackageTransactionPriceMonetaryOrDecimalOrBasis extends Validator<PackageTransactionPrice> {
	final String NAME = "PackageTransactionPriceMonetaryOrDecimalOrBasis";
	/**
	 * Descriptive text attached to each result. Changing it does not change what is checked; the
	 * names list in executeDataRule does that.
	 */
	final String DEFINITION = "optional choice monetary, decimal, basis";

	ValidationResult<PackageTransactionPrice> validate(RosettaPath path, PackageTransactionPrice packageTransactionPrice);

	class NoOp implements PackageTransactionPriceMonetaryOrDecimalOrBasis {

		@Override
		public ValidationResult<PackageTransactionPrice> validate(RosettaPath path, PackageTransactionPrice packageTransactionPrice) {
			// Returns success for every argument, null included, since the price is never read.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PackageTransactionPrice", path, DEFINITION);
		}
	}

	class Default implements PackageTransactionPriceMonetaryOrDecimalOrBasis {

		@Override
		public ValidationResult<PackageTransactionPrice> validate(RosettaPath path, PackageTransactionPrice packageTransactionPrice) {
			ComparisonResult result = executeDataRule(packageTransactionPrice);
			// result.get() drives the outcome. The failure branch is reached both when the rule is
			// broken and when an exception was turned into a failure.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PackageTransactionPrice", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// Checking null first keeps the later calls from throwing. contains is case-sensitive,
			// so "Null value" becomes "Condition has failed." while "null value" is passed through
			// unchanged.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "PackageTransactionPrice", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(PackageTransactionPrice packageTransactionPrice) {
			try {
				return ExpressionOperators.choice(
					MapperS.of(packageTransactionPrice),
					Arrays.asList("monetary", "decimal", "basis"),
					ChoiceRuleValidationMethod.OPTIONAL);
			} catch (Exception e) {
				// A null exception message flows through to validate, which substitutes the fixed
				// failure text.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
