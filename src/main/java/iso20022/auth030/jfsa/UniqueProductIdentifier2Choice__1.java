package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class UniqueProductIdentifier2Choice__1 {

	/**
	 * The identifier is stored as given; no length or format is checked here.
	 */
	private String id;

	public String getId() {
		return id;
	}

	public UniqueProductIdentifier2Choice__1 setId(String id) {
		this.id = id;
		return this;
	}
}
