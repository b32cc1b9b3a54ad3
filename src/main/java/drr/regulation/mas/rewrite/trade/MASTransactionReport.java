/*
 * Holds the ten fields of a MAS report as a mutable bean whose setters store each argument
 * unchecked and return the report, so values can be chained. Leg 1 carries a fixed rate, a
 * floating rate identifier and name, reset frequency data and a PeriodicPayment1; leg 2 only reset
 * frequency data; the strike price schedule is a list of StrikePriceScheduleReport entries.
 */
package drr.regulation.mas.rewrite.trade;

import drr.regulation.common.trade.payment.PeriodicPayment1;
import drr.standards.iso.ActionTypeEnum;
import java.math.BigDecimal;
import java.util.List;

/**
 * A MAS transaction report: the action type, the fixed and floating rate fields of its legs, the
 * leg 1 periodic payment and the strike price schedule that the MAS data rules check.
 */
public class MASTransactionReport {

	private ActionTypeEnum actionType;
	/**
	 * A decimal rate, of the BigDecimal type InterestRateFixedRateRule returns (0.0125 for 1.25%).
	 */
	private BigDecimal fixedRateLeg1;
	/**
	 * The identifier and the name of the leg 1 floating rate are independent Strings; either may
	 * be set alone.
	 */
	private String identifierOfFloatingRateOfLeg1;
	private String nameOfTheFloatingRateOfLeg1;
	/**
	 * Each reset frequency is a String period with an Integer multiplier; boxing lets an absent
	 * multiplier be null rather than 0.
	 */
	private String floatingRateResetFrequencyPeriodOfLeg1;
	private Integer floatingRateResetFrequencyPeriodMultiplierOfLeg1;
	private String floatingRateResetFrequencyPeriodOfLeg2;
	private Integer floatingRateResetFrequencyPeriodMultiplierOfLeg2;
	/**
	 * Periodic payment data for leg 1 are kept whole in one PeriodicPayment1 object rather than as
	 * flat fields.
	 */
	private PeriodicPayment1 periodicPaymentLeg1;
	/**
	 * Each entry gives an end date as text and a strike price as a monetary amount or a decimal.
	 */
	private List<StrikePriceScheduleReport> strikePriceSchedule;

	public ActionTypeEnum getActionType() {
		return actionType;
	}

	public MASTransactionReport setActionType(ActionTypeEnum actionType) {
		this.actionType = actionType;
		return this;
	}

	public BigDecimal getFixedRateLeg1() {
		return fixedRateLeg1;
	}

	public MASTransactionReport setFixedRateLeg1(BigDecimal fixedRateLeg1) {
		this.fixedRateLeg1 = fixedRateLeg1;
		return this;
	}

	public String getIdentifierOfFloatingRateOfLeg1() {
		return identifierOfFloatingRateOfLeg1;
	}

	public MASTransactionReport setIdentifierOfFloatingRateOfLeg1(String identifierOfFloatingRateOfLeg1) {
		this.identifierOfFloatingRateOfLeg1 = identifierOfFloatingRateOfLeg1;
		return this;
	}

	public String getNameOfTheFloatingRateOfLeg1() {
		return nameOfTheFloatingRateOfLeg1;
	}

	public MASTransactionReport setNameOfTheFloatingRateOfLeg1(String nameOfTheFloatingRateOfLeg1) {
		this.nameOfTheFloatingRateOfLeg1 = nameOfTheFloatingRateOfLeg1;
		return this;
	}

	public String getFloatingRateResetFrequencyPeriodOfLeg1() {
		return floatingRateResetFrequencyPeriodOfLeg1;
	}

	public MASTransactionReport setFloatingRateResetFrequencyPeriodOfLeg1(String floatingRateResetFrequencyPeriodOfLeg1) {
		this.floatingRateResetFrequencyPeriodOfLeg1 = floatingRateResetFrequencyPeriodOfLeg1;
		return this;
	}

	public Integer getFloatingRateResetFrequencyPeriodMultiplierOfLeg1() {
		return floatingRateResetFrequencyPeriodMultiplierOfLeg1;
	}

	public MASTransactionReport setFloatingRateResetFrequencyPeriodMultiplierOfLeg1(Integer floatingRateResetFrequencyPeriodMultiplierOfLeg1) {
		this.floatingRateResetFrequencyPeriodMultiplierOfLeg1 = floatingRateResetFrequencyPeriodMultiplierOfLeg1;
		return this;
	}

	public String getFloatingRateResetFrequencyPeriodOfLeg2() {
		return floatingRateResetFrequencyPeriodOfLeg2;
	}

	public MASTransactionReport setFloatingRateResetFrequencyPeriodOfLeg2(String floatingRateResetFrequencyPeriodOfLeg2) {
		this.floatingRateResetFrequencyPeriodOfLeg2 = floatingRateResetFrequencyPeriodOfLeg2;
		return this;
	}

	public Integer getFloatingRateResetFrequencyPeriodMultiplierOfLeg2() {
		return floatingRateResetFrequencyPeriodMultiplierOfLeg2;
	}

	public MASTransactionReport setFloatingRateResetFrequencyPeriodMultiplierOfLeg2(Integer floatingRateResetFrequencyPeriodMultiplierOfLeg2) {
		this.floatingRateResetFrequencyPeriodMultiplierOfLeg2 = floatingRateResetFrequencyPeriodMultiplierOfLeg2;
		return this;
	}

	public PeriodicPayment1 getPeriodicPaymentLeg1() {
		return periodicPaymentLeg1;
	}

	/**
	 * Replaces the payment object as a whole; null removes it.
	 */
	public MASTransactionReport setPeriodicPaymentLeg1(PeriodicPayment1 periodicPaymentLeg1) {
		this.periodicPaymentLeg1 = periodicPaymentLeg1;
		return this;
	}

	public List<StrikePriceScheduleReport> getStrikePriceSchedule() {
		return strikePriceSchedule;
	}

	/**
	 * The list is kept by reference, not copied, so the report sees later changes the caller makes
	 * to it.
	 */
	public MASTransactionReport setStrikePriceSchedule(List<StrikePriceScheduleReport> strikePriceSchedule) {
		this.strikePriceSchedule = strikePriceSchedule;
		return this;
	}
}
