/*
 * Checks one data rule on a JFSATransactionReport. If the action type is NEWT, MODI, CORR or REVI
 * and the leg 1 floating rate payment frequency period is YEAR, MNTH, WEEK, DAIL or EXPI, the
 * period multiplier must be present. Default.validate runs executeDataRule and turns its
 * ComparisonResult into a success or failure ValidationResult tagged with NAME, DATA_RULE and
 * DEFINITION. NoOp skips evaluation, and @ImplementedBy makes Default the class Guice injects by
 * default.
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

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0029_02")
@ImplementedBy(JFSATransactionReportDTCCJFSABR002902.Default.class)
public interface JFSATransactionReportDTCCJFSABR002902 extends Validator<JFSATransactionReport> {

	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0029_02";
	/**
	 * Human-readable rule text, copied into every ValidationResult. It is not parsed, so editing
	 * it does not change what executeDataRule checks.
	 */
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType then (if [Frequency13Code__1 -> YEAR, Frequency13Code__1 -> MNTH, Frequency13Code__1 -> WEEK, Frequency13Code__1 -> DAIL, Frequency13Code__1 -> EXPI] any = floatingRatePaymentFrequencyPeriodLeg1 then floatingRatePaymentFrequencyPeriodMultiplierLeg1 exists else if floatingRatePaymentFrequencyPeriodLeg1 = Frequency13Code__1 -> EXPI and floatingRatePaymentFrequencyPeriodMultiplierLeg1 <> 1 then floatingRatePaymentFrequencyPeriodMultiplierLeg1 is absent)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	/**
	* The default implementation of the conditional validator.
	*/
	class Default implements JFSATransactionReportDTCCJFSABR002902 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			// Only get() decides the outcome, so a successEmptyOperand from a rule that did not
			// apply counts as a pass.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// An error text that is null, empty or mentions Null is replaced by a generic message,
			// so a failure never carries null text.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// areEqual with Any is true when the action type equals at least one listed value.
				// getOrDefault(false) treats a null action type as no match. For example, an
				// action type outside the list goes straight to the final else and passes.
				if ( areEqual( MapperC.of(MapperS.of(ActionTypeEnum.NEWT),MapperS.of(ActionTypeEnum.MODI),MapperS.of(ActionTypeEnum.CORR),MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).map("getActionType", _jFSATransactionReport -> _jFSATransactionReport.getActionType()), CardinalityOperator.Any).getOrDefault(false) ) {
					
					// Same pattern for the leg 1 floating period; a null period falls through to
					// the else-if.
					if ( areEqual( MapperC.of(MapperS.of(Frequency13Code__1.YEAR),MapperS.of(Frequency13Code__1.MNTH),MapperS.of(Frequency13Code__1.WEEK),MapperS.of(Frequency13Code__1.DAIL),MapperS.of(Frequency13Code__1.EXPI)), MapperS.of(jFSATransactionReport).map("getFloatingRatePaymentFrequencyPeriodLeg1", _jFSATransactionReport -> _jFSATransactionReport.getFloatingRatePaymentFrequencyPeriodLeg1()), CardinalityOperator.Any).getOrDefault(false) ) {
						// True only when the multiplier is non-null; a null multiplier yields a
						// false result, which validate reports as a failure.
						return exists( MapperS.of(jFSATransactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierLeg1", _jFSATransactionReport -> _jFSATransactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierLeg1()));
					} 
					else if ( areEqual( MapperS.of(jFSATransactionReport).map("getFloatingRatePaymentFrequencyPeriodLeg1", _jFSATransactionReport -> _jFSATransactionReport.getFloatingRatePaymentFrequencyPeriodLeg1()), MapperS.of(Frequency13Code__1.EXPI), CardinalityOperator.All).and( notEqual( MapperS.of(jFSATransactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierLeg1", _jFSATransactionReport -> _jFSATransactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierLeg1()), MapperS.of(1), CardinalityOperator.Any) ).getOrDefault(false) ) {
						// Reached only when the five-value list did not match but the
						// EXPI-and-not-1 test holds; the multiplier must then be null.
						return notExists( MapperS.of(jFSATransactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierLeg1", _jFSATransactionReport -> _jFSATransactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierLeg1()));
					}
					else {
						return ComparisonResult.successEmptyOperand("");
					}
				
				} else {
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception ex) {
				// Any exception raised while reading the report becomes a failed result carrying
				// its message; validate swaps a null message for generic text.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* The no-op implementation of the conditional validator.
	*/
	class NoOp implements JFSATransactionReportDTCCJFSABR002902 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			// Reports success for every input without reading the report, so the rule can be
			// switched off while results still name it.
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
}
