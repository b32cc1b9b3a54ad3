package drr.regulation.jfsa.rewrite.trade;

import java.math.BigDecimal;

/**
 * An entry of the price schedule of a JFSA transaction report: a price, monetary or as a
 * percentage, from its effective date.
 */
public class PriceScheduleReport {

	/**
	 * The date is held as text, so its format is not checked here. Text order matches date order
	 * only for a fixed-width form such as yyyy-MM-dd.
	 */
	private String effectiveDate;
	/**
	 * Monetary and percentage prices are separate fields, and nothing here stops both being set or
	 * both being null.
	 */
	private BigDecimal priceMonetary;
	private BigDecimal pricePercentage;

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public PriceScheduleReport setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
		return this;
	}

	public BigDecimal getPriceMonetary() {
		return priceMonetary;
	}

	public PriceScheduleReport setPriceMonetary(BigDecimal priceMonetary) {
		this.priceMonetary = priceMonetary;
		return this;
	}

	public BigDecimal getPricePercentage() {
		return pricePercentage;
	}

	public PriceScheduleReport setPricePercentage(BigDecimal pricePercentage) {
		this.pricePercentage = pricePercentage;
		return this;
	}
}
