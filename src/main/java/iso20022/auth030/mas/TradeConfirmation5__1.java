package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element TradeConfirmation5, which holds how and when a
 * trade was confirmed.
 */
public class TradeConfirmation5__1 {

	/**
	 * The time stamp and the type are independent; setting one leaves the other as it was.
	 */
	private String tmStmp;
	private String tp;

	public String getTmStmp() {
		return tmStmp;
	}

	public TradeConfirmation5__1 setTmStmp(String tmStmp) {
		this.tmStmp = tmStmp;
		return this;
	}

	public String getTp() {
		return tp;
	}

	public TradeConfirmation5__1 setTp(String tp) {
		this.tp = tp;
		return this;
	}
}
