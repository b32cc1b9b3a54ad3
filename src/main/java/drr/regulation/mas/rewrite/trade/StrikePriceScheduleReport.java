package drr.regulation.mas.rewrite.trade;

import java.math.BigDecimal;

/**
 * One entry of a MAS report's strike price schedule: the end date of a period and the strike price
 * in effect, given as a monetary amount or as a decimal.
 */
public class StrikePriceScheduleReport {

	/**
	 * The end date is held as text, so its format is not checked here. Text order matches date
	 * order only for a fixed-width form such as yyyy-MM-dd.
	 */
	private String endDate;
	/**
	 * The strike has a monetary form and a decimal form in separate fields. Nothing in this class
	 * keeps them exclusive, so both may be set or both may be null.
	 */
	private BigDecimal strikePriceInEffectOnAssociatedEffectiveDateMonetary;
	/**
	 * The decimal form is a BigDecimal, so its scale is kept and equals tells 0.5 and 0.50 apart.
	 */
	private BigDecimal strikePriceInEffectOnAssociatedEffectiveDateDecimal;

	public String getEndDate() {
		return endDate;
	}

	public StrikePriceScheduleReport setEndDate(String endDate) {
		this.endDate = endDate;
		return this;
	}

	public BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateMonetary() {
		return strikePriceInEffectOnAssociatedEffectiveDateMonetary;
	}

	public StrikePriceScheduleReport setStrikePriceInEffectOnAssociatedEffectiveDateMonetary(BigDecimal strikePriceInEffectOnAssociatedEffectiveDateMonetary) {
		this.strikePriceInEffectOnAssociatedEffectiveDateMonetary = strikePriceInEffectOnAssociatedEffectiveDateMonetary;
		return this;
	}

	public BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateDecimal() {
		return strikePriceInEffectOnAssociatedEffectiveDateDecimal;
	}

	public StrikePriceScheduleReport setStrikePriceInEffectOnAssociatedEffectiveDateDecimal(BigDecimal strikePriceInEffectOnAssociatedEffectiveDateDecimal) {
		this.strikePriceInEffectOnAssociatedEffectiveDateDecimal = strikePriceInEffectOnAssociatedEffectiveDateDecimal;
		return this;
	}
}
