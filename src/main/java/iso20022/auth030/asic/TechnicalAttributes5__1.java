package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element TechnicalAttributes5, which holds the
 * technical attributes of a report record, its identifier and when the report was received.
 */
public class TechnicalAttributes5__1 {

	/**
	 * The receipt timestamp is held as a String. It is neither parsed nor formatted here, so its
	 * form is whatever the caller supplies.
	 */
	private String rptRctTmStmp;
	private String techRcrdId;

	public String getRptRctTmStmp() {
		return rptRctTmStmp;
	}

	public TechnicalAttributes5__1 setRptRctTmStmp(String rptRctTmStmp) {
		this.rptRctTmStmp = rptRctTmStmp;
		return this;
	}

	public String getTechRcrdId() {
		return techRcrdId;
	}

	public TechnicalAttributes5__1 setTechRcrdId(String techRcrdId) {
		this.techRcrdId = techRcrdId;
		return this;
	}
}
