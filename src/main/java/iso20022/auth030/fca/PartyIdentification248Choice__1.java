package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element PartyIdentification248Choice__1, FCA variant: the identification of a party as a legal person.
 */
public class PartyIdentification248Choice__1 {

	private String lgl;

	public String getLgl() {
		return lgl;
	}

	/**
	 * Stores the legal person id as given, null included, and returns this for chaining.
	 */
	public PartyIdentification248Choice__1 setLgl(String lgl) {
		this.lgl = lgl;
		return this;
	}
}
