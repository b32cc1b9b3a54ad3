package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class CommonTradeDataReport71__6 {

	/**
	 * Both members start null and are independent; setting one never touches the other.
	 */
	private String ctrctData;
	private String txData;

	public String getCtrctData() {
		return ctrctData;
	}

	/**
	 * Returns this, so both setters can be chained in one expression.
	 */
	public CommonTradeDataReport71__6 setCtrctData(String ctrctData) {
		this.ctrctData = ctrctData;
		return this;
	}

	public String getTxData() {
		return txData;
	}

	public CommonTradeDataReport71__6 setTxData(String txData) {
		this.txData = txData;
		return this;
	}
}
