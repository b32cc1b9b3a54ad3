/*
 * Checks one transaction report against a data rule that ties the leg-1 floating-rate payment
 * frequency multiplier to its period. The Default implementation asks the injected
 * IsVRAllowedForActionType whether the report's action type is in scope and evaluates the nested
 * condition into a ComparisonResult. validate then turns that result into a success or failure
 * ValidationResult tagged with NAME and DEFINITION. NoOp skips the check and reports success for
 * every input.
 */
package drr.regulation.fca.ukemir.refit.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.fca.ukemir.refit.trade.FCAUKEMIRTransactionReport;
import drr.standards.iso.Frequency13Code__1;

import javax.inject.Inject;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@ImplementedBy(FCAUKEMIRTransactionReportUKEMIRVR208801.Default.class)
@RosettaDataRule("FCAUKEMIRTransactionReportUKEMIR_VR_2088_01")
public interface FCAUKEMIRTransactionReportUKEMIRVR208801 extends Validator<FCAUKEMIRTransactionReport> {

	String NAME = "FCAUKEMIRTransactionReportUKEMIR_VR_2088_01";
	/**
	 * This text is attached to every result the validator returns, and executeDataRule codes the
	 * same branches by hand, so the two must be changed together.
	 */
	String DEFINITION = "if IsVRAllowedForActionType(actionType) then if [Frequency13Code__1 -> EXPI, Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL] any = floatingRatePaymentFrequencyPeriodOfLeg1 then floatingRatePaymentFrequencyPeriodMultiplierOfLeg1 exists and floatingRatePaymentFrequencyPeriodMultiplierOfLeg1 >= 0 else floatingRatePaymentFrequencyPeriodMultiplierOfLeg1 is absent";

	@Override
	ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport transactionReport);

	class Default implements FCAUKEMIRTransactionReportUKEMIRVR208801 {

		/**
		 * Decides whether the rule applies at all; executeDataRule treats a null answer from it
		 * like false.
		 */
		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport transactionReport) {
			ComparisonResult result = executeDataRule(transactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// A null or empty error, or one containing "Null", is replaced by a generic text, so a
			// failure always carries a readable message.
			if (failureMessage==null || failureMessage.contains("Null") || failureMessage=="") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(FCAUKEMIRTransactionReport transactionReport) {
			try {
				Boolean isVRAllowedForActionTypeResult = isVRAllowedForActionType.evaluate(MapperS.of(transactionReport).map("getActionType",_transactionReport -> _transactionReport.getActionType()).get());
				if (isVRAllowedForActionTypeResult != null && isVRAllowedForActionTypeResult) {
					// True when the leg-1 payment period equals any of the five listed codes. An
					// absent period gives no result, which getOrDefault turns into false, so the
					// else branch then requires the multiplier to be absent.
					if (areEqual(MapperC.of(MapperS.of(Frequency13Code__1.EXPI),MapperS.of(Frequency13Code__1.YEAR),MapperS.of(Frequency13Code__1.MNTH),MapperS.of(Frequency13Code__1.WEEK),MapperS.of(Frequency13Code__1.DAIL)), MapperS.of(transactionReport).map("getFloatingRatePaymentFrequencyPeriodOfLeg1",_transactionReport -> _transactionReport.getFloatingRatePaymentFrequencyPeriodOfLeg1()), CardinalityOperator.Any).getOrDefault(false)) {
						// Both parts must hold, and zero is allowed with no upper bound: period
						// MNTH with multiplier 3 passes, while multiplier -1 or no multiplier
						// fails.
						return exists(MapperS.of(transactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1",_transactionReport -> _transactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1())).and(greaterThanEquals(MapperS.of(transactionReport).<Integer>map("getFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1",_transactionReport -> _transactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1()), MapperS.of(0), CardinalityOperator.All));
					}
					else {
						return notExists(MapperS.of(transactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1",_transactionReport -> _transactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1()));
					}
				}
				else {
					// An out-of-scope action type gets an empty-operand result, and the period and
					// multiplier are not examined.
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception ex)
			{
				// Any exception raised while reading fields or calling the function becomes a
				// failed result carrying its message instead of escaping validate.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	 * Returns success for every report without reading it.
	 */
	class NoOp implements FCAUKEMIRTransactionReportUKEMIRVR208801 {

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport transactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
		}
	}
}
