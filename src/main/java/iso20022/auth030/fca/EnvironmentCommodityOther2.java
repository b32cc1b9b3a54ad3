package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element EnvironmentCommodityOther2, FCA variant: an environmental commodity of another kind, by base product and optional sub-product.
 */
public class EnvironmentCommodityOther2 {

	/**
	 * Both fields stay null until set. subPdct may be left unset while basePdct holds a value.
	 */
	private String basePdct;
	private String subPdct;

	public String getBasePdct() {
		return basePdct;
	}

	public EnvironmentCommodityOther2 setBasePdct(String basePdct) {
		this.basePdct = basePdct;
		return this;
	}

	public String getSubPdct() {
		return subPdct;
	}

	public EnvironmentCommodityOther2 setSubPdct(String subPdct) {
		this.subPdct = subPdct;
		return this;
	}
}
