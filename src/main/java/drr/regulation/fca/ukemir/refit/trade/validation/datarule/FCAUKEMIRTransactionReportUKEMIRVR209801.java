/*
 * Checks a FCAUKEMIRTransactionReport against a rule that ties the leg 2 fixed-rate payment
 * frequency multiplier to its frequency period, applied only when the action type permits it. If
 * the frequency is present, it must be one of five listed codes and the multiplier must be at
 * least 0. If the frequency is absent, the multiplier must be absent too. validate calls
 * executeDataRule and converts its ComparisonResult into a success or failure ValidationResult
 * carrying NAME and DEFINITION. Default, bound through @ImplementedBy, depends on an injected
 * IsVRAllowedForActionType, and NoOp accepts every report.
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

@RosettaDataRule("FCAUKEMIRTransactionReportUKEMIR_VR_2098_01")
@ImplementedBy(FCAUKEMIRTransactionReportUKEMIRVR209801.Default.class)
public interface FCAUKEMIRTransactionReportUKEMIRVR209801 extends Validator<FCAUKEMIRTransactionReport> {

	String NAME = "FCAUKEMIRTransactionReportUKEMIR_VR_2098_01";
	/**
	 * Rule text carried into every result; the nested branches in executeDataRule follow its three
	 * clauses in order.
	 */
	String DEFINITION = "if IsVRAllowedForActionType(actionType) then if fixedRatePaymentFrequencyPeriodLeg2 exists then if [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> EXPI] any = fixedRatePaymentFrequencyPeriodLeg2 and fixedRatePaymentFrequencyPeriodMultiplierLeg2 >= 0 then True else False else fixedRatePaymentFrequencyPeriodMultiplierLeg2 is absent";

	/**
	* @param path the rosetta path to the object being validated
	* @param fCAUKEMIRTransactionReport the object being validated
	* @return ValidationResult of type FCAUKEMIRTransactionReport indicating success or failure
	*/
	@Override
	ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport);

	class Default implements FCAUKEMIRTransactionReportUKEMIRVR209801 {
		/**
		 * Queried first on every run. A missing injection surfaces as an exception caught in
		 * executeDataRule and is reported as a failure.
		 */
		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport) {
			ComparisonResult result = executeDataRule(fCAUKEMIRTransactionReport);
			// Only a true outcome gives success; every other outcome is reported with the rule
			// name, path and DEFINITION.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
			}
			String failureMsg = result.getError();
			// Null messages, and those containing Null, are replaced by the generic text.
			if (failureMsg==null || failureMsg.contains("Null") || failureMsg=="") {
				failureMsg = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION, failureMsg);
		}
		
		/**
		 * Builds the rule's outcome through a two-level branch: first on the action type, then on
		 * whether the frequency is present.
		 */
		@SuppressWarnings("unused")
		private ComparisonResult executeDataRule(FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport) {
			try {
				ComparisonResult result = null;
				Boolean allowed = isVRAllowedForActionType.evaluate(/*fCAUKEMIRTransactionReport->actionType*/(MapperS.of(fCAUKEMIRTransactionReport).<ActionTypeEnum>map("getActionType", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getActionType())).get());
				// A null from the predicate counts as not allowed.
				if (allowed != null && allowed) {
					// Whether the leg 2 frequency period is present decides which clause governs
					// the multiplier.
					if (ExpressionOperators.exists(/*fCAUKEMIRTransactionReport->fixedRatePaymentFrequencyPeriodLeg2*/(MapperS.of(fCAUKEMIRTransactionReport).map("getFixedRatePaymentFrequencyPeriodLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFixedRatePaymentFrequencyPeriodLeg2()))).getOrDefault(false)) {
						// Both parts must hold: the frequency equals one of five listed codes
						// (ADHO is not among them), and the multiplier compares at least 0. The
						// outcome is collapsed to a plain true or false, with getOrDefault(false)
						// turning an undetermined result into a fail, so no error text reaches
						// validate from this branch. Example: WEEK with multiplier 2 passes; WEEK
						// with -1 fails; ADHO fails whatever the multiplier.
						result =
						ExpressionOperators.areEqual(/* [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> EXPI] */(MapperC.of(MapperS.of(drr.standards.iso.Frequency13Code__1.YEAR), MapperS.of(drr.standards.iso.Frequency13Code__1.MNTH), MapperS.of(drr.standards.iso.Frequency13Code__1.WEEK), MapperS.of(drr.standards.iso.Frequency13Code__1.DAIL), MapperS.of(drr.standards.iso.Frequency13Code__1.EXPI))), /* fCAUKEMIRTransactionReport->fixedRatePaymentFrequencyPeriodLeg2 */(MapperS.of(fCAUKEMIRTransactionReport).map("getFixedRatePaymentFrequencyPeriodLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFixedRatePaymentFrequencyPeriodLeg2())), CardinalityOperator.Any).and(ExpressionOperators.greaterThanEquals(/*fCAUKEMIRTransactionReport->fixedRatePaymentFrequencyPeriodMultiplierLeg2*/(MapperS.of(fCAUKEMIRTransactionReport).<Integer>map("getFixedRatePaymentFrequencyPeriodMultiplierLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg2())), MapperS.of(0), CardinalityOperator.All)).getOrDefault(false) ? ComparisonResult.of(MapperS.of(true)) : ComparisonResult.of(MapperS.of(false)) ;
					}
					else {
						// Without a frequency, the multiplier must be absent as well. A report
						// with multiplier 3 and no frequency fails; one with neither field passes.
						result =
						ExpressionOperators.notExists(/*fCAUKEMIRTransactionReport->fixedRatePaymentFrequencyPeriodMultiplierLeg2*/(MapperS.of(fCAUKEMIRTransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg2", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg2()))) ;
					}
				}
				else {
					// An empty-operand success, so reports whose action type is not allowed pass
					// without any field check.
					return ComparisonResult.successEmptyOperand("");
				}
				return result;
			} catch (Exception e) {
				// Exceptions, such as one from the injected predicate, become failures carrying
				// their message.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Accepts any report without evaluating the rule.
	 */
	class NoOp implements FCAUKEMIRTransactionReportUKEMIRVR209801 {

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport fCAUKEMIRTransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
		}
	}
}
