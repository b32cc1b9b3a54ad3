/*
 * Checks one data rule on an ESMA EMIR transaction report. When IsVRAllowedForActionType accepts
 * the action type, a leg-2 floating rate name requires a leg-2 floating rate reset frequency
 * matching one of six string codes. With no name, the reset frequency must be absent.
 * Default.validate converts the ComparisonResult from executeDataRule into a ValidationResult
 * labelled with NAME and DEFINITION. NoOp always reports success.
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

import javax.inject.Inject;

/**
 * Without an explicit binding, Guice supplies Default for this interface.
 */
@ImplementedBy(ESMAEMIRTransactionReportEMIRVR210701.Default.class)
@RosettaDataRule("ESMAEMIRTransactionReportEMIR_VR_2107_01")
public interface ESMAEMIRTransactionReportEMIRVR210701 extends Validator<ESMAEMIRTransactionReport>  { 

	static final String NAME = "ESMAEMIRTransactionReportEMIR_VR_2107_01";
	/**
	 * This rule text is attached to both success and failure results and should stay aligned with
	 * executeDataRule.
	 */
	static final String DEFINITION = "if IsVRAllowedForActionType(actionType) then if nameOfTheFloatingRateOfLeg2 exists then floatingRateResetFrequencyPeriodOfLeg2 exists and [\"YEAR\", \"MNTH\", \"WEEK\", \"DAIL\", \"ADHO\", \"EXPI\"] any = floatingRateResetFrequencyPeriodOfLeg2 else floatingRateResetFrequencyPeriodOfLeg2 is absent";

	@Override
	ValidationResult<ESMAEMIRTransactionReport> validate(RosettaPath path, ESMAEMIRTransactionReport o);

	/**
	* Rule attached to type ESMAEMIRTransactionReport
	*/
	public static class Default implements ESMAEMIRTransactionReportEMIRVR210701 {

		/**
		 * executeDataRule uses this first on each report, so it must be injected before
		 * validation.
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
			// If the error text is null, empty or contains "Null", it is replaced with a fixed
			// message.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "ESMAEMIRTransactionReport", path, DEFINITION, failureMessage);
		}

		/**
		 * The reset frequency is compared against plain strings rather than enum constants, with
		 * Any cardinality.
		 */
		private  ComparisonResult executeDataRule(ESMAEMIRTransactionReport eSMAEMIRTransactionReport) {
			try {
				// if IsVRAllowedForActionType( actionType )
				Boolean isVRAllowedForActionTypeResult =
					isVRAllowedForActionType.evaluate(
										MapperS.of(eSMAEMIRTransactionReport).<ActionTypeEnum>map("getActionType", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getActionType()	).get()
										);
				// A null from the action-type check is treated as false. For example, a name with
				// reset frequency "WEEK" passes, a name with an absent reset frequency fails, and
				// no name with any reset frequency set fails.
				if ((isVRAllowedForActionTypeResult!=null && isVRAllowedForActionTypeResult)) {
					// if nameOfTheFloatingRateOfLeg2 exists
					if (ExpressionOperators.exists(MapperS.of(eSMAEMIRTransactionReport).map("getNameOfTheFloatingRateOfLeg2", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getNameOfTheFloatingRateOfLeg2()	))
							.getOrDefault(false)) {
						// floatingRateResetFrequencyPeriodOfLeg2 exists
						/* and
							 ["YEAR", "MNTH", "WEEK", "DAIL", "ADHO", "EXPI"] any = floatingRateResetFrequencyPeriodOfLeg2
							*/
						return ExpressionOperators.exists(MapperS.of(eSMAEMIRTransactionReport).map("getFloatingRateResetFrequencyPeriodOfLeg2", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getFloatingRateResetFrequencyPeriodOfLeg2()	))
								.and(ExpressionOperators.areEqual(MapperC.<String>of(MapperS.of("YEAR"), MapperS.of("MNTH"), MapperS.of("WEEK"), MapperS.of("DAIL"), MapperS.of("ADHO"), MapperS.of("EXPI")), MapperS.of(eSMAEMIRTransactionReport).map("getFloatingRateResetFrequencyPeriodOfLeg2", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getFloatingRateResetFrequencyPeriodOfLeg2()	), CardinalityOperator.Any));
					}
					else {
						// floatingRateResetFrequencyPeriodOfLeg2 is absent
						return ExpressionOperators.notExists(MapperS.of(eSMAEMIRTransactionReport).map("getFloatingRateResetFrequencyPeriodOfLeg2", (_ESMAEMIRTransactionReport) -> _ESMAEMIRTransactionReport.getFloatingRateResetFrequencyPeriodOfLeg2()	));
					}
				}
				else {
					// Reports not allowed by the action-type check bypass the leg-2 conditions
					// with an empty-operand result.
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception e) {
				// An exception from the getters or the injected check becomes a failure holding
				// its message.
				return ComparisonResult.failure(e.getMessage());
			}
		}

	}

	/**
	* Rosetta no-op implementation - it always succeeds.
	*/
	public static class NoOp implements ESMAEMIRTransactionReportEMIRVR210701 {

		/**
		 * This returns success for any report, so binding it in place of Default disables the
		 * rule.
		 */
		@Override
		public ValidationResult<ESMAEMIRTransactionReport> validate(RosettaPath path, ESMAEMIRTransactionReport o) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ESMAEMIRTransactionReport", path, DEFINITION);
		}
	}
}
