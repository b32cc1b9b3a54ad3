package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element InterestComputationMethodFormat7__1, FCA variant: an interest computation method (day count), as a code.
 */
public class InterestComputationMethodFormat7__1 {

	private String cd;

	public String getCd() {
		return cd;
	}

	/**
	 * The day count code is stored as a plain string, null included. setCd returns this for
	 * chaining.
	 */
	public InterestComputationMethodFormat7__1 setCd(String cd) {
		this.cd = cd;
		return this;
	}
}
