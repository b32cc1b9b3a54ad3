/*
 * Holds the eleven fields of a UK EMIR report as a mutable bean with fluent setters: each setter
 * stores its argument unchecked, null included, and returns the report, so a chain of calls fills
 * it field by field. Nothing is derived or validated here; getters return exactly what was last
 * set, and a field never set reads as null.
 */
package drr.regulation.fca.ukemir.refit.trade;

import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;
import java.math.BigDecimal;

/**
 * A UK EMIR transaction report: the action type and the fixed and floating rate fields of its two
 * legs that the UK EMIR data rules check.
 */
public class FCAUKEMIRTransactionReport {

	private ActionTypeEnum actionType;
	/**
	 * A decimal rate of the BigDecimal type that InterestRateFixedRateRule returns, where 1.25% is
	 * 0.0125; the value is kept exactly as given, scale included.
	 */
	private BigDecimal fixedRateOfLeg2;
	/**
	 * Payment frequency periods take the Frequency13Code__1 codes that PaymentFrequencyPeriodRule
	 * returns, such as MNTH for a monthly period.
	 */
	private Frequency13Code__1 fixedRatePaymentFrequencyPeriodLeg2;
	/**
	 * Multipliers are boxed Integers so that an absent multiplier stays null instead of reading as
	 * 0; with period MNTH, a multiplier of 3 means every three months, the kind of value
	 * PaymentFrequencyPeriodMultiplierRule returns.
	 */
	private Integer fixedRatePaymentFrequencyPeriodMultiplierLeg2;
	private Frequency13Code__1 floatingRatePaymentFrequencyPeriodOfLeg1;
	private Integer floatingRatePaymentFrequencyPeriodMultiplierOfLeg1;
	/**
	 * Leg 2 has a floating payment frequency period here but no floating payment frequency
	 * multiplier field, so only its period can be held.
	 */
	private Frequency13Code__1 floatingRatePaymentFrequencyPeriodOfLeg2;
	/**
	 * Reset frequency periods are plain Strings, not Frequency13Code__1, so a caller must turn any
	 * code into text before setting one.
	 */
	private String floatingRateResetFrequencyPeriodOfLeg1;
	private Integer floatingRateResetFrequencyPeriodMultiplierLeg1;
	private String nameOfTheFloatingRateOfLeg1;
	private String nameOfTheFloatingRateOfLeg2;

	public ActionTypeEnum getActionType() {
		return actionType;
	}

	/**
	 * Returning this lets setters chain; a null argument is stored as is and clears the field.
	 */
	public FCAUKEMIRTransactionReport setActionType(ActionTypeEnum actionType) {
		this.actionType = actionType;
		return this;
	}

	public BigDecimal getFixedRateOfLeg2() {
		return fixedRateOfLeg2;
	}

	public FCAUKEMIRTransactionReport setFixedRateOfLeg2(BigDecimal fixedRateOfLeg2) {
		this.fixedRateOfLeg2 = fixedRateOfLeg2;
		return this;
	}

	public Frequency13Code__1 getFixedRatePaymentFrequencyPeriodLeg2() {
		return fixedRatePaymentFrequencyPeriodLeg2;
	}

	public FCAUKEMIRTransactionReport setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1 fixedRatePaymentFrequencyPeriodLeg2) {
		this.fixedRatePaymentFrequencyPeriodLeg2 = fixedRatePaymentFrequencyPeriodLeg2;
		return this;
	}

	public Integer getFixedRatePaymentFrequencyPeriodMultiplierLeg2() {
		return fixedRatePaymentFrequencyPeriodMultiplierLeg2;
	}

	public FCAUKEMIRTransactionReport setFixedRatePaymentFrequencyPeriodMultiplierLeg2(Integer fixedRatePaymentFrequencyPeriodMultiplierLeg2) {
		this.fixedRatePaymentFrequencyPeriodMultiplierLeg2 = fixedRatePaymentFrequencyPeriodMultiplierLeg2;
		return this;
	}

	public Frequency13Code__1 getFloatingRatePaymentFrequencyPeriodOfLeg1() {
		return floatingRatePaymentFrequencyPeriodOfLeg1;
	}

	public FCAUKEMIRTransactionReport setFloatingRatePaymentFrequencyPeriodOfLeg1(Frequency13Code__1 floatingRatePaymentFrequencyPeriodOfLeg1) {
		this.floatingRatePaymentFrequencyPeriodOfLeg1 = floatingRatePaymentFrequencyPeriodOfLeg1;
		return this;
	}

	public Integer getFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1() {
		return floatingRatePaymentFrequencyPeriodMultiplierOfLeg1;
	}

	public FCAUKEMIRTransactionReport setFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1(Integer floatingRatePaymentFrequencyPeriodMultiplierOfLeg1) {
		this.floatingRatePaymentFrequencyPeriodMultiplierOfLeg1 = floatingRatePaymentFrequencyPeriodMultiplierOfLeg1;
		return this;
	}

	public Frequency13Code__1 getFloatingRatePaymentFrequencyPeriodOfLeg2() {
		return floatingRatePaymentFrequencyPeriodOfLeg2;
	}

	public FCAUKEMIRTransactionReport setFloatingRatePaymentFrequencyPeriodOfLeg2(Frequency13Code__1 floatingRatePaymentFrequencyPeriodOfLeg2) {
		this.floatingRatePaymentFrequencyPeriodOfLeg2 = floatingRatePaymentFrequencyPeriodOfLeg2;
		return this;
	}

	public String getFloatingRateResetFrequencyPeriodOfLeg1() {
		return floatingRateResetFrequencyPeriodOfLeg1;
	}

	public FCAUKEMIRTransactionReport setFloatingRateResetFrequencyPeriodOfLeg1(String floatingRateResetFrequencyPeriodOfLeg1) {
		this.floatingRateResetFrequencyPeriodOfLeg1 = floatingRateResetFrequencyPeriodOfLeg1;
		return this;
	}

	public Integer getFloatingRateResetFrequencyPeriodMultiplierLeg1() {
		return floatingRateResetFrequencyPeriodMultiplierLeg1;
	}

	public FCAUKEMIRTransactionReport setFloatingRateResetFrequencyPeriodMultiplierLeg1(Integer floatingRateResetFrequencyPeriodMultiplierLeg1) {
		this.floatingRateResetFrequencyPeriodMultiplierLeg1 = floatingRateResetFrequencyPeriodMultiplierLeg1;
		return this;
	}

	/**
	 * Floating rate names are free text with no length or format check in this class.
	 */
	public String getNameOfTheFloatingRateOfLeg1() {
		return nameOfTheFloatingRateOfLeg1;
	}

	public FCAUKEMIRTransactionReport setNameOfTheFloatingRateOfLeg1(String nameOfTheFloatingRateOfLeg1) {
		this.nameOfTheFloatingRateOfLeg1 = nameOfTheFloatingRateOfLeg1;
		return this;
	}

	public String getNameOfTheFloatingRateOfLeg2() {
		return nameOfTheFloatingRateOfLeg2;
	}

	public FCAUKEMIRTransactionReport setNameOfTheFloatingRateOfLeg2(String nameOfTheFloatingRateOfLeg2) {
		this.nameOfTheFloatingRateOfLeg2 = nameOfTheFloatingRateOfLeg2;
		return this;
	}
}
