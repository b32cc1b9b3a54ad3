package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class UniqueTransactionIdentifier3Choice__1 {

	/**
	 * Setting one alternative leaves the other untouched, so both can hold a value at once.
	 */
	private String prtry;
	private String unqTxIdr;

	public String getPrtry() {
		return prtry;
	}

	public UniqueTransactionIdentifier3Choice__1 setPrtry(String prtry) {
		this.prtry = prtry;
		return this;
	}

	public String getUnqTxIdr() {
		return unqTxIdr;
	}

	public UniqueTransactionIdentifier3Choice__1 setUnqTxIdr(String unqTxIdr) {
		this.unqTxIdr = unqTxIdr;
		return this;
	}
}
