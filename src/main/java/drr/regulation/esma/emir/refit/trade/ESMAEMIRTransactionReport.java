/*
 * Holds the four fields of an EU EMIR report as a plain mutable bean: each setter stores its
 * argument without checks and returns the report itself, so values can be chained in one
 * expression such as new
 * ESMAEMIRTransactionReport().setActionType(a).setNameOfTheFloatingRateOfLeg2(n).
 */
package drr.regulation.esma.emir.refit.trade;

import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;

/**
 * An EU EMIR transaction report: the action type and the leg 2 floating rate fields that the EU
 * EMIR data rules check.
 */
public class ESMAEMIRTransactionReport {

	private ActionTypeEnum actionType;
	private String nameOfTheFloatingRateOfLeg2;
	/**
	 * Uses the same Frequency13Code__1 type that PaymentFrequencyPeriodRule returns, so that
	 * rule's result can be stored here directly.
	 */
	private Frequency13Code__1 floatingRatePaymentFrequencyPeriodOfLeg2;
	/**
	 * Unlike the payment frequency, the reset frequency period is kept as plain text, so no code
	 * set limits its value.
	 */
	private String floatingRateResetFrequencyPeriodOfLeg2;

	public ActionTypeEnum getActionType() {
		return actionType;
	}

	public ESMAEMIRTransactionReport setActionType(ActionTypeEnum actionType) {
		this.actionType = actionType;
		return this;
	}

	public String getNameOfTheFloatingRateOfLeg2() {
		return nameOfTheFloatingRateOfLeg2;
	}

	public ESMAEMIRTransactionReport setNameOfTheFloatingRateOfLeg2(String nameOfTheFloatingRateOfLeg2) {
		this.nameOfTheFloatingRateOfLeg2 = nameOfTheFloatingRateOfLeg2;
		return this;
	}

	public Frequency13Code__1 getFloatingRatePaymentFrequencyPeriodOfLeg2() {
		return floatingRatePaymentFrequencyPeriodOfLeg2;
	}

	public ESMAEMIRTransactionReport setFloatingRatePaymentFrequencyPeriodOfLeg2(Frequency13Code__1 floatingRatePaymentFrequencyPeriodOfLeg2) {
		this.floatingRatePaymentFrequencyPeriodOfLeg2 = floatingRatePaymentFrequencyPeriodOfLeg2;
		return this;
	}

	public String getFloatingRateResetFrequencyPeriodOfLeg2() {
		return floatingRateResetFrequencyPeriodOfLeg2;
	}

	public ESMAEMIRTransactionReport setFloatingRateResetFrequencyPeriodOfLeg2(String floatingRateResetFrequencyPeriodOfLeg2) {
		this.floatingRateResetFrequencyPeriodOfLeg2 = floatingRateResetFrequencyPeriodOfLeg2;
		return this;
	}
}
