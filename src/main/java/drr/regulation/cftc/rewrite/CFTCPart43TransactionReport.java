/*
 * Holds the Part 43 fields of a report: the guidebook asset class and, for each of legs 1 and 2, a
 * fixed-rate and a floating-rate payment frequency. Each frequency is split into a period code and
 * a separate Integer multiplier, so a leg paid every 6 months carries a period code in one field
 * and 6 in another. Every setter stores the value as given, null included, and returns the report
 * itself, so all fields can be set in one chain.
 */
package drr.regulation.cftc.rewrite;

import drr.standards.iso.Frequency13Code__1;

/**
 * A CFTC Part 43 transaction report: its guidebook fields and the fixed and floating rate payment
 * frequencies of its two legs.
 */
public class CFTCPart43TransactionReport {

	/**
	 * Guidebook fields of the report; null until set, and nothing here derives the asset class
	 * from the legs.
	 */
	private CFTCGuidebookPart43 cftcGuidebook;
	/**
	 * Period codes use the same ISO frequency code type that the EMIR reports take for their leg
	 * frequencies.
	 */
	private Frequency13Code__1 fixedRatePaymentFrequencyPeriodLeg1;
	/**
	 * Boxed Integer, so an absent multiplier stays null rather than 0; nothing here checks that it
	 * is positive or that it is set together with its period.
	 */
	private Integer fixedRatePaymentFrequencyPeriodMultiplierLeg1;
	/**
	 * Fixed and floating frequencies sit side by side for each leg and are not exclusive: nothing
	 * stops both being set on one leg.
	 */
	private Frequency13Code__1 floatingRatePaymentFrequencyPeriodLeg1;
	private Integer floatingRatePaymentFrequencyPeriodMultiplierLeg1;
	/**
	 * Leg 2 repeats the four leg 1 fields. Which payout counts as leg 1 or leg 2 is decided
	 * outside this class, as InterestRateLeg1 and InterestRateLeg2 do for a product.
	 */
	private Frequency13Code__1 fixedRatePaymentFrequencyPeriodLeg2;
	private Integer fixedRatePaymentFrequencyPeriodMultiplierLeg2;
	private Frequency13Code__1 floatingRatePaymentFrequencyPeriodLeg2;
	private Integer floatingRatePaymentFrequencyPeriodMultiplierLeg2;

	public CFTCGuidebookPart43 getCftcGuidebook() {
		return cftcGuidebook;
	}

	public CFTCPart43TransactionReport setCftcGuidebook(CFTCGuidebookPart43 cftcGuidebook) {
		this.cftcGuidebook = cftcGuidebook;
		return this;
	}

	public Frequency13Code__1 getFixedRatePaymentFrequencyPeriodLeg1() {
		return fixedRatePaymentFrequencyPeriodLeg1;
	}

	public CFTCPart43TransactionReport setFixedRatePaymentFrequencyPeriodLeg1(Frequency13Code__1 fixedRatePaymentFrequencyPeriodLeg1) {
		this.fixedRatePaymentFrequencyPeriodLeg1 = fixedRatePaymentFrequencyPeriodLeg1;
		return this;
	}

	public Integer getFixedRatePaymentFrequencyPeriodMultiplierLeg1() {
		return fixedRatePaymentFrequencyPeriodMultiplierLeg1;
	}

	public CFTCPart43TransactionReport setFixedRatePaymentFrequencyPeriodMultiplierLeg1(Integer fixedRatePaymentFrequencyPeriodMultiplierLeg1) {
		this.fixedRatePaymentFrequencyPeriodMultiplierLeg1 = fixedRatePaymentFrequencyPeriodMultiplierLeg1;
		return this;
	}

	public Frequency13Code__1 getFloatingRatePaymentFrequencyPeriodLeg1() {
		return floatingRatePaymentFrequencyPeriodLeg1;
	}

	public CFTCPart43TransactionReport setFloatingRatePaymentFrequencyPeriodLeg1(Frequency13Code__1 floatingRatePaymentFrequencyPeriodLeg1) {
		this.floatingRatePaymentFrequencyPeriodLeg1 = floatingRatePaymentFrequencyPeriodLeg1;
		return this;
	}

	public Integer getFloatingRatePaymentFrequencyPeriodMultiplierLeg1() {
		return floatingRatePaymentFrequencyPeriodMultiplierLeg1;
	}

	public CFTCPart43TransactionReport setFloatingRatePaymentFrequencyPeriodMultiplierLeg1(Integer floatingRatePaymentFrequencyPeriodMultiplierLeg1) {
		this.floatingRatePaymentFrequencyPeriodMultiplierLeg1 = floatingRatePaymentFrequencyPeriodMultiplierLeg1;
		return this;
	}

	public Frequency13Code__1 getFixedRatePaymentFrequencyPeriodLeg2() {
		return fixedRatePaymentFrequencyPeriodLeg2;
	}

	public CFTCPart43TransactionReport setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1 fixedRatePaymentFrequencyPeriodLeg2) {
		this.fixedRatePaymentFrequencyPeriodLeg2 = fixedRatePaymentFrequencyPeriodLeg2;
		return this;
	}

	public Integer getFixedRatePaymentFrequencyPeriodMultiplierLeg2() {
		return fixedRatePaymentFrequencyPeriodMultiplierLeg2;
	}

	public CFTCPart43TransactionReport setFixedRatePaymentFrequencyPeriodMultiplierLeg2(Integer fixedRatePaymentFrequencyPeriodMultiplierLeg2) {
		this.fixedRatePaymentFrequencyPeriodMultiplierLeg2 = fixedRatePaymentFrequencyPeriodMultiplierLeg2;
		return this;
	}

	public Frequency13Code__1 getFloatingRatePaymentFrequencyPeriodLeg2() {
		return floatingRatePaymentFrequencyPeriodLeg2;
	}

	public CFTCPart43TransactionReport setFloatingRatePaymentFrequencyPeriodLeg2(Frequency13Code__1 floatingRatePaymentFrequencyPeriodLeg2) {
		this.floatingRatePaymentFrequencyPeriodLeg2 = floatingRatePaymentFrequencyPeriodLeg2;
		return this;
	}

	public Integer getFloatingRatePaymentFrequencyPeriodMultiplierLeg2() {
		return floatingRatePaymentFrequencyPeriodMultiplierLeg2;
	}

	/**
	 * Last of the chained setters; like the others it does no check on the value.
	 */
	public CFTCPart43TransactionReport setFloatingRatePaymentFrequencyPeriodMultiplierLeg2(Integer floatingRatePaymentFrequencyPeriodMultiplierLeg2) {
		this.floatingRatePaymentFrequencyPeriodMultiplierLeg2 = floatingRatePaymentFrequencyPeriodMultiplierLeg2;
		return this;
	}
}
