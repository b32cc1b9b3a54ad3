package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class OrganisationIdentification15Choice__1 {

	/**
	 * Null until setLei is called. The value is stored without any length or format check.
	 */
	private String lei;

	public String getLei() {
		return lei;
	}

	/**
	 * Returns this for chaining.
	 */
	public OrganisationIdentification15Choice__1 setLei(String lei) {
		this.lei = lei;
		return this;
	}
}
