package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element UniqueTransactionIdentifier2Choice, which
 * holds a trade identifier, a unique transaction identifier or a proprietary one.
 */
public class UniqueTransactionIdentifier2Choice__1 {

	/**
	 * Each member is stored as given and is independent of the other member.
	 */
	private String prtry;
	private String unqTxIdr;

	public String getPrtry() {
		return prtry;
	}

	/**
	 * Returns this instance, so setters can be chained.
	 */
	public UniqueTransactionIdentifier2Choice__1 setPrtry(String prtry) {
		this.prtry = prtry;
		return this;
	}

	public String getUnqTxIdr() {
		return unqTxIdr;
	}

	public UniqueTransactionIdentifier2Choice__1 setUnqTxIdr(String unqTxIdr) {
		this.unqTxIdr = unqTxIdr;
		return this;
	}
}
