package iso20022.auth030.mas;

import java.util.List;

/**
 * The MAS variant of the ISO 20022 auth.030 element TradeCounterpartyReport20, which holds the
 * parties of a reported trade, namely the counterparties, the agents and the entity responsible
 * for the report.
 */
public class TradeCounterpartyReport20__1 {

	/**
	 * Only this TradeCounterpartyReport20 variant carries a clearing member.
	 */
	private String clrMmb;
	/**
	 * The setter keeps the list passed in rather than a copy, and the getter returns that same
	 * list, so changes made through either reference show in the report. A null list is stored as
	 * is.
	 */
	private List<String> exctnAgt;
	private String nttyRspnsblForRpt;
	private String othrCtrPty;
	private String rptgCtrPty;
	private String submitgAgt;

	public String getClrMmb() {
		return clrMmb;
	}

	public TradeCounterpartyReport20__1 setClrMmb(String clrMmb) {
		this.clrMmb = clrMmb;
		return this;
	}

	public List<String> getExctnAgt() {
		return exctnAgt;
	}

	public TradeCounterpartyReport20__1 setExctnAgt(List<String> exctnAgt) {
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
