package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element NaturalPersonIdentification2, which holds the
 * identification of a natural person.
 */
public class NaturalPersonIdentification2__1 {

	/**
	 * The two fields are independent. Setting one leaves the other as it was, and neither value is
	 * checked.
	 */
	private String id;
	private String nm;

	public String getId() {
		return id;
	}

	public NaturalPersonIdentification2__1 setId(String id) {
		this.id = id;
		return this;
	}

	public String getNm() {
		return nm;
	}

	public NaturalPersonIdentification2__1 setNm(String nm) {
		this.nm = nm;
		return this;
	}
}
