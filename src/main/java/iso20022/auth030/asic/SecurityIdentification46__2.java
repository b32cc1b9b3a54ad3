package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element SecurityIdentification46, which holds the
 * identification of a product by its unique product identifier.
 */
public class SecurityIdentification46__2 {

	/**
	 * This field stays null until set. The setter returns this so that calls can be chained.
	 */
	private String unqPdctIdr;

	public String getUnqPdctIdr() {
		return unqPdctIdr;
	}

	public SecurityIdentification46__2 setUnqPdctIdr(String unqPdctIdr) {
		this.unqPdctIdr = unqPdctIdr;
		return this;
	}
}
