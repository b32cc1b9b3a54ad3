package iso20022.auth108.asic;

/**
 * The ASIC variant of the ISO 20022 auth.108 element TechnicalAttributes6, which holds the
 * technical attributes of a report record, its identifier and when the report was received.
 */
public class TechnicalAttributes6__1 {

	/**
	 * The receipt timestamp is held as a plain string, so no date format is checked here.
	 */
	private String rptRctTmStmp;
	private String techRcrdId;

	public String getRptRctTmStmp() {
		return rptRctTmStmp;
	}

	/**
	 * Returns this instance, so setters can be chained.
	 */
	public TechnicalAttributes6__1 setRptRctTmStmp(String rptRctTmStmp) {
		this.rptRctTmStmp = rptRctTmStmp;
		return this;
	}

	public String getTechRcrdId() {
		return techRcrdId;
	}

	public TechnicalAttributes6__1 setTechRcrdId(String techRcrdId) {
		this.techRcrdId = techRcrdId;
		return this;
	}
}
