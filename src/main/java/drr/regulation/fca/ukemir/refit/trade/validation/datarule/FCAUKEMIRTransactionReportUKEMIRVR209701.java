/*
 * Checks a FCAUKEMIRTransactionReport against one data rule on the leg 2 fixed-rate payment
 * frequency period. When the action type permits the rule, that frequency must either go with a
 * fixed rate of leg 2 and take one of six listed codes, or be absent. validate delegates to
 * executeDataRule, which evaluates the rule as a ComparisonResult, and then turns that into a
 * success or failure ValidationResult carrying NAME and DEFINITION. @ImplementedBy binds Default,
 * which needs its IsVRAllowedForActionType injected. NoOp passes every report unchecked.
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

@RosettaDataRule("FCAUKEMIRTransactionReportUKEMIR_VR_2097_01")
@ImplementedBy(FCAUKEMIRTransactionReportUKEMIRVR209701.Default.class)
public interface FCAUKEMIRTransactionReportUKEMIRVR209701 extends Validator<FCAUKEMIRTransactionReport> {

	String NAME = "FCAUKEMIRTransactionReportUKEMIR_VR_2097_01";
	/**
	 * Rule text attached to each result returned here; executeDataRule evaluates these same
	 * clauses in the same order.
	 */
	String DEFINITION = "if IsVRAllowedForActionType(actionType) then if fixedRateOfLeg2 exists and [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> ADHO, Frequency13Code__1 -> EXPI] any = fixedRatePaymentFrequencyPeriodLeg2 then True else fixedRatePaymentFrequencyPeriodLeg2 is absent";

	/**
	* @param path the rosetta path to the object being validated
	* @param fCAUKEMIRTransactionReport the object being validated
	* @return ValidationResult of type FCAUKEMIRTransactionReport indicating success or failure
	*/
	@Override
	ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport);

	class Default implements FCAUKEMIRTransactionReportUKEMIRVR209701 {
		/**
		 * Decides whether the rule applies to the report's action type. It is called inside
		 * executeDataRule's try block, so a NullPointerException from a missing injection is
		 * caught and reported as a failure.
		 */
		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport) {
			// A false outcome, including a failure built from a caught exception, leads to the
			// failure branch below.
			ComparisonResult result = executeDataRule(fCAUKEMIRTransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
			}
			String failureMsg = result.getError();
			// A missing message, or one mentioning Null, is swapped for generic text so the
			// failure still reads sensibly.
			if (failureMsg==null || failureMsg.contains("Null") || failureMsg=="") {
				failureMsg = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION, failureMsg);
		}
		
		/**
		 * Encodes DEFINITION as nested conditionals. The returned value decides pass or fail, and
		 * any error text becomes the failure message.
		 */
		@SuppressWarnings("unused")
		private ComparisonResult executeDataRule(FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport) {
			try {
				ComparisonResult result = null;
				Boolean allowed = isVRAllowedForActionType.evaluate(/*fCAUKEMIRTransactionReport->actionType*/(MapperS.of(fCAUKEMIRTransactionReport).<ActionTypeEnum>map("getActionType", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getActionType())).get());
				// A null answer from the predicate is handled like false, so the rule is skipped
				// for that report.
				if (allowed != null && allowed) {
					// Passes outright when a leg 2 fixed rate exists and the frequency equals any
					// of the six listed codes; otherwise the outcome is whether the frequency is
					// absent. getOrDefault(false) sends an undetermined conjunction to that
					// absence test. Example: rate present with MNTH passes; rate present with no
					// frequency passes through the absence test; rate absent with WEEK fails; rate
					// present with a code outside the list fails.
					result =
					ExpressionOperators.exists(/*fCAUKEMIRTransactionReport->fixedRateOfLeg2*/(MapperS.of(fCAUKEMIRTransactionReport).map("getFixedRateOfLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFixedRateOfLeg2()))).and(ExpressionOperators.areEqual(/* [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> ADHO, Frequency13Code__1 -> EXPI] */(MapperC.of(MapperS.of(drr.standards.iso.Frequency13Code__1.YEAR), MapperS.of(drr.standards.iso.Frequency13Code__1.MNTH), MapperS.of(drr.standards.iso.Frequency13Code__1.WEEK), MapperS.of(drr.standards.iso.Frequency13Code__1.DAIL), MapperS.of(drr.standards.iso.Frequency13Code__1.ADHO), MapperS.of(drr.standards.iso.Frequency13Code__1.EXPI))), /* fCAUKEMIRTransactionReport->fixedRatePaymentFrequencyPeriodLeg2 */(MapperS.of(fCAUKEMIRTransactionReport).map("getFixedRatePaymentFrequencyPeriodLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFixedRatePaymentFrequencyPeriodLeg2())), CardinalityOperator.Any)).getOrDefault(false) ? ComparisonResult.of(MapperS.of(true)) : (ExpressionOperators.notExists(/*fCAUKEMIRTransactionReport->fixedRatePaymentFrequencyPeriodLeg2*/(MapperS.of(fCAUKEMIRTransactionReport).map("getFixedRatePaymentFrequencyPeriodLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFixedRatePaymentFrequencyPeriodLeg2())))) ;
				}
				else {
					// For action types the predicate does not allow, an empty-operand success is
					// returned, so validate reports a pass without checking any fields.
					return ComparisonResult.successEmptyOperand("");
				}
				return result;
			} catch (Exception e) {
				// The exception message becomes the failure text; validate replaces it when it is
				// null.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Returns success for any report without reading its fields or calling the action-type
	 * predicate.
	 */
	class NoOp implements FCAUKEMIRTransactionReportUKEMIRVR209701 {

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
		}
	}
}
