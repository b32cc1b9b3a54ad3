package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element CommonTradeDataReport71, which holds the data
 * common to both counterparties of a trade: the contract and the transaction.
 */
public class CommonTradeDataReport71__7 {

	/**
	 * Both parts are plain text rather than nested objects, so this class checks nothing of their
	 * inner structure.
	 */
	private String ctrctData;
	private String txData;

	public String getCtrctData() {
		return ctrctData;
	}

	public CommonTradeDataReport71__7 setCtrctData(String ctrctData) {
		this.ctrctData = ctrctData;
		return this;
	}

	public String getTxData() {
		return txData;
	}

	public CommonTradeDataReport71__7 setTxData(String txData) {
		this.txData = txData;
		return this;
	}
}
