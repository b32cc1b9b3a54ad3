package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element EnergyQuantityUnit2Choice__1, FCA variant: the unit of an energy quantity, as a code.
 */
public class EnergyQuantityUnit2Choice__1 {

	private String cd;

	public String getCd() {
		return cd;
	}

	/**
	 * The code is stored as a plain string, null included. setCd returns this for chaining.
	 */
	public EnergyQuantityUnit2Choice__1 setCd(String cd) {
		this.cd = cd;
		return this;
	}
}
