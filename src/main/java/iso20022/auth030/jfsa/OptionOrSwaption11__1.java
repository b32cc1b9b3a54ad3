/*
 * Holds eleven text values for one option element. Each value has a getter that returns it as
 * stored and a setter that returns the same object for chaining. Every value stays a String here,
 * so conversions to numbers or dates happen outside this class, and an unset field reads as null.
 */
package iso20022.auth030.jfsa;

/**
 * An ISO 20022 auth.030 element of the JFSA reports, with the members that its validators check.
 */
public class OptionOrSwaption11__1 {

	/**
	 * The class declares no constructor, so the implicit one leaves all eleven fields null, and it
	 * has no synchronization, so another thread is only guaranteed to see these writes if access
	 * is coordinated by external means.
	 */
	private String brrrLvls;
	private String callAmt;
	private String exrcDt;
	private String exrcStyle;
	private String mbddTp;
	private String mtrtyDtOfUndrlyg;
	private String prmAmt;
	private String prmPmtDt;
	private String putAmt;
	private String strkPric;
	private String tp;

	public String getBrrrLvls() {
		return brrrLvls;
	}

	public OptionOrSwaption11__1 setBrrrLvls(String brrrLvls) {
		this.brrrLvls = brrrLvls;
		return this;
	}

	public String getCallAmt() {
		return callAmt;
	}

	/**
	 * callAmt is stored as raw text. Comparing two such values with String.compareTo orders them
	 * by character, not by number, so "9" compares greater than "10".
	 */
	public OptionOrSwaption11__1 setCallAmt(String callAmt) {
		this.callAmt = callAmt;
		return this;
	}

	public String getExrcDt() {
		return exrcDt;
	}

	/**
	 * exrcDt is kept as given, without any check of its date format, so an unparseable or empty
	 * string is stored just like a well-formed one.
	 */
	public OptionOrSwaption11__1 setExrcDt(String exrcDt) {
		this.exrcDt = exrcDt;
		return this;
	}

	public String getExrcStyle() {
		return exrcStyle;
	}

	public OptionOrSwaption11__1 setExrcStyle(String exrcStyle) {
		this.exrcStyle = exrcStyle;
		return this;
	}

	public String getMbddTp() {
		return mbddTp;
	}

	public OptionOrSwaption11__1 setMbddTp(String mbddTp) {
		this.mbddTp = mbddTp;
		return this;
	}

	public String getMtrtyDtOfUndrlyg() {
		return mtrtyDtOfUndrlyg;
	}

	public OptionOrSwaption11__1 setMtrtyDtOfUndrlyg(String mtrtyDtOfUndrlyg) {
		this.mtrtyDtOfUndrlyg = mtrtyDtOfUndrlyg;
		return this;
	}

	public String getPrmAmt() {
		return prmAmt;
	}

	public OptionOrSwaption11__1 setPrmAmt(String prmAmt) {
		this.prmAmt = prmAmt;
		return this;
	}

	public String getPrmPmtDt() {
		return prmPmtDt;
	}

	public OptionOrSwaption11__1 setPrmPmtDt(String prmPmtDt) {
		this.prmPmtDt = prmPmtDt;
		return this;
	}

	public String getPutAmt() {
		return putAmt;
	}

	public OptionOrSwaption11__1 setPutAmt(String putAmt) {
		this.putAmt = putAmt;
		return this;
	}

	public String getStrkPric() {
		return strkPric;
	}

	public OptionOrSwaption11__1 setStrkPric(String strkPric) {
		this.strkPric = strkPric;
		return this;
	}

	public String getTp() {
		return tp;
	}

	/**
	 * Like every setter here, returns this, so a chain such as setStrkPric(s).setTp(t) ends on the
	 * same object it started with.
	 */
	public OptionOrSwaption11__1 setTp(String tp) {
		this.tp = tp;
		return this;
	}
}
