package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element TradeTransaction50, which holds the
 * transaction data of a reported trade.
 */
public class TradeTransaction50__5 {

	private String txId;

	public String getTxId() {
		return txId;
	}

	/**
	 * Returns this instance, so setters can be chained while a report is built.
	 */
	public TradeTransaction50__5 setTxId(String txId) {
		this.txId = txId;
		return this;
	}
}
