package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element TradeTransaction50, which holds the
 * transaction data of a reported trade.
 */
public class TradeTransaction50__6 {

	private String scndryTxId;

	public String getScndryTxId() {
		return scndryTxId;
	}

	/**
	 * Stores the value as given, null included, and returns this so calls can be chained.
	 */
	public TradeTransaction50__6 setScndryTxId(String scndryTxId) {
		this.scndryTxId = scndryTxId;
		return this;
	}
}
