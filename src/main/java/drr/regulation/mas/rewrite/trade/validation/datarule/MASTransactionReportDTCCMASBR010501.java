/*
 * Checks one data rule on a MASTransactionReport. When the action type is NEWT, MODI, CORR or REVI
 * and the strike price schedule has at least one end date, the number of monetary strike prices or
 * the number of decimal strike prices across the schedule must equal the number of end dates.
 * validate runs executeDataRule and turns its ComparisonResult into a success or failure
 * ValidationResult labelled with NAME and DEFINITION, and reports outside the condition pass.
 * Default is the implementation bound through ImplementedBy, while NoOp passes every report.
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

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0105_01")
@ImplementedBy(MASTransactionReportDTCCMASBR010501.Default.class)
public interface MASTransactionReportDTCCMASBR010501 extends Validator<MASTransactionReport> {

	String NAME = "MASTransactionReportDTCC_MAS_BR_0105_01";
	/**
	 * Every result from Default and NoOp carries this text. The check itself is coded separately
	 * in executeDataRule, so editing this string does not change what is validated.
	 */
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and strikePriceSchedule -> endDate exists then (strikePriceSchedule -> strikePriceInEffectOnAssociatedEffectiveDateMonetary count = strikePriceSchedule -> endDate count or strikePriceSchedule -> strikePriceInEffectOnAssociatedEffectiveDateDecimal count = strikePriceSchedule -> endDate count)";
	
	@Override
	public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport);

	static class Default implements MASTransactionReportDTCCMASBR010501 {


	@Override
	public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
		ComparisonResult result = executeDataRule(mASTransactionReport);
		if (result.get()) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
		
		String failureMessage = result.getError();
		// A null error, or one containing "Null", is replaced with a fixed message so the failure
		// still carries a readable reason.
		if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
			failureMessage = "Condition has failed.";
		}
		return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage);
	}
	
	private ComparisonResult executeDataRule(MASTransactionReport mASTransactionReport) {
		try {
			// The guard holds only when actionType equals at least one of the four listed values
			// (Any) and at least one schedule entry has an end date. getOrDefault(false) turns an
			// empty result into false, which sends control to the passing else branch.
			if (ExpressionOperators.areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(mASTransactionReport).map("getActionType", _mASTransactionReport -> _mASTransactionReport.getActionType()), CardinalityOperator.Any)
				.and(ExpressionOperators.exists(MapperS.of(mASTransactionReport).mapC("getStrikePriceSchedule", _mASTransactionReport -> _mASTransactionReport.getStrikePriceSchedule()).map("getEndDate", strikePriceScheduleReport -> strikePriceScheduleReport.getEndDate())))
				.getOrDefault(false))
				 {
					// Only counts are compared, not values. With three schedule entries that each
					// have an end date and a monetary price but no decimal price, the first
					// comparison is 3 = 3 and the rule passes. With two monetary prices and one
					// decimal price against three end dates, both comparisons fail.
					return ExpressionOperators.areEqual(MapperS.of(MapperS.of(mASTransactionReport).mapC("getStrikePriceSchedule", _mASTransactionReport -> _mASTransactionReport.getStrikePriceSchedule()).map("getStrikePriceInEffectOnAssociatedEffectiveDateMonetary", strikePriceScheduleReport -> strikePriceScheduleReport.getStrikePriceInEffectOnAssociatedEffectiveDateMonetary()).resultCount()), MapperS.of(MapperS.of(mASTransactionReport).mapC("getStrikePriceSchedule", _mASTransactionReport -> _mASTransactionReport.getStrikePriceSchedule()).map("getEndDate", strikePriceScheduleReport -> strikePriceScheduleReport.getEndDate()).resultCount()), CardinalityOperator.All)
				.or(ExpressionOperators.areEqual(MapperS.of(MapperS.of(mASTransactionReport).mapC("getStrikePriceSchedule", _mASTransactionReport -> _mASTransactionReport.getStrikePriceSchedule()).map("getStrikePriceInEffectOnAssociatedEffectiveDateDecimal", strikePriceScheduleReport -> strikePriceScheduleReport.getStrikePriceInEffectOnAssociatedEffectiveDateDecimal()).resultCount()), MapperS.of(MapperS.of(mASTransactionReport).mapC("getStrikePriceSchedule", _mASTransactionReport -> _mASTransactionReport.getStrikePriceSchedule()).map("getEndDate", strikePriceScheduleReport -> strikePriceScheduleReport.getEndDate()).resultCount()), CardinalityOperator.All));
			} else {
					// The rule does not apply to this report, so it counts as a success.
					return ComparisonResult.successEmptyOperand("");
			}
		}
		catch (Exception e) {
				// An exception thrown while reading the report becomes a failed comparison
				// carrying its message, so validate reports a failure instead of letting the
				// exception propagate.
				return ComparisonResult.failure(e.getMessage());
		}
	}
		
	}
	
	
	/**
	 * Accepts every report without reading it, while still returning the same NAME and DEFINITION
	 * as Default.
	 */
	static class NoOp implements MASTransactionReportDTCCMASBR010501 {

		@Override
		public ValidationResult<MASTransactionReport> validate(RosettaPath path, MASTransactionReport mASTransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION);
		}
	}
}
