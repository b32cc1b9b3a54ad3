package drr.regulation.common;

/**
 * The notation in which a price is reported: an amount of money, a decimal, a percentage or basis
 * points.
 */
public enum PriceNotationEnum {
	MONETARY,
	DECIMAL,
	/**
	 * MultiplyPrice scales only PERCENTAGE (times 100) and BASIS (times 10000).
	 */
	PERCENTAGE,
	BASIS
}
