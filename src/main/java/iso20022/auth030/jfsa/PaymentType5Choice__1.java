package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class PaymentType5Choice__1 {

	/**
	 * Null until set. The setter stores any value unchecked and returns this.
	 */
	private String tp;

	public String getTp() {
		return tp;
	}

	public PaymentType5Choice__1 setTp(String tp) {
		this.tp = tp;
		return this;
	}
}
