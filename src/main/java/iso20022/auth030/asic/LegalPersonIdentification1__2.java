package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element LegalPersonIdentification1, which holds the
 * identification of a legal person.
 */
public class LegalPersonIdentification1__2 {

	/**
	 * The two fields are independent. Setting one leaves the other as it was, and neither value is
	 * checked.
	 */
	private String ctry;
	private String id;

	public String getCtry() {
		return ctry;
	}

	public LegalPersonIdentification1__2 setCtry(String ctry) {
		this.ctry = ctry;
		return this;
	}

	public String getId() {
		return id;
	}

	public LegalPersonIdentification1__2 setId(String id) {
		this.id = id;
		return this;
	}
}
