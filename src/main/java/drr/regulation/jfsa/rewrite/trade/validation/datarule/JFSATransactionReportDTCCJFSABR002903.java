/*
 * Checks one data rule on a JFSATransactionReport. If the action type is NEWT, MODI, CORR or REVI
 * and the leg 2 fixed rate payment frequency period is YEAR, MNTH, WEEK, DAIL or EXPI, the leg 2
 * period multiplier must be set. Default.validate evaluates executeDataRule and wraps the
 * ComparisonResult in a success or failure ValidationResult carrying NAME and DEFINITION. NoOp
 * passes everything, and @ImplementedBy names Default as Guice's fallback binding.
 */
package drr.regulation.jfsa.rewrite.trade.validation.datarule;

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

import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0029_03")
@ImplementedBy(JFSATransactionReportDTCCJFSABR002903.Default.class)
public interface JFSATransactionReportDTCCJFSABR002903 extends Validator<JFSATransactionReport> {

	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0029_03";
	/**
	 * Descriptive rule text stored in each ValidationResult. It is never evaluated, so changing it
	 * leaves the checks in executeDataRule as they are.
	 */
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType then (if [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> EXPI] any = fixedRatePaymentFrequencyPeriodLeg2 then fixedRatePaymentFrequencyPeriodMultiplierLeg2 exists else if fixedRatePaymentFrequencyPeriodLeg2 = Frequency13Code__1 -> EXPI and fixedRatePaymentFrequencyPeriodMultiplierLeg2 <> 1 then fixedRatePaymentFrequencyPeriodMultiplierLeg2 is absent)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	/**
	* The default implementation of the conditional validator.
	*/
	class Default implements JFSATransactionReportDTCCJFSABR002903 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			// A pass is decided by get() alone, so the empty-operand success returned when the
			// rule does not apply also counts as valid.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// A null or empty error, or one containing Null, becomes a fixed generic message
			// before the failure is built.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// The action type passes this guard when it equals any of the four listed values.
				// A null action type gives false through getOrDefault(false), so, for example, a
				// report with no action type skips to the final else and succeeds.
				if ( areEqual( MapperC.of(MapperS.of(ActionTypeEnum.NEWT),MapperS.of(ActionTypeEnum.MODI),MapperS.of(ActionTypeEnum.CORR),MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).map("getActionType", _jFSATransactionReport -> _jFSATransactionReport.getActionType()), CardinalityOperator.Any).getOrDefault(false) ) {
					
					// The same any-of test is applied to the leg 2 fixed period; a null period
					// drops to the else-if.
					if ( areEqual( MapperC.of(MapperS.of(Frequency13Code__1.YEAR),MapperS.of(Frequency13Code__1.MNTH),MapperS.of(Frequency13Code__1.WEEK),MapperS.of(Frequency13Code__1.DAIL),MapperS.of(Frequency13Code__1.EXPI)), MapperS.of(jFSATransactionReport).map("getFixedRatePaymentFrequencyPeriodLeg2", _jFSATransactionReport -> _jFSATransactionReport.getFixedRatePaymentFrequencyPeriodLeg2()), CardinalityOperator.Any).getOrDefault(false) ) {
						// Holds only if the leg 2 multiplier is non-null; otherwise validate turns
						// the false result into a failure.
						return exists( MapperS.of(jFSATransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg2", _jFSATransactionReport -> _jFSATransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg2()));
					} 
					else if ( areEqual( MapperS.of(jFSATransactionReport).map("getFixedRatePaymentFrequencyPeriodLeg2", _jFSATransactionReport -> _jFSATransactionReport.getFixedRatePaymentFrequencyPeriodLeg2()), MapperS.of(Frequency13Code__1.EXPI), CardinalityOperator.All).and( notEqual( MapperS.of(jFSATransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg2", _jFSATransactionReport -> _jFSATransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg2()), MapperS.of(1), CardinalityOperator.Any) ).getOrDefault(false) ) {
						// Reached only when the five-value list did not match yet the
						// EXPI-and-not-1 test is true; the multiplier must then be absent.
						return notExists( MapperS.of(jFSATransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg2", _jFSATransactionReport -> _jFSATransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg2()));
					}
					else {
						// Neither inner condition matched, so the rule places no demand on the
						// multiplier.
						return ComparisonResult.successEmptyOperand("");
					}
				
				} else {
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception ex) {
				// An exception during evaluation turns into a failure holding its message;
				// validate replaces a null message with the generic text.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* The no-op implementation of the conditional validator.
	*/
	class NoOp implements JFSATransactionReportDTCCJFSABR002903 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			// Passes every report unread, giving a switch-off implementation whose results still
			// carry this rule's NAME and DEFINITION.
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
}
