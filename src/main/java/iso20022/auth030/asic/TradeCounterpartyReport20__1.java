/*
 * Holds the party fields of one counterparty report as plain text values, each null until its
 * setter is called. Setters return the same instance, so a caller can fill several fields in one
 * chained expression. Nothing here checks, parses or links the values.
 */
package iso20022.auth030.asic;

import java.util.List;

/**
 * The ASIC variant of the ISO 20022 auth.030 element TradeCounterpartyReport20, which holds the
 * parties of a reported trade, namely the counterparties, the agents and the entity responsible
 * for the report.
 */
public class TradeCounterpartyReport20__1 {

	private String bnfcry;
	private String brkr;
	private String clrMmb;
	/**
	 * Holds the very list passed to setExctnAgt, not a copy, so later changes the caller makes to
	 * that list show through getExctnAgt. It stays null, not empty, when never set.
	 */
	private List<String> exctnAgt;
	private String nttyRspnsblForRpt;
	private String othrCtrPty;
	private String rptgCtrPty;
	private String submitgAgt;

	public String getBnfcry() {
		return bnfcry;
	}

	/**
	 * Setting null clears the field, and any value is kept exactly as given, with no trimming or
	 * length check.
	 */
	public TradeCounterpartyReport20__1 setBnfcry(String bnfcry) {
		this.bnfcry = bnfcry;
		return this;
	}

	public String getBrkr() {
		return brkr;
	}

	public TradeCounterpartyReport20__1 setBrkr(String brkr) {
		this.brkr = brkr;
		return this;
	}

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

	/**
	 * An unset field reads as null rather than as an empty string.
	 */
	public String getSubmitgAgt() {
		return submitgAgt;
	}

	public TradeCounterpartyReport20__1 setSubmitgAgt(String submitgAgt) {
		this.submitgAgt = submitgAgt;
		return this;
	}
}
