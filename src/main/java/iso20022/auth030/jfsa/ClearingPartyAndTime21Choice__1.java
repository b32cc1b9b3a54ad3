package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class ClearingPartyAndTime21Choice__1 {

	/**
	 * Null until setDtls is called. The setter stores any value, null included, without checks.
	 */
	private String dtls;

	public String getDtls() {
		return dtls;
	}

	/**
	 * Returns this so the setter can be chained onto construction.
	 */
	public ClearingPartyAndTime21Choice__1 setDtls(String dtls) {
		this.dtls = dtls;
		return this;
	}
}
