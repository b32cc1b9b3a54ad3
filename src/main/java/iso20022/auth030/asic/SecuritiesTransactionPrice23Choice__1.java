package iso20022.auth030.asic;

import java.math.BigDecimal;

/**
 * The ASIC variant of the ISO 20022 auth.030 element SecuritiesTransactionPrice23Choice, which
 * holds a price given as a decimal.
 */
public class SecuritiesTransactionPrice23Choice__1 {

	/**
	 * The decimal keeps its BigDecimal scale. This field stays null until set.
	 */
	private BigDecimal dcml;

	public BigDecimal getDcml() {
		return dcml;
	}

	public SecuritiesTransactionPrice23Choice__1 setDcml(BigDecimal dcml) {
		this.dcml = dcml;
		return this;
	}
}
