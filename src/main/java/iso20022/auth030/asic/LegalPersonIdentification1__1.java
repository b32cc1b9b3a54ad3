package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element LegalPersonIdentification1, which holds the
 * identification of a legal person.
 */
public class LegalPersonIdentification1__1 {

	/**
	 * This field stays null until set. The setter returns this so that calls can be chained.
	 */
	private String id;

	public String getId() {
		return id;
	}

	public LegalPersonIdentification1__1 setId(String id) {
		this.id = id;
		return this;
	}
}
