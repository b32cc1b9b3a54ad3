package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element SecurityIdentification41Choice, which holds
 * the identification of an underlying by an ISIN, a basket or another identifier.
 */
public class SecurityIdentification41Choice__1 {

	/**
	 * Setting one alternative does not clear the others, so more than one can be held at once.
	 */
	private String bskt;
	private String isin;
	private String othr;

	public String getBskt() {
		return bskt;
	}

	public SecurityIdentification41Choice__1 setBskt(String bskt) {
		this.bskt = bskt;
		return this;
	}

	public String getIsin() {
		return isin;
	}

	public SecurityIdentification41Choice__1 setIsin(String isin) {
		this.isin = isin;
		return this;
	}

	public String getOthr() {
		return othr;
	}

	public SecurityIdentification41Choice__1 setOthr(String othr) {
		this.othr = othr;
		return this;
	}
}
