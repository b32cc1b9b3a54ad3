package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element PartyIdentification248Choice__3, FCA variant: the identification of a party, as a legal or a natural person.
 */
public class PartyIdentification248Choice__3 {

	/**
	 * Setting one field never clears the other, so legal, natural, both or neither may be held at
	 * once.
	 */
	private String lgl;
	private String ntrl;

	public String getLgl() {
		return lgl;
	}

	public PartyIdentification248Choice__3 setLgl(String lgl) {
		this.lgl = lgl;
		return this;
	}

	public String getNtrl() {
		return ntrl;
	}

	public PartyIdentification248Choice__3 setNtrl(String ntrl) {
		this.ntrl = ntrl;
		return this;
	}
}
