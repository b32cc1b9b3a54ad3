package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element FertilizerCommodityOther2__1, FCA variant: a fertilizer commodity of another kind, by base product and sub-product.
 */
public class FertilizerCommodityOther2__1 {

	/**
	 * Both fields stay null until set. Each setter overwrites its own field only and returns this
	 * for chaining.
	 */
	private String basePdct;
	private String subPdct;

	public String getBasePdct() {
		return basePdct;
	}

	public FertilizerCommodityOther2__1 setBasePdct(String basePdct) {
		this.basePdct = basePdct;
		return this;
	}

	public String getSubPdct() {
		return subPdct;
	}

	public FertilizerCommodityOther2__1 setSubPdct(String subPdct) {
		this.subPdct = subPdct;
		return this;
	}
}
