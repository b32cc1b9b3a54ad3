package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element InstrumentIdentification6Choice__1, FCA variant: the identification of an instrument, by ISIN.
 */
public class InstrumentIdentification6Choice__1 {

	private String isin;

	public String getIsin() {
		return isin;
	}

	/**
	 * Stores the ISIN as given, null included, and returns this for chaining.
	 */
	public InstrumentIdentification6Choice__1 setIsin(String isin) {
		this.isin = isin;
		return this;
	}
}
