package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class TradeData59Choice__1 {

	/**
	 * This is the only member. It stays null until setDataSetActn is called, and the setter
	 * accepts any value unchecked.
	 */
	private String dataSetActn;

	public String getDataSetActn() {
		return dataSetActn;
	}

	/**
	 * Returns this for chaining.
	 */
	public TradeData59Choice__1 setDataSetActn(String dataSetActn) {
		this.dataSetActn = dataSetActn;
		return this;
	}
}
