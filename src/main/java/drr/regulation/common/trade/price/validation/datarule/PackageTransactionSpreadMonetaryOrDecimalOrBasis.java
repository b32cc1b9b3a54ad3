/*
 * Applies the optional-choice rule over monetary, decimal and basis to a PackageTransactionSpread,
 * and wraps the outcome in a DATA_RULE ValidationResult. Default.validate asks executeDataRule for
 * a ComparisonResult and maps true to success and false to failure. On failure, an unusable error
 * string is swapped for a fixed message. NoOp returns success without reading the spread. Any
 * exception from the choice operator is caught in executeDataRule and becomes a failure, not a
 * thrown error.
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

import drr.regulation.common.trade.price.PackageTransactionSpread;

import java.util.Arrays;

/**
 * Data rule allowing at most one of monetary, decimal and basis. Guice falls back to Default when
 * no other binding is given.
 */
@RosettaDataRule("PackageTransactionSpreadMonetaryOrDecimalOrBasis")
@ImplementedBy(PackageTransactionSpreadMonetaryOrDecimalOrBasis.Default.class)
public interface PackageTransactionSpreadMonetaryOrDecimalOrBasis extends Validator<PackageTransactionSpread> {
	final String NAME = "PackageTransactionSpreadMonetaryOrDecimalOrBasis";
	/**
	 * Only attached to results as a description. The rule's real inputs are the names passed in
	 * executeDataRule, and currency is not among them.
	 */
	final String DEFINITION = "optional choice monetary, decimal, basis";

	ValidationResult<PackageTransactionSpread> validate(RosettaPath path, PackageTransactionSpread packageTransactionSpread);

	class NoOp implements PackageTransactionSpreadMonetaryOrDecimalOrBasis {

		@Override
		public ValidationResult<PackageTransactionSpread> validate(RosettaPath path, PackageTransactionSpread packageTransactionSpread) {
			// Always succeeds, because the argument is never read.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PackageTransactionSpread", path, DEFINITION);
		}
	}

	class Default implements PackageTransactionSpreadMonetaryOrDecimalOrBasis {

		@Override
		public ValidationResult<PackageTransactionSpread> validate(RosettaPath path, PackageTransactionSpread packageTransactionSpread) {
			ComparisonResult result = executeDataRule(packageTransactionSpread);
			// A false result can come from the rule itself or from an exception caught in
			// executeDataRule.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PackageTransactionSpread", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// null is tested first so the string calls never see it. The "Null" match is
			// case-sensitive: "Null value" is replaced, "null value" is not.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "PackageTransactionSpread", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(PackageTransactionSpread packageTransactionSpread) {
			try {
				return ExpressionOperators.choice(
					MapperS.of(packageTransactionSpread),
					Arrays.asList("monetary", "decimal", "basis"),
					ChoiceRuleValidationMethod.OPTIONAL);
			} catch (Exception e) {
				// A null message here reaches validate, which replaces it with the fixed failure
				// text.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
