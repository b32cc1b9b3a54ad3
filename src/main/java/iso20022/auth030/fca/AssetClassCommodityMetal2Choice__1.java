package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element AssetClassCommodityMetal2Choice__1, FCA variant: a metal commodity, either precious or non-precious.
 */
public class AssetClassCommodityMetal2Choice__1 {

	/**
	 * Setting one field never clears the other, so both, one or neither of precious and
	 * non-precious may be held at once.
	 */
	private String nonPrcs;
	private String prcs;

	public String getNonPrcs() {
		return nonPrcs;
	}

	public AssetClassCommodityMetal2Choice__1 setNonPrcs(String nonPrcs) {
		this.nonPrcs = nonPrcs;
		return this;
	}

	public String getPrcs() {
		return prcs;
	}

	public AssetClassCommodityMetal2Choice__1 setPrcs(String prcs) {
		this.prcs = prcs;
		return this;
	}
}
