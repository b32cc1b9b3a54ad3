package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element NaturalPersonIdentification2, which holds the
 * identification of a natural person.
 */
public class NaturalPersonIdentification2__2 {

	/**
	 * This field stays null until set. The setter returns this so that calls can be chained.
	 */
	private String id;

	public String getId() {
		return id;
	}

	public NaturalPersonIdentification2__2 setId(String id) {
		this.id = id;
		return this;
	}
}
