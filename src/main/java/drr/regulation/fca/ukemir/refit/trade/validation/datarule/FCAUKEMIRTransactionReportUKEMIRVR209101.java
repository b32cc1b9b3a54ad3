/*
 * Requires the leg-1 floating-rate reset frequency period to carry one of six accepted codes
 * exactly when a leg-1 floating rate name is present, and to be absent otherwise. The Default
 * implementation first asks the injected IsVRAllowedForActionType whether the action type is in
 * scope. It then evaluates the nested condition into a ComparisonResult, which validate maps to a
 * success or failure ValidationResult. NoOp reports success without checking anything.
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

@ImplementedBy(FCAUKEMIRTransactionReportUKEMIRVR209101.Default.class)
@RosettaDataRule("FCAUKEMIRTransactionReportUKEMIR_VR_2091_01")
public interface FCAUKEMIRTransactionReportUKEMIRVR209101 extends Validator<FCAUKEMIRTransactionReport> {

	String NAME = "FCAUKEMIRTransactionReportUKEMIR_VR_2091_01";
	/**
	 * This is the rule text returned with every result; executeDataRule mirrors its branches, so
	 * edits to one must be made in the other.
	 */
	String DEFINITION = "if IsVRAllowedForActionType(actionType) then if nameOfTheFloatingRateOfLeg1 exists then floatingRateResetFrequencyPeriodOfLeg1 exists and [\"YEAR\", \"MNTH\", \"WEEK\", \"DAIL\", \"ADHO\", \"EXPI\"] any = floatingRateResetFrequencyPeriodOfLeg1 else floatingRateResetFrequencyPeriodOfLeg1 is absent";

	@Override
	ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport transactionReport);

	class Default implements FCAUKEMIRTransactionReportUKEMIRVR209101 {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport transactionReport) {
			ComparisonResult result = executeDataRule(transactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// Null or empty errors, and errors containing "Null", fall back to a generic message
			// before the failure result is built.
			if (failureMessage==null || failureMessage.contains("Null") || failureMessage=="") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(FCAUKEMIRTransactionReport transactionReport) {
			try {
				// The action type is read from the report and passed in; a null answer is handled
				// like false at the next check.
				Boolean isVRAllowedForActionTypeResult = isVRAllowedForActionType.evaluate(MapperS.of(transactionReport).map("getActionType",_transactionReport -> _transactionReport.getActionType()).get());
				if (isVRAllowedForActionTypeResult != null && isVRAllowedForActionTypeResult) {
					// Only the presence of the floating rate name picks the branch: a present name
					// requires a reset period, and an absent name forbids one.
					if (exists(MapperS.of(transactionReport).map("getNameOfTheFloatingRateOfLeg1",_transactionReport -> _transactionReport.getNameOfTheFloatingRateOfLeg1())).getOrDefault(false)) {
						// Both the exists check and the Any comparison must succeed. With a name
						// present, period ADHO passes because it is one of the six listed strings,
						// a missing period fails the exists part, and a code outside the list
						// fails the comparison.
						return exists(MapperS.of(transactionReport).map("getFloatingRateResetFrequencyPeriodOfLeg1",_transactionReport -> _transactionReport.getFloatingRateResetFrequencyPeriodOfLeg1())).and(areEqual(MapperC.of(MapperS.of("YEAR"),MapperS.of("MNTH"),MapperS.of("WEEK"),MapperS.of("DAIL"),MapperS.of("ADHO"),MapperS.of("EXPI")), MapperS.of(transactionReport).map("getFloatingRateResetFrequencyPeriodOfLeg1",_transactionReport -> _transactionReport.getFloatingRateResetFrequencyPeriodOfLeg1()), CardinalityOperator.Any));
					}
					else {
						// For example, a report with no floating rate name but with a reset period
						// fails here.
						return notExists(MapperS.of(transactionReport).map("getFloatingRateResetFrequencyPeriodOfLeg1",_transactionReport -> _transactionReport.getFloatingRateResetFrequencyPeriodOfLeg1()));
					}
				}
				else {
					// Out-of-scope action types skip both branches and get an empty-operand
					// result.
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception ex)
			{
				// Turns any exception into a failed result carrying the exception message, so
				// validate always returns a result.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	 * Passes every report unconditionally.
	 */
	class NoOp implements FCAUKEMIRTransactionReportUKEMIRVR209101 {

		@Override
		public ValidationResult<FCAUKEMIRTransactionReport> validate(RosettaPath path, FCAUKEMIRTransactionReport transactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION);
		}
	}
}
