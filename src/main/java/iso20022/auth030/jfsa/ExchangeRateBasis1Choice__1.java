package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class ExchangeRateBasis1Choice__1 {

	/**
	 * Null until setCcyPair is called. The value is kept as one string and not split or checked
	 * here.
	 */
	private String ccyPair;

	public String getCcyPair() {
		return ccyPair;
	}

	/**
	 * Returns this for chaining and accepts null.
	 */
	public ExchangeRateBasis1Choice__1 setCcyPair(String ccyPair) {
		this.ccyPair = ccyPair;
		return this;
	}
}
