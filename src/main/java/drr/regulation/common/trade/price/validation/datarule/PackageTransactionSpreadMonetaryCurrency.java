/*
 * Enforces that a PackageTransactionSpread with a monetary value also carries a currency, and
 * reports the outcome as a DATA_RULE ValidationResult. Default.validate calls executeDataRule,
 * which looks at currency only once monetary is confirmed present and catches any exception as a
 * failed ComparisonResult. validate then maps the boolean result to success, or to failure with a
 * cleaned-up message. NoOp reports success without reading its input.
 */
package drr.regulation.common.trade.price.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.PackageTransactionSpread;

/**
 * Data rule requiring a currency when a monetary spread is set. Guice falls back to Default when
 * no other binding is given.
 */
@RosettaDataRule("PackageTransactionSpreadMonetaryCurrency")
@ImplementedBy(PackageTransactionSpreadMonetaryCurrency.Default.class)
public interface PackageTransactionSpreadMonetaryCurrency extends Validator<PackageTransactionSpread> {
	final String NAME = "PackageTransactionSpreadMonetaryCurrency";
	/**
	 * Descriptive text for results only. The condition itself is coded in executeDataRule.
	 */
	final String DEFINITION = "if monetary exists then currency exists";

	ValidationResult<PackageTransactionSpread> validate(RosettaPath path, PackageTransactionSpread packageTransactionSpread);

	class NoOp implements PackageTransactionSpreadMonetaryCurrency {

		@Override
		public ValidationResult<PackageTransactionSpread> validate(RosettaPath path, PackageTransactionSpread packageTransactionSpread) {
			// Succeeds unconditionally; the spread is never inspected.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PackageTransactionSpread", path, DEFINITION);
		}
	}

	class Default implements PackageTransactionSpreadMonetaryCurrency {

		@Override
		public ValidationResult<PackageTransactionSpread> validate(RosettaPath path, PackageTransactionSpread packageTransactionSpread) {
			ComparisonResult result = executeDataRule(packageTransactionSpread);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "PackageTransactionSpread", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// The null check comes first so contains and isEmpty never run on null. Because
			// contains is case-sensitive, "Null value" is replaced but "null value" is not.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "PackageTransactionSpread", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(PackageTransactionSpread packageTransactionSpread) {
			try {
				// getOrDefault(false) treats an empty exists result as absent, so only a confirmed
				// monetary value leads to the currency check.
				if (ExpressionOperators.exists(MapperS.of(packageTransactionSpread).map("getMonetary", _packageTransactionSpread -> _packageTransactionSpread.getMonetary())).getOrDefault(false)) {
					// The exists result is returned unchanged. Example: monetary set and currency
					// set passes; monetary set and currency missing gives false, and validate
					// reports failure.
					return ExpressionOperators.exists(MapperS.of(packageTransactionSpread).map("getCurrency", _packageTransactionSpread -> _packageTransactionSpread.getCurrency()));
				}
				// Without a monetary value the condition does not apply, so the library's
				// empty-operand success result is returned and currency is not checked.
				return ComparisonResult.successEmptyOperand("");
			} catch (Exception e) {
				// getMessage() can be null; validate then uses the fixed failure text.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
