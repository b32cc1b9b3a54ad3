/*
 * Has the same six fields and chained setters as PeriodicPayment1 but is a separate type, so
 * moving values between the two means copying each field. Nothing validates or normalises the
 * values, and any of them may be null.
 */
package drr.regulation.common.trade.payment;

import drr.standards.iso.Frequency13Code__1;

/**
 * The day count conventions and payment frequencies of a trade's fixed and floating rate legs.
 */
public class PeriodicPayment2 {

	/**
	 * Free text. Nothing here ties it to a list of conventions, so an empty or unknown string is
	 * kept exactly as given.
	 */
	private String fixedRateDayCountConvention;
	private String floatingRateDayCountConvention;
	/**
	 * Stored apart from the fixed-leg multiplier. Setting one leaves the other untouched, so a
	 * period can exist without a multiplier.
	 */
	private Frequency13Code__1 fixedRatePaymentFrequencyPeriod;
	private Frequency13Code__1 floatingRatePaymentFrequencyPeriod;
	/**
	 * A boxed Integer, so null means absent, as distinct from zero. Nothing here rejects zero or
	 * negative values.
	 */
	private Integer fixedRatePaymentFrequencyPeriodMultiplier;
	private Integer floatingRatePaymentFrequencyPeriodMultiplier;

	public String getFixedRateDayCountConvention() {
		return fixedRateDayCountConvention;
	}

	/**
	 * Each setter overwrites its field, including with null, and returns this, so calls can be
	 * chained on one instance.
	 */
	public PeriodicPayment2 setFixedRateDayCountConvention(String fixedRateDayCountConvention) {
		this.fixedRateDayCountConvention = fixedRateDayCountConvention;
		return this;
	}

	public String getFloatingRateDayCountConvention() {
		return floatingRateDayCountConvention;
	}

	public PeriodicPayment2 setFloatingRateDayCountConvention(String floatingRateDayCountConvention) {
		this.floatingRateDayCountConvention = floatingRateDayCountConvention;
		return this;
	}

	public Frequency13Code__1 getFixedRatePaymentFrequencyPeriod() {
		return fixedRatePaymentFrequencyPeriod;
	}

	public PeriodicPayment2 setFixedRatePaymentFrequencyPeriod(Frequency13Code__1 fixedRatePaymentFrequencyPeriod) {
		this.fixedRatePaymentFrequencyPeriod = fixedRatePaymentFrequencyPeriod;
		return this;
	}

	public Frequency13Code__1 getFloatingRatePaymentFrequencyPeriod() {
		return floatingRatePaymentFrequencyPeriod;
	}

	public PeriodicPayment2 setFloatingRatePaymentFrequencyPeriod(Frequency13Code__1 floatingRatePaymentFrequencyPeriod) {
		this.floatingRatePaymentFrequencyPeriod = floatingRatePaymentFrequencyPeriod;
		return this;
	}

	public Integer getFixedRatePaymentFrequencyPeriodMultiplier() {
		return fixedRatePaymentFrequencyPeriodMultiplier;
	}

	public PeriodicPayment2 setFixedRatePaymentFrequencyPeriodMultiplier(Integer fixedRatePaymentFrequencyPeriodMultiplier) {
		this.fixedRatePaymentFrequencyPeriodMultiplier = fixedRatePaymentFrequencyPeriodMultiplier;
		return this;
	}

	public Integer getFloatingRatePaymentFrequencyPeriodMultiplier() {
		return floatingRatePaymentFrequencyPeriodMultiplier;
	}

	public PeriodicPayment2 setFloatingRatePaymentFrequencyPeriodMultiplier(Integer floatingRatePaymentFrequencyPeriodMultiplier) {
		this.floatingRatePaymentFrequencyPeriodMultiplier = floatingRatePaymentFrequencyPeriodMultiplier;
		return this;
	}
}
