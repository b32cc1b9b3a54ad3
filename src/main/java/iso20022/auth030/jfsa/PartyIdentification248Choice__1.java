package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class PartyIdentification248Choice__1 {

	/**
	 * Null until setLgl is called. The setter stores any value, null included.
	 */
	private String lgl;

	public String getLgl() {
		return lgl;
	}

	/**
	 * Returns this so the call can be chained.
	 */
	public PartyIdentification248Choice__1 setLgl(String lgl) {
		this.lgl = lgl;
		return this;
	}
}
