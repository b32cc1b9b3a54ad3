/*
 * Checks one data rule on an ESMA EMIR transaction report. When IsVRAllowedForActionType accepts
 * the report's action type, a leg-2 floating rate name requires a leg-2 floating rate payment
 * frequency equal to one of six Frequency13Code__1 constants, and a missing name requires the
 * frequency to be missing too. Default.validate runs executeDataRule to get a ComparisonResult,
 * then wraps it in a success or failure ValidationResult tagged with NAME and DEFINITION. NoOp
 * returns that same success without reading the report.
 */
package drr.regulation.esma.emir.refit.trade.validation.datarule;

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

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.esma.emir.refit.trade.ESMAEMIRTransactionReport;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;

import javax.inject.Inject;

/**
 * Guice picks Default whenever no other binding for this interface is configured.
 */
@ImplementedBy(ESMAEMIRTransactionReportEMIRVR210301.Default.class)
@RosettaDataRule("ESMAEMIRTransactionReportEMIR_VR_2103_01")
public interface ESMAEMIRTransactionReportEMIRVR210301 extends Validator<ESMAEMIRTransactionReport>  { 

	static final String NAME = "ESMAEMIRTransactionReportEMIR_VR_2103_01";
	/**
	 * Every result, pass or fail, carries this text, so it must match the logic in
	 * executeDataRule.
	 */
	static final String DEFINITION = "if IsVRAllowedForActionType(actionType) then if nameOfTheFloatingRateOfLeg2 exists then floatingRatePaymentFrequencyPeriodOfLeg2 exists and [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> ADHO, Frequency13Code__1 -> EXPI] any = floatingRatePaymentFrequencyPeriodOfLeg2 else floatingRatePaymentFrequencyPeriodOfLeg2 is absent";

	@Override
	ValidationResult<ESMAEMIRTransactionReport> validate(RosettaPath path, ESMAEMIRTransactionReport o);

	/**
	* Rule attached to type ESMAEMIRTransactionReport
	*/
	public static class Default implements ESMAEMIRTransactionReportEMIRVR210301 {

		/**
		 * This must be injected before validate runs, because executeDataRule calls it first for
		 * every report.
		 */
		@Inject
		protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public ValidationResult<ESMAEMIRTransactionReport> validate(RosettaPath path, ESMAEMIRTransactionReport eSMAEMIRTransactionReport) {
			ComparisonResult result = executeDataRule(eSMAEMIRTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ESMAEMIRTransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// A null, empty or "Null"-containing error text is replaced by a fixed message, so
			// every failure carries readable text.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "ESMAEMIRTransactionReport", path, DEFINITION, failureMessage);
		}

		/**
		 * The rule is evaluated in three steps: the action-type gate, then the leg-2 name presence
		 * check, then either the frequency membership test or the frequency absence test.
		 */
		private  ComparisonResult executeDataRule(ESMAEMIRTransactionReport eSMAEMIRTransactionReport) {
			try {
				// if IsVRAllowedForActionType( actionType )
				Boolean isVRAllowedForActionTypeResult =
					isVRAllowedForActionType.evaluate(
										MapperS.of(eSMAEMIRTransactionReport).<ActionTypeEnum>map("getActionType", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getActionType()	).get()
										);
				// A null answer from the action-type check counts as not allowed. For example, a
				// name with frequency MNTH passes, because the value exists and matches one of the
				// six codes. A name with no frequency fails on exists. A frequency with no name
				// fails on notExists.
				if ((isVRAllowedForActionTypeResult!=null && isVRAllowedForActionTypeResult)) {
					// if nameOfTheFloatingRateOfLeg2 exists
					if (ExpressionOperators.exists(MapperS.of(eSMAEMIRTransactionReport).map("getNameOfTheFloatingRateOfLeg2", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getNameOfTheFloatingRateOfLeg2()	))
							.getOrDefault(false)) {
						// floatingRatePaymentFrequencyPeriodOfLeg2 exists
						/* and
							 [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> ADHO, Frequency13Code__1 -> EXPI] any = floatingRatePaymentFrequencyPeriodOfLeg2
							*/
						return ExpressionOperators.exists(MapperS.of(eSMAEMIRTransactionReport).map("getFloatingRatePaymentFrequencyPeriodOfLeg2", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getFloatingRatePaymentFrequencyPeriodOfLeg2()	))
								.and(ExpressionOperators.areEqual(MapperC.<Frequency13Code__1>of(MapperS.of(Frequency13Code__1.YEAR), MapperS.of(Frequency13Code__1.MNTH), MapperS.of(Frequency13Code__1.WEEK), MapperS.of(Frequency13Code__1.DAIL), MapperS.of(Frequency13Code__1.ADHO), MapperS.of(Frequency13Code__1.EXPI)), MapperS.of(eSMAEMIRTransactionReport).map("getFloatingRatePaymentFrequencyPeriodOfLeg2", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getFloatingRatePaymentFrequencyPeriodOfLeg2()	), CardinalityOperator.Any));
					}
					else {
						// floatingRatePaymentFrequencyPeriodOfLeg2 is absent
						return ExpressionOperators.notExists(MapperS.of(eSMAEMIRTransactionReport).map("getFloatingRatePaymentFrequencyPeriodOfLeg2", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getFloatingRatePaymentFrequencyPeriodOfLeg2()	));
					}
				}
				else {
					// Reports whose action type is not allowed skip all leg-2 checks and get an
					// empty-operand result instead of a failure.
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception e) {
				// An exception from the getters or the injected check becomes a failure holding
				// its message. If that message is null, validate swaps in the fixed text.
				return ComparisonResult.failure(e.getMessage());
			}
		}

	}

	/**
	* Rosetta no-op implementation - it always succeeds.
	*/
	public static class NoOp implements ESMAEMIRTransactionReportEMIRVR210301 {

		/**
		 * Binding this instead of Default turns the rule off: every report passes with the same
		 * NAME and DEFINITION.
		 */
		@Override
		public ValidationResult<ESMAEMIRTransactionReport> validate(RosettaPath path, ESMAEMIRTransactionReport o) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ESMAEMIRTransactionReport", path, DEFINITION);
		}
	}
}
