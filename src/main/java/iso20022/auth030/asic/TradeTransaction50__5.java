package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element TradeTransaction50, which holds the
 * transaction data of a reported trade.
 */
public class TradeTransaction50__5 {

	/**
	 * Both fields stay null until set. intrstRate is kept as text, so no number parsing or
	 * rounding happens here.
	 */
	private String intrstRate;
	private String txId;

	public String getIntrstRate() {
		return intrstRate;
	}

	public TradeTransaction50__5 setIntrstRate(String intrstRate) {
		this.intrstRate = intrstRate;
		return this;
	}

	public String getTxId() {
		return txId;
	}

	public TradeTransaction50__5 setTxId(String txId) {
		this.txId = txId;
		return this;
	}
}
