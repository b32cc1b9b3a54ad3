package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element AmountAndDirection106__2, FCA variant: an amount, without a sign.
 */
public class AmountAndDirection106__2 {

	private String amt;

	public String getAmt() {
		return amt;
	}

	/**
	 * Stores the amount as text, null included, and returns this for chaining.
	 */
	public AmountAndDirection106__2 setAmt(String amt) {
		this.amt = amt;
		return this;
	}
}
