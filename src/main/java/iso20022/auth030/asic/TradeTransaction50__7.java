package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element TradeTransaction50, which holds the
 * transaction data of a reported trade.
 */
public class TradeTransaction50__7 {

	/**
	 * The three fields stay null until set. Each setter overwrites any earlier value and returns
	 * this, so calls chain.
	 */
	private String derivEvt;
	private String scndryTxId;
	private String txId;

	public String getDerivEvt() {
		return derivEvt;
	}

	public TradeTransaction50__7 setDerivEvt(String derivEvt) {
		this.derivEvt = derivEvt;
		return this;
	}

	public String getScndryTxId() {
		return scndryTxId;
	}

	public TradeTransaction50__7 setScndryTxId(String scndryTxId) {
		this.scndryTxId = scndryTxId;
		return this;
	}

	public String getTxId() {
		return txId;
	}

	public TradeTransaction50__7 setTxId(String txId) {
		this.txId = txId;
		return this;
	}
}
