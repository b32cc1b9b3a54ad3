package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element NaturalPersonIdentification3, which holds the
 * identification of a natural person by country.
 */
public class NaturalPersonIdentification3__1 {

	/**
	 * The value is stored exactly as passed. The setter returns this for chaining.
	 */
	private String ctry;

	public String getCtry() {
		return ctry;
	}

	public NaturalPersonIdentification3__1 setCtry(String ctry) {
		this.ctry = ctry;
		return this;
	}
}
