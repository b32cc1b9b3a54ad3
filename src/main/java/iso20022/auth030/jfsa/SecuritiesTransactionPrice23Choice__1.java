package iso20022.auth030.jfsa;

import java.math.BigDecimal;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class SecuritiesTransactionPrice23Choice__1 {

	/**
	 * BigDecimal equals depends on scale: 1.0 and 1.00 are unequal, though compareTo returns 0.
	 */
	private BigDecimal dcml;

	public BigDecimal getDcml() {
		return dcml;
	}

	/**
	 * Returns this for chaining. Null is stored as given.
	 */
	public SecuritiesTransactionPrice23Choice__1 setDcml(BigDecimal dcml) {
		this.dcml = dcml;
		return this;
	}
}
