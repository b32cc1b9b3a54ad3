package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element GenericIdentification175__1, FCA variant: a generic identification whose id is one letter from A to U.
 */
public class GenericIdentification175__1 {

	private String id;

	public String getId() {
		return id;
	}

	/**
	 * Stores the id as given, null included, and returns this for chaining.
	 */
	public GenericIdentification175__1 setId(String id) {
		this.id = id;
		return this;
	}
}
