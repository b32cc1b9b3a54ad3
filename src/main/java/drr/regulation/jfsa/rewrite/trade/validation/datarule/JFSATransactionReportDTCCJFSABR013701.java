/*
 * Validates that a new, modified, corrected or revised report whose package transaction spread
 * notation is exactly "1" also carries a package transaction spread currency. Default's validate
 * calls executeDataRule and converts the ComparisonResult into a DATA_RULE ValidationResult named
 * by NAME. NoOp returns success without looking at the report.
 */
package drr.regulation.jfsa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0137_01")
@ImplementedBy(JFSATransactionReportDTCCJFSABR013701.Default.class)
public interface JFSATransactionReportDTCCJFSABR013701 extends Validator<JFSATransactionReport> {

	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0137_01";
	/**
	 * Embedded unchanged in every result so consumers see the rule being applied.
	 */
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType then (if packageTransactionSpreadNotation = \"1\" then packageTransactionSpreadCurrency exists)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	class Default implements JFSATransactionReportDTCCJFSABR013701 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			if (result.get())
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			// Falls back to "Condition has failed." when the error is null or contains "Null",
			// keeping failure messages readable.
			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// The action type must equal any of the four listed values. A missing action type
				// gives false through getOrDefault(false), so the report passes untouched.
				if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI),
						MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).<ActionTypeEnum>map("getActionType", _jFSATransactionReport -> _jFSATransactionReport.getActionType()), CardinalityOperator.Any).getOrDefault(false)) {
					// String equality with "1": a notation of "1" requires the currency, while any
					// other value or an absent notation skips the requirement. A numeric-looking
					// value such as "01" does not match.
					if (areEqual(MapperS.of(jFSATransactionReport).<String>map("getPackageTransactionSpreadNotation", _jFSATransactionReport -> _jFSATransactionReport.getPackageTransactionSpreadNotation()), MapperS.of("1"), CardinalityOperator.All).getOrDefault(false)) {
						// Example: notation "1" with no currency fails, and notation "1" with a
						// currency present passes.
						return exists(MapperS.of(jFSATransactionReport).map("getPackageTransactionSpreadCurrency", _jFSATransactionReport -> _jFSATransactionReport.getPackageTransactionSpreadCurrency()));
					} else {
						return ComparisonResult.successEmptyOperand("");
					}
				} else {
					// Out-of-scope action types return an empty-operand success, which validate
					// counts as a pass.
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception ex) {
				// Any runtime exception is reported as a rule failure with its message instead of
				// escaping validate.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	class NoOp implements JFSATransactionReportDTCCJFSABR013701 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
}
