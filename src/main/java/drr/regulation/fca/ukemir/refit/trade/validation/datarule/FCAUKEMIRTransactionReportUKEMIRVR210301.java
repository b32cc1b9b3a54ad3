/*
 * Ensures, for action types that permit the rule, that a FCAUKEMIRTransactionReport carries a leg
 * 2 floating-rate payment frequency period exactly when it names a floating rate for leg 2. When
 * present, that frequency must also be one of six listed codes. validate runs executeDataRule and
 * maps its ComparisonResult onto a success or failure ValidationResult tagged with NAME and
 * DEFINITION. Default, the @ImplementedBy binding, relies on an injected IsVRAllowedForActionType,
 * and NoOp passes everything.
 */
package drr.regulation.fca.ukemir.refit.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.fca.ukemir.refit.trade.FCAUKEMIRTransactionReport;
import drr.standards.iso.ActionTypeEnum;

import javax.inject.Inject;

@RosettaDataRule("FCAUKEMIRTransactionReportUKEMIR_VR_2103_01")
@ImplementedBy(FCAUKEMIRTransactionReportUKEMIRVR210301.Default.class)
public interface FCAUKEMIRTransactionReportUKEMIRVR210301 extends Validator<FCAUKEMIRTransactionReport> {

	String NAME = "FCAUKEMIRTransactionReportUKEMIR_VR_2103_01";
	/**
	 * Rule text attached to each result; executeDataRule mirrors its clauses branch by branch.
	 */
	String DEFINITION = "if IsVRAllowedForActionType(actionType) then if nameOfTheFloatingRateOfLeg2 exists then floatingRatePaymentFrequencyPeriodOfLeg2 exists and [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> ADHO, Frequency13Code__1 -> EXPI] any = floatingRatePaymentFrequencyPeriodOfLeg2 else floatingRatePaymentFrequencyPeriodOfLeg2 is absent";

	/**
	* @param path the rosetta path to the object being validated
	* @param fCAUKEMIRTransactionReport the object being validated
	* @return ValidationResult of type FCAUKEMIRTransactionReport indicating success or failure
	*/
	@Override
	ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport);

	class Default implements FCAUKEMIRTransactionReportUKEMIRVR210301 {
		/**
		 * Consulted before any field is read. If it was never injected, the exception is caught in
		 * executeDataRule and turned into a failure.
		 */
		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport) {
			// Anything but a true outcome, including a failure from a caught exception, falls
			// through to the failure result.
			ComparisonResult result = executeDataRule(fCAUKEMIRTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
			}
			String failureMsg = result.getError();
			// A message that is null or mentions Null gives way to the generic text.
			if (failureMsg==null || failureMsg.contains("Null") || failureMsg=="") {
				failureMsg = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION, failureMsg);
		}
		
		/**
		 * Evaluates the rule as nested conditionals and returns its ComparisonResult directly to
		 * validate.
		 */
		@SuppressWarnings("unused")
		private ComparisonResult executeDataRule(FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport) {
			try {
				ComparisonResult result = null;
				// The action type alone decides whether the rule is enforced for this report; a
				// null answer skips it.
				Boolean allowed = isVRAllowedForActionType.evaluate(/*fCAUKEMIRTransactionReport->actionType*/(MapperS.of(fCAUKEMIRTransactionReport).<ActionTypeEnum>map("getActionType", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getActionType())).get());
				if (allowed != null && allowed) {
					// The presence of a leg 2 floating rate name selects between requiring and
					// forbidding the frequency.
					if (ExpressionOperators.exists(/*fCAUKEMIRTransactionReport->nameOfTheFloatingRateOfLeg2*/(MapperS.of(fCAUKEMIRTransactionReport).map("getNameOfTheFloatingRateOfLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getNameOfTheFloatingRateOfLeg2()))).getOrDefault(false)) {
						// The frequency must exist and equal one of six listed codes, ADHO
						// included. This conjunction's own ComparisonResult is returned rather
						// than collapsed to true or false, so its error text can become the
						// failure message. Example: name present with YEAR passes; name present
						// with no frequency fails on the existence part.
						result =
						ExpressionOperators.exists(/*fCAUKEMIRTransactionReport->floatingRatePaymentFrequencyPeriodOfLeg2*/(MapperS.of(fCAUKEMIRTransactionReport).map("getFloatingRatePaymentFrequencyPeriodOfLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFloatingRatePaymentFrequencyPeriodOfLeg2()))).and(ExpressionOperators.areEqual(/* [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> ADHO, Frequency13Code__1 -> EXPI] */(MapperC.of(MapperS.of(drr.standards.iso.Frequency13Code__1.YEAR), MapperS.of(drr.standards.iso.Frequency13Code__1.MNTH), MapperS.of(drr.standards.iso.Frequency13Code__1.WEEK), MapperS.of(drr.standards.iso.Frequency13Code__1.DAIL), MapperS.of(drr.standards.iso.Frequency13Code__1.ADHO), MapperS.of(drr.standards.iso.Frequency13Code__1.EXPI))), /* fCAUKEMIRTransactionReport->floatingRatePaymentFrequencyPeriodOfLeg2 */(MapperS.of(fCAUKEMIRTransactionReport).map("getFloatingRatePaymentFrequencyPeriodOfLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFloatingRatePaymentFrequencyPeriodOfLeg2())), CardinalityOperator.Any));
					}
					else {
						// With no floating rate name, the frequency must be absent. A report
						// carrying DAIL but no name fails; one with neither field passes.
						result =
						ExpressionOperators.notExists(/*fCAUKEMIRTransactionReport->floatingRatePaymentFrequencyPeriodOfLeg2*/(MapperS.of(fCAUKEMIRTransactionReport).map("getFloatingRatePaymentFrequencyPeriodOfLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFloatingRatePaymentFrequencyPeriodOfLeg2()))) ;
					}
				}
				else {
					// Action types the predicate rejects yield an empty-operand success, so
					// validate reports a pass.
					return ComparisonResult.successEmptyOperand("");
				}
				return result;
			} catch (Exception e) {
				// The caught exception's message becomes the failure text.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Reports success without reading the report or calling the predicate.
	 */
	class NoOp implements FCAUKEMIRTransactionReportUKEMIRVR210301 {

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
		}
	}
}
