package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element AmountAndDirection106__1, FCA variant: an amount with its sign (direction).
 */
public class AmountAndDirection106__1 {

	/**
	 * Amount and sign are separate strings. Setting one never changes the other, and both stay
	 * null until set.
	 */
	private String amt;
	private String sgn;

	public String getAmt() {
		return amt;
	}

	public AmountAndDirection106__1 setAmt(String amt) {
		this.amt = amt;
		return this;
	}

	public String getSgn() {
		return sgn;
	}

	public AmountAndDirection106__1 setSgn(String sgn) {
		this.sgn = sgn;
		return this;
	}
}
