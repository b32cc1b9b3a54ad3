package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element AgreementType2Choice__1, FCA variant: the type of master agreement under which a trade is made.
 */
public class AgreementType2Choice__1 {

	private String tp;

	public String getTp() {
		return tp;
	}

	/**
	 * Stores tp as given, null included, and returns this so it can be chained.
	 */
	public AgreementType2Choice__1 setTp(String tp) {
		this.tp = tp;
		return this;
	}
}
