package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element TradeNonConfirmation1, which holds the type of
 * a trade that was not confirmed.
 */
public class TradeNonConfirmation1 {

	/**
	 * The type is plain text; any value, null included, is kept.
	 */
	private String tp;

	public String getTp() {
		return tp;
	}

	public TradeNonConfirmation1 setTp(String tp) {
		this.tp = tp;
		return this;
	}
}
