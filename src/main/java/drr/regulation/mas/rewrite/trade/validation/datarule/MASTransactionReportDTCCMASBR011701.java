/*
 * Checks one data rule on a MAS transaction report: when the action type is NEWT, MODI, CORR or
 * REVI and the leg 2 floating rate reset frequency period multiplier is present, the leg 2 reset
 * frequency period must be present too. Default is the Guice default binding. Its validate runs
 * executeDataRule and turns the returned ComparisonResult into a ValidationResult carrying NAME
 * and DEFINITION. NoOp skips the check and always succeeds.
 */
package drr.regulation.mas.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.standards.iso.ActionTypeEnum;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0117_01")
@ImplementedBy(MASTransactionReportDTCCMASBR011701.Default.class)
public interface MASTransactionReportDTCCMASBR011701 extends Validator<MASTransactionReport> {

	/**
	 * NAME and DEFINITION are copied into each success and failure result, identifying this rule
	 * in validation output.
	 */
	String NAME = "MASTransactionReportDTCC_MAS_BR_0117_01";
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and floatingRateResetFrequencyPeriodMultiplierOfLeg2 exists then floatingRateResetFrequencyPeriodOfLeg2 exists";
	
	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport masTransactionReport);


	class Default implements MASTransactionReportDTCCMASBR011701 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport masTransactionReport) {
			// Evaluation errors come back from executeDataRule as failed results rather than as
			// thrown exceptions.
			ComparisonResult result = executeDataRule(masTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			
			String failureMessage = result.getError();
			// A null message, or one mentioning Null, is replaced with a fixed message so that the
			// failure text is always set.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
                failureMessage = "Condition has failed.";
            }
			
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(MASTransactionReport masTransactionReport) {
			try {
				// if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType
				ComparisonResult actionTypeMatches = ExpressionOperators.areEqual(MapperC.<ActionTypeEnum>of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(masTransactionReport).map("getActionType", _masTransactionReport -> _masTransactionReport.getActionType()), CardinalityOperator.Any);
				// and floatingRateResetFrequencyPeriodMultiplierOfLeg2 exists
				ComparisonResult ruleApplies = actionTypeMatches.and(ExpressionOperators.exists(MapperS.of(masTransactionReport).map("getFloatingRateResetFrequencyPeriodMultiplierOfLeg2", _masTransactionReport -> _masTransactionReport.getFloatingRateResetFrequencyPeriodMultiplierOfLeg2())));
				
				// When the combined condition has no definite value, false is used and the rule
				// does not apply. For example, actionType MODI with the leg 2 multiplier absent
				// gives false here, and the report passes.
				if (ruleApplies.getOrDefault(false)) {
					// floatingRateResetFrequencyPeriodOfLeg2 exists
					return ExpressionOperators.exists(MapperS.of(masTransactionReport).map("getFloatingRateResetFrequencyPeriodOfLeg2", _masTransactionReport -> _masTransactionReport.getFloatingRateResetFrequencyPeriodOfLeg2()));
				} else {
					// Returning success here means reports that fall outside the condition are
					// never flagged by this rule.
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception e) {
				// The exception message becomes the failure text, and validate replaces it if it
				// is null.
				return ComparisonResult.failure(e.getMessage());
			}
		}

	}

	/**
	 * Reports success for every report, so binding this class instead of Default turns the rule
	 * off.
	 */
	class NoOp implements MASTransactionReportDTCCMASBR011701 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport masTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
