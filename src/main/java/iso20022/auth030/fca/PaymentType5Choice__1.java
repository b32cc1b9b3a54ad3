package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element PaymentType5Choice__1, FCA variant: the type of a payment.
 */
public class PaymentType5Choice__1 {

	private String tp;

	public String getTp() {
		return tp;
	}

	/**
	 * Stores tp as given, null included, and returns this so it can be chained.
	 */
	public PaymentType5Choice__1 setTp(String tp) {
		this.tp = tp;
		return this;
	}
}
