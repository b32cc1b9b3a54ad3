package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element UniqueProductIdentifier2Choice, which holds a
 * unique product identifier.
 */
public class UniqueProductIdentifier2Choice__2 {

	private String id;

	public String getId() {
		return id;
	}

	/**
	 * Returns this instance, so setters can be chained while a report is built.
	 */
	public UniqueProductIdentifier2Choice__2 setId(String id) {
		this.id = id;
		return this;
	}
}
