package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class CommonTradeDataReport71__5 {

	/**
	 * This is the only member. Unlike the __6 to __8 variants, there is no ctrctData. It stays
	 * null until set.
	 */
	private String txData;

	public String getTxData() {
		return txData;
	}

	/**
	 * Stores the value unchecked and returns this for chaining.
	 */
	public CommonTradeDataReport71__5 setTxData(String txData) {
		this.txData = txData;
		return this;
	}
}
