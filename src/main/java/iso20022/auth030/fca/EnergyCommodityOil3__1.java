package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element EnergyCommodityOil3__1, FCA variant: an oil energy commodity, by base product, sub-product and additional sub-product.
 */
public class EnergyCommodityOil3__1 {

	/**
	 * The three fields are independent strings, null until set. Setting one never clears the
	 * others, and every setter returns this.
	 */
	private String addtlSubPdct;
	private String basePdct;
	private String subPdct;

	public String getAddtlSubPdct() {
		return addtlSubPdct;
	}

	public EnergyCommodityOil3__1 setAddtlSubPdct(String addtlSubPdct) {
		this.addtlSubPdct = addtlSubPdct;
		return this;
	}

	public String getBasePdct() {
		return basePdct;
	}

	public EnergyCommodityOil3__1 setBasePdct(String basePdct) {
		this.basePdct = basePdct;
		return this;
	}

	public String getSubPdct() {
		return subPdct;
	}

	public EnergyCommodityOil3__1 setSubPdct(String subPdct) {
		this.subPdct = subPdct;
		return this;
	}
}
