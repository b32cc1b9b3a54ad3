/*
 * Checks one data rule on a MASTransactionReport. For action types NEWT, MODI, CORR and REVI, a
 * report that names a leg 1 floating rate, by identifier or by name, must give a floating rate day
 * count convention under periodicPaymentLeg1. validate runs executeDataRule and converts its
 * ComparisonResult into a success or failure ValidationResult carrying NAME and DEFINITION, and
 * reports outside the condition pass. NoOp passes every report.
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

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0113_01")
@ImplementedBy(MASTransactionReportDTCCMASBR011301.Default.class)
public interface MASTransactionReportDTCCMASBR011301 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0113_01";
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and (identifierOfFloatingRateOfLeg1 exists or nameOfTheFloatingRateOfLeg1 exists) then periodicPaymentLeg1 -> floatingRateDayCountConvention exists";
	
	@Override
	public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);

	static class Default implements MASTransactionReportDTCCMASBR011301 {


	@Override
	public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
		ComparisonResult result = executeDataRule(mASTransactionReport);
		if (result.get()) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
		
		String failureMessage = result.getError();
		// A null error, or one containing "Null", is swapped for a fixed message so the failure
		// keeps a readable reason.
		if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
			failureMessage = "Condition has failed.";
		}
		return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
	}
	
	private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
		try {
			// The or is grouped inside the and. With actionType MODI and only
			// nameOfTheFloatingRateOfLeg1 set, the guard is true and the convention is required.
			// With actionType MODI and neither floating rate field set, the guard is false and the
			// rule passes.
			if (ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(mASTransactionReport).map("getActionType", _mASTransactionReport -> _mASTransactionReport.getActionType()), CardinalityOperator.Any)
				.and(ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getIdentifierOfFloatingRateOfLeg1", _mASTransactionReport -> _mASTransactionReport.getIdentifierOfFloatingRateOfLeg1()))
				.or(ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getNameOfTheFloatingRateOfLeg1", _mASTransactionReport -> _mASTransactionReport.getNameOfTheFloatingRateOfLeg1()))))
				.getOrDefault(false))
				 {
					// A missing periodicPaymentLeg1 makes the chained map empty, so exists is
					// false and the rule fails, just as it does when the leg is present without
					// the convention.
					return ExpressionOperators.exists(MapperS.of(mASTransactionReport).map("getPeriodicPaymentLeg1", _mASTransactionReport -> _mASTransactionReport.getPeriodicPaymentLeg1()).map("getFloatingRateDayCountConvention", periodicPayment1 -> periodicPayment1.getFloatingRateDayCountConvention()));
			} else {
					// The rule does not cover this report, so it passes.
					return ComparisonResult.successEmptyOperand("");
			}
		}
		catch (Exception e) {
				// Any exception during the check is caught and returned as a failed comparison
				// with its message, which validate then reports as a failure.
				return ComparisonResult.failure(e.getMessage());
		}
	}
		
	}
	
	
	/**
	 * Accepts every report without reading it, while still returning the same NAME and DEFINITION
	 * as Default.
	 */
	static class NoOp implements MASTransactionReportDTCCMASBR011301 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
