/*
 * Checks one data rule on a MASTransactionReport. For action types NEWT, MODI, CORR and REVI, a
 * report that has a leg 1 fixed rate must also give a fixed rate day count convention under
 * periodicPaymentLeg1. validate calls executeDataRule and maps its ComparisonResult to a success
 * or failure ValidationResult tagged with NAME and DEFINITION, and reports the rule does not cover
 * pass. NoOp passes every report.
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

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0111_01")
@ImplementedBy(MASTransactionReportDTCCMASBR011101.Default.class)
public interface MASTransactionReportDTCCMASBR011101 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0111_01";
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and fixedRateLeg1 exists then periodicPaymentLeg1 -> fixedRateDayCountConvention exists";
	
	@Override
	public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);

	static class Default implements MASTransactionReportDTCCMASBR011101 {


	@Override
	public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
		ComparisonResult result = executeDataRule(mASTransactionReport);
		if (result.get()) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
		
		String failureMessage = result.getError();
		// A null error, or one containing "Null", is replaced by a fixed text so the failure still
		// explains itself.
		if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
			failureMessage = "Condition has failed.";
		}
		return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
	}
	
	private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
		try {
			// Both parts must hold: actionType is one of the four values and fixedRateLeg1 is
			// present. Any other action type, or a missing fixed rate, makes getOrDefault(false)
			// pick the passing branch, whatever the payment leg holds.
			if (ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(mASTransactionReport).map("getActionType", _mASTransactionReport -> _mASTransactionReport.getActionType()), CardinalityOperator.Any)
				.and(ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getFixedRateLeg1", _mASTransactionReport -> _mASTransactionReport.getFixedRateLeg1())))
				.getOrDefault(false))
				 {
					// If periodicPaymentLeg1 is absent, the chained map yields nothing and exists
					// is false, so the rule fails. It fails the same way when the leg is present
					// but lacks the convention.
					return ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getPeriodicPaymentLeg1", _mASTransactionReport -> _mASTransactionReport.getPeriodicPaymentLeg1()).map("getFixedRateDayCountConvention", periodicPayment1 -> periodicPayment1.getFixedRateDayCountConvention()));
			} else {
					return ComparisonResult.successEmptyOperand("");
			}
		}
		catch (Exception e) {
				// A thrown exception becomes a failed comparison carrying its message, so validate
				// reports a failure instead of propagating the exception.
				return ComparisonResult.failure(e.getMessage());
		}
	}
		
	}
	
	
	/**
	 * Accepts every report without reading it.
	 */
	static class NoOp implements MASTransactionReportDTCCMASBR011101 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
