package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element ExchangeRateBasis1Choice__1, FCA variant: the basis of an exchange rate, as a currency pair.
 */
public class ExchangeRateBasis1Choice__1 {

	private String ccyPair;

	public String getCcyPair() {
		return ccyPair;
	}

	/**
	 * The currency pair is held as one string, null until set. The setter returns this for
	 * chaining.
	 */
	public ExchangeRateBasis1Choice__1 setCcyPair(String ccyPair) {
		this.ccyPair = ccyPair;
		return this;
	}
}
