package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class FloatingRateIdentification8Choice__1 {

	/**
	 * Null until set. The setter returns this and stores any value unchecked.
	 */
	private String cd;

	public String getCd() {
		return cd;
	}

	public FloatingRateIdentification8Choice__1 setCd(String cd) {
		this.cd = cd;
		return this;
	}
}
