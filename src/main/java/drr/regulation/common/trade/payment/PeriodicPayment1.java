/*
 * A plain mutable bean that holds a fixed-leg and a floating-leg copy of three report values: the
 * day count convention text, the payment frequency period code and that period's multiplier. Every
 * setter returns this, so several values can be set in one chained expression. No setter checks or
 * normalises its argument, so any field may stay null.
 */
package drr.regulation.common.trade.payment;

import drr.standards.iso.Frequency13Code__1;

/**
 * The day count conventions and payment frequencies of a trade's fixed and floating rate legs.
 */
public class PeriodicPayment1 {

	/**
	 * Free text. Nothing here checks it against a list of conventions, so an empty string is kept
	 * exactly as given.
	 */
	private String fixedRateDayCountConvention;
	private String floatingRateDayCountConvention;
	/**
	 * Stored apart from the fixed-leg multiplier below. Setting the period does not set or clear
	 * the multiplier, so callers fill each one themselves.
	 */
	private Frequency13Code__1 fixedRatePaymentFrequencyPeriod;
	private Frequency13Code__1 floatingRatePaymentFrequencyPeriod;
	/**
	 * A boxed Integer, so an absent multiplier is null rather than zero. Nothing here rejects zero
	 * or negative values.
	 */
	private Integer fixedRatePaymentFrequencyPeriodMultiplier;
	private Integer floatingRatePaymentFrequencyPeriodMultiplier;

	public String getFixedRateDayCountConvention() {
		return fixedRateDayCountConvention;
	}

	/**
	 * Each setter replaces its field outright, including with null, and returns this for chaining.
	 */
	public PeriodicPayment1 setFixedRateDayCountConvention(String fixedRateDayCountConvention) {
		this.fixedRateDayCountConvention = fixedRateDayCountConvention;
		return this;
	}

	public String getFloatingRateDayCountConvention() {
		return floatingRateDayCountConvention;
	}

	public PeriodicPayment1 setFloatingRateDayCountConvention(String floatingRateDayCountConvention) {
		this.floatingRateDayCountConvention = floatingRateDayCountConvention;
		return this;
	}

	public Frequency13Code__1 getFixedRatePaymentFrequencyPeriod() {
		return fixedRatePaymentFrequencyPeriod;
	}

	public PeriodicPayment1 setFixedRatePaymentFrequencyPeriod(Frequency13Code__1 fixedRatePaymentFrequencyPeriod) {
		this.fixedRatePaymentFrequencyPeriod = fixedRatePaymentFrequencyPeriod;
		return this;
	}

	public Frequency13Code__1 getFloatingRatePaymentFrequencyPeriod() {
		return floatingRatePaymentFrequencyPeriod;
	}

	public PeriodicPayment1 setFloatingRatePaymentFrequencyPeriod(Frequency13Code__1 floatingRatePaymentFrequencyPeriod) {
		this.floatingRatePaymentFrequencyPeriod = floatingRatePaymentFrequencyPeriod;
		return this;
	}

	public Integer getFixedRatePaymentFrequencyPeriodMultiplier() {
		return fixedRatePaymentFrequencyPeriodMultiplier;
	}

	public PeriodicPayment1 setFixedRatePaymentFrequencyPeriodMultiplier(Integer fixedRatePaymentFrequencyPeriodMultiplier) {
		this.fixedRatePaymentFrequencyPeriodMultiplier = fixedRatePaymentFrequencyPeriodMultiplier;
		return this;
	}

	public Integer getFloatingRatePaymentFrequencyPeriodMultiplier() {
		return floatingRatePaymentFrequencyPeriodMultiplier;
	}

	public PeriodicPayment1 setFloatingRatePaymentFrequencyPeriodMultiplier(Integer floatingRatePaymentFrequencyPeriodMultiplier) {
		this.floatingRatePaymentFrequencyPeriodMultiplier = floatingRatePaymentFrequencyPeriodMultiplier;
		return this;
	}
}
