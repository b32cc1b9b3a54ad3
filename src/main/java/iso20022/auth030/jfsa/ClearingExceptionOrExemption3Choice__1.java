package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class ClearingExceptionOrExemption3Choice__1 {

	/**
	 * Null until setRsn is called. The setter stores any value, null included, without checks.
	 */
	private String rsn;

	public String getRsn() {
		return rsn;
	}

	/**
	 * Returns this so the setter can be chained onto construction.
	 */
	public ClearingExceptionOrExemption3Choice__1 setRsn(String rsn) {
		this.rsn = rsn;
		return this;
	}
}
