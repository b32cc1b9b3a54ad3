package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class TradeConfirmation5 {

	/**
	 * tmStmp is kept as unparsed text. Both members start null and are independent.
	 */
	private String tmStmp;
	private String tp;

	public String getTmStmp() {
		return tmStmp;
	}

	public TradeConfirmation5 setTmStmp(String tmStmp) {
		this.tmStmp = tmStmp;
		return this;
	}

	public String getTp() {
		return tp;
	}

	/**
	 * Returns this for chaining.
	 */
	public TradeConfirmation5 setTp(String tp) {
		this.tp = tp;
		return this;
	}
}
