/*
 * Requires counterparty1FinancialEntityIndicator to be present when cleared is N or I, and absent
 * when cleared is Y. validate calls executeDataRule, which evaluates a nested conditional over
 * ClearedEnum values. validate then maps the ComparisonResult to a success or failure
 * ValidationResult carrying NAME and DEFINITION. Default has no injected dependencies and keeps no
 * state. NoOp passes every report unchecked.
 */
package drr.regulation.cftc.rewrite.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.cftc.rewrite.CFTCPart45TransactionReport;
import drr.standards.iso.ClearedEnum;

/**
* if cleared = N or cleared = I then counterparty1FinancialEntityIndicator exists else if cleared = Y then counterparty1FinancialEntityIndicator is absent
*/
@RosettaDataRule("CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition")
@ImplementedBy(CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition.Default.class)
public interface CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition extends Validator<CFTCPart45TransactionReport> {

	/**
	 * NAME identifies the rule in every ValidationResult, and DEFINITION records the expression
	 * that executeDataRule evaluates.
	 */
	String NAME = "CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition";
	String DEFINITION = "if cleared = N or cleared = I then counterparty1FinancialEntityIndicator exists else if cleared = Y then counterparty1FinancialEntityIndicator is absent";

	/**
	* The default implementation of the CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition data rule
	*/
	class Default implements CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition {
		

		@Override
		public ValidationResult<CFTCPart45TransactionReport> validate(RosettaPath path, CFTCPart45TransactionReport cFTCPart45TransactionReport) {
			ComparisonResult result = executeDataRule(cFTCPart45TransactionReport);
			// Only a true result passes; a false or failed comparison falls through to the failure
			// path below.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart45TransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// Messages that are null, contain "Null", or are the empty-string literal itself
			// become a fixed text, so every failure carries a message.
			if (failureMessage==null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart45TransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(CFTCPart45TransactionReport cFTCPart45TransactionReport) {
			try {
				return ExpressionOperators.areEqual(MapperS.of(cFTCPart45TransactionReport).<ClearedEnum>map("getCleared", (_cFTCPart45TransactionReport) -> _cFTCPart45TransactionReport.getCleared()), MapperS.of(ClearedEnum.N), CardinalityOperator.All).or(ExpressionOperators.areEqual(MapperS.of(cFTCPart45TransactionReport).<ClearedEnum>map("getCleared", (_cFTCPart45TransactionReport) -> _cFTCPart45TransactionReport.getCleared()), MapperS.of(ClearedEnum.I), CardinalityOperator.All)).getOrDefault(false)?ExpressionOperators.exists(MapperS.of(cFTCPart45TransactionReport).map("getCounterparty1FinancialEntityIndicator", (_cFTCPart45TransactionReport) -> _cFTCPart45TransactionReport.getCounterparty1FinancialEntityIndicator())):ExpressionOperators.areEqual(MapperS.of(cFTCPart45TransactionReport).<ClearedEnum>map("getCleared", (_cFTCPart45TransactionReport) -> _cFTCPart45TransactionReport.getCleared()), MapperS.of(ClearedEnum.Y), CardinalityOperator.All).getOrDefault(false)?ExpressionOperators.notExists(MapperS.of(cFTCPart45TransactionReport).map("getCounterparty1FinancialEntityIndicator", (_cFTCPart45TransactionReport) -> _cFTCPart45TransactionReport.getCounterparty1FinancialEntityIndicator())):ComparisonResult.successEmptyOperand("");
			}
			catch (Exception ex) {
				// An unexpected exception becomes a failed result with the exception message,
				// which validate may replace.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* A no-op implementation of the CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition data rule
	*/
	class NoOp implements CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition {

		@Override
		public ValidationResult<CFTCPart45TransactionReport> validate(RosettaPath path, CFTCPart45TransactionReport cFTCPart45TransactionReport) {
			// Returns success for every report regardless of its cleared value or indicator, so
			// binding NoOp disables this condition.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart45TransactionReport", path, DEFINITION);
		}
	}
	
	@Override
	ValidationResult<CFTCPart45TransactionReport> validate(RosettaPath path, CFTCPart45TransactionReport cFTCPart45TransactionReport);

}
