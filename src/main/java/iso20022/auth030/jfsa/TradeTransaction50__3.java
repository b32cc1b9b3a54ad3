package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class TradeTransaction50__3 {

	/**
	 * Only pltfmIdr and scndryTxId are held, and there is no txId member. Both start null.
	 */
	private String pltfmIdr;
	private String scndryTxId;

	public String getPltfmIdr() {
		return pltfmIdr;
	}

	/**
	 * Returns this for chaining and stores the value unchecked.
	 */
	public TradeTransaction50__3 setPltfmIdr(String pltfmIdr) {
		this.pltfmIdr = pltfmIdr;
		return this;
	}

	public String getScndryTxId() {
		return scndryTxId;
	}

	public TradeTransaction50__3 setScndryTxId(String scndryTxId) {
		this.scndryTxId = scndryTxId;
		return this;
	}
}
