/*
 * Checks one data rule on a MAS transaction report: if the action type is NEWT, MODI, CORR or REVI
 * and a leg 1 fixed rate is present, then the fixed rate payment frequency period under the leg 1
 * periodic payment must be present. Default, the Guice default, evaluates the rule in
 * executeDataRule and converts the resulting ComparisonResult into a success or failure
 * ValidationResult tagged with NAME and DEFINITION. NoOp always succeeds.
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

import drr.regulation.common.trade.payment.PeriodicPayment1;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.standards.iso.ActionTypeEnum;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0119_01")
@ImplementedBy(MASTransactionReportDTCCMASBR011901.Default.class)
public interface MASTransactionReportDTCCMASBR011901 extends Validator<MASTransactionReport> {

	/**
	 * Both constants travel with every result from this rule, letting callers tell which check
	 * passed or failed.
	 */
	String NAME = "MASTransactionReportDTCC_MAS_BR_0119_01";
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and fixedRateLeg1 exists then periodicPaymentLeg1 -> fixedRatePaymentFrequencyPeriod exists";
	
	@Override
	ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport masTransactionReport);


	class Default implements MASTransactionReportDTCCMASBR011901 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport masTransactionReport) {
			// Any exception thrown while reading the report is already caught in executeDataRule
			// and returned as a failed result.
			ComparisonResult result = executeDataRule(masTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
			}
			
			String failureMessage = result.getError();
			// A null message, or one containing Null, is swapped for a generic message so that the
			// failure always explains itself.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
                failureMessage = "Condition has failed.";
            }
			
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(MASTransactionReport masTransactionReport) {
			try {
				// if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType
				ComparisonResult actionTypeMatches = ExpressionOperators.areEqual(MapperC.<ActionTypeEnum>of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(masTransactionReport).map("getActionType", _masTransactionReport -> _masTransactionReport.getActionType()), CardinalityOperator.Any);
				// and fixedRateLeg1 exists
				ComparisonResult ruleApplies = actionTypeMatches.and(ExpressionOperators.exists(MapperS.of(masTransactionReport).map("getFixedRateLeg1", _masTransactionReport -> _masTransactionReport.getFixedRateLeg1())));
				
				// A condition without a definite value counts as false, and the rule is skipped.
				// For example, actionType CORR with fixedRateLeg1 set applies the rule, and a
				// report whose periodicPaymentLeg1 has no fixed rate payment frequency period then
				// fails.
				if (ruleApplies.getOrDefault(false)) {
					// periodicPaymentLeg1 -> fixedRatePaymentFrequencyPeriod exists
					// The period is read through periodicPaymentLeg1, so the rule holds only when
					// it is found under that leg 1 payment.
					return ExpressionOperators.exists(MapperS.of(masTransactionReport).<PeriodicPayment1>map("getPeriodicPaymentLeg1", _masTransactionReport -> _masTransactionReport.getPeriodicPaymentLeg1()).map("getFixedRatePaymentFrequencyPeriod", periodicPayment1 -> periodicPayment1.getFixedRatePaymentFrequencyPeriod()));
				} else {
					// Reports that do not meet the condition pass via this success result, so only
					// applicable reports are checked for the period.
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception e) {
				// The exception's message, which may be null, becomes the failure text, and
				// validate then supplies the generic message if needed.
				return ComparisonResult.failure(e.getMessage());
			}
		}

	}

	/**
	 * Always returns success, so binding this class in place of Default disables the rule.
	 */
	class NoOp implements MASTransactionReportDTCCMASBR011901 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport masTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
