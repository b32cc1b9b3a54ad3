/*
 * Stores seven text values for one contract-type element behind chaining setters and plain
 * getters. No values are parsed or validated, and values are not checked against each other, so
 * any combination, including nulls and empty strings, can be stored.
 */
package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class ContractType15__2 {

	/**
	 * equals and hashCode are not overridden, so two instances holding identical strings are still
	 * unequal and hash apart, which matters if instances are used as map keys or in sets.
	 */
	private String asstClss;
	private String ctrctTp;
	private String derivBasedOnCrptAsst;
	private String pdctId;
	private String sttlmCcy;
	private String sttlmCcyScndLeg;
	private String undrlygInstrm;

	public String getAsstClss() {
		return asstClss;
	}

	public ContractType15__2 setAsstClss(String asstClss) {
		this.asstClss = asstClss;
		return this;
	}

	public String getCtrctTp() {
		return ctrctTp;
	}

	public ContractType15__2 setCtrctTp(String ctrctTp) {
		this.ctrctTp = ctrctTp;
		return this;
	}

	public String getDerivBasedOnCrptAsst() {
		return derivBasedOnCrptAsst;
	}

	public ContractType15__2 setDerivBasedOnCrptAsst(String derivBasedOnCrptAsst) {
		this.derivBasedOnCrptAsst = derivBasedOnCrptAsst;
		return this;
	}

	public String getPdctId() {
		return pdctId;
	}

	public ContractType15__2 setPdctId(String pdctId) {
		this.pdctId = pdctId;
		return this;
	}

	public String getSttlmCcy() {
		return sttlmCcy;
	}

	public ContractType15__2 setSttlmCcy(String sttlmCcy) {
		this.sttlmCcy = sttlmCcy;
		return this;
	}

	public String getSttlmCcyScndLeg() {
		return sttlmCcyScndLeg;
	}

	/**
	 * Accepts any String, including null, which clears the field. The latest call wins, and the
	 * method returns this for chaining.
	 */
	public ContractType15__2 setSttlmCcyScndLeg(String sttlmCcyScndLeg) {
		this.sttlmCcyScndLeg = sttlmCcyScndLeg;
		return this;
	}

	public String getUndrlygInstrm() {
		return undrlygInstrm;
	}

	public ContractType15__2 setUndrlygInstrm(String undrlygInstrm) {
		this.undrlygInstrm = undrlygInstrm;
		return this;
	}
}
