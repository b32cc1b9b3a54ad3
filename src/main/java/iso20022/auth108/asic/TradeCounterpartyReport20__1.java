package iso20022.auth108.asic;

/**
 * The ASIC variant of the ISO 20022 auth.108 element TradeCounterpartyReport20, which holds the
 * parties of a reported trade, namely the counterparties, the agents and the entity responsible
 * for the report.
 */
public class TradeCounterpartyReport20__1 {

	/**
	 * Each party is a plain string stored as given, and each setter returns this, so a whole
	 * counterparty report can be built in one chained expression.
	 */
	private String exctnAgt;
	private String nttyRspnsblForRpt;
	private String othrCtrPty;
	private String rptgCtrPty;
	private String submitgAgt;

	public String getExctnAgt() {
		return exctnAgt;
	}

	public TradeCounterpartyReport20__1 setExctnAgt(String exctnAgt) {
		this.exctnAgt = exctnAgt;
		return this;
	}

	public String getNttyRspnsblForRpt() {
		return nttyRspnsblForRpt;
	}

	public TradeCounterpartyReport20__1 setNttyRspnsblForRpt(String nttyRspnsblForRpt) {
		this.nttyRspnsblForRpt = nttyRspnsblForRpt;
		return this;
	}

	public String getOthrCtrPty() {
		return othrCtrPty;
	}

	public TradeCounterpartyReport20__1 setOthrCtrPty(String othrCtrPty) {
		this.othrCtrPty = othrCtrPty;
		return this;
	}

	public String getRptgCtrPty() {
		return rptgCtrPty;
	}

	/**
	 * The reporting counterparty and the other counterparty are separate fields, so setting one
	 * leaves the other unchanged.
	 */
	public TradeCounterpartyReport20__1 setRptgCtrPty(String rptgCtrPty) {
		this.rptgCtrPty = rptgCtrPty;
		return this;
	}

	public String getSubmitgAgt() {
		return submitgAgt;
	}

	public TradeCounterpartyReport20__1 setSubmitgAgt(String submitgAgt) {
		this.submitgAgt = submitgAgt;
		return this;
	}
}
