package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element GenericIdentification175__2, FCA variant: a generic identification whose id has up to 72 characters.
 */
public class GenericIdentification175__2 {

	private String id;

	public String getId() {
		return id;
	}

	/**
	 * Stores the id as given, null included, and returns this for chaining.
	 */
	public GenericIdentification175__2 setId(String id) {
		this.id = id;
		return this;
	}
}
