package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class InterestRateFrequency3Choice__1 {

	/**
	 * Null until setTerm is called. Any string, empty included, is stored as given.
	 */
	private String term;

	public String getTerm() {
		return term;
	}

	/**
	 * Returns this so the call can be chained.
	 */
	public InterestRateFrequency3Choice__1 setTerm(String term) {
		this.term = term;
		return this;
	}
}
