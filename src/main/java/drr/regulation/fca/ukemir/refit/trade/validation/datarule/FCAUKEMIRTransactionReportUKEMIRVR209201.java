/*
 * Bounds the leg-1 floating-rate reset frequency period multiplier according to the reset period.
 * The Default implementation uses the injected IsVRAllowedForActionType to decide whether the rule
 * is in scope. When the period is present and one of five codes, the multiplier must exist and lie
 * in 0 to 999; for any other or missing period, the multiplier must be absent. validate wraps the
 * outcome in a ValidationResult tagged with NAME and DEFINITION, and NoOp returns success
 * unconditionally.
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

import javax.inject.Inject;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@ImplementedBy(FCAUKEMIRTransactionReportUKEMIRVR209201.Default.class)
@RosettaDataRule("FCAUKEMIRTransactionReportUKEMIR_VR_2092_01")
public interface FCAUKEMIRTransactionReportUKEMIRVR209201 extends Validator<FCAUKEMIRTransactionReport> {

	String NAME = "FCAUKEMIRTransactionReportUKEMIR_VR_2092_01";
	/**
	 * This rule text is attached to every result and is coded by hand in executeDataRule, so both
	 * must be kept in step.
	 */
	String DEFINITION = "if IsVRAllowedForActionType(actionType) then if floatingRateResetFrequencyPeriodOfLeg1 exists and [\"EXPI\", \"YEAR\", \"MNTH\", \"WEEK\", \"DAIL\"] any = floatingRateResetFrequencyPeriodOfLeg1 then floatingRateResetFrequencyPeriodMultiplierLeg1 exists and floatingRateResetFrequencyPeriodMultiplierLeg1 >= 0 and floatingRateResetFrequencyPeriodMultiplierLeg1 < 1000 else floatingRateResetFrequencyPeriodMultiplierLeg1 is absent";

	@Override
	ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport transactionReport);

	class Default implements FCAUKEMIRTransactionReportUKEMIRVR209201 {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport transactionReport) {
			ComparisonResult result = executeDataRule(transactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// Replaces a null or empty error, or one containing "Null", with a generic message.
			if (failureMessage==null || failureMessage.contains("Null") || failureMessage=="") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(FCAUKEMIRTransactionReport transactionReport) {
			try {
				// Passes the report's action type to the scope function; a null answer is treated
				// as not in scope.
				Boolean isVRAllowedForActionTypeResult = isVRAllowedForActionType.evaluate(MapperS.of(transactionReport).map("getActionType",_transactionReport -> _transactionReport.getActionType()).get());
				if (isVRAllowedForActionTypeResult != null && isVRAllowedForActionTypeResult) {
					// The period must exist and match one of five codes. ADHO, which VR_2091_01
					// accepts as a reset period, is not listed here, so an ADHO period takes the
					// else branch and the multiplier must then be absent.
					if (exists(MapperS.of(transactionReport).map("getFloatingRateResetFrequencyPeriodOfLeg1",_transactionReport -> _transactionReport.getFloatingRateResetFrequencyPeriodOfLeg1())).and(areEqual(MapperC.of(MapperS.of("EXPI"),MapperS.of("YEAR"),MapperS.of("MNTH"),MapperS.of("WEEK"),MapperS.of("DAIL")), MapperS.of(transactionReport).map("getFloatingRateResetFrequencyPeriodOfLeg1",_transactionReport -> _transactionReport.getFloatingRateResetFrequencyPeriodOfLeg1()), CardinalityOperator.Any)).getOrDefault(false)) {
						// Three checks joined by and: presence, at least 0, and below 1000. So 0
						// and 999 pass, 1000 fails lessThan, -1 fails greaterThanEquals, and a
						// missing multiplier fails exists.
						return exists(MapperS.of(transactionReport).map("getFloatingRateResetFrequencyPeriodMultiplierLeg1",_transactionReport -> _transactionReport.getFloatingRateResetFrequencyPeriodMultiplierLeg1())).and(greaterThanEquals(MapperS.of(transactionReport).<Integer>map("getFloatingRateResetFrequencyPeriodMultiplierLeg1",_transactionReport -> _transactionReport.getFloatingRateResetFrequencyPeriodMultiplierLeg1()), MapperS.of(0), CardinalityOperator.All)).and(lessThan(MapperS.of(transactionReport).<Integer>map("getFloatingRateResetFrequencyPeriodMultiplierLeg1",_transactionReport -> _transactionReport.getFloatingRateResetFrequencyPeriodMultiplierLeg1()), MapperS.of(1000), CardinalityOperator.All));
					}
					else {
						// For example, period ADHO with multiplier 2, or no period with any
						// multiplier, fails here.
						return notExists(MapperS.of(transactionReport).map("getFloatingRateResetFrequencyPeriodMultiplierLeg1",_transactionReport -> _transactionReport.getFloatingRateResetFrequencyPeriodMultiplierLeg1()));
					}
				}
				else {
					// Out-of-scope action types get an empty-operand result without the period or
					// multiplier being read.
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception ex)
			{
				// Any exception becomes a failed result with the exception message, which validate
				// may then replace with its generic text.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	 * Ignores the report and always returns success.
	 */
	class NoOp implements FCAUKEMIRTransactionReportUKEMIRVR209201 {

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport transactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
		}
	}
}
