/*
 * Holds the same eighteen text fields as TradeTransaction50__1, but under a separate type, so a
 * value of one cannot stand in for the other without copying field by field. Every field starts
 * null, and nothing is validated or converted. Each setter stores the given text and returns this
 * instance for chaining.
 */
package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element TradeTransaction50, which holds the
 * transaction data of a reported trade.
 */
public class TradeTransaction50__3 {

	/**
	 * All fields are Strings, so numeric and date values must already be formatted as text by the
	 * caller.
	 */
	private String ccy;
	private String cdt;
	private String collPrtflCd;
	private String derivEvt;
	private String exctnTmStmp;
	private String fctvDt;
	private String intrstRate;
	private String ntnlAmt;
	private String ntnlQty;
	private String optn;
	private String packg;
	private String pltfmIdr;
	private String prrTxId;
	private String scndryTxId;
	private String tradClr;
	private String txId;
	private String txPric;
	private String xprtnDt;

	public String getCcy() {
		return ccy;
	}

	/**
	 * Calling a setter again replaces the earlier value, and passing null clears it. Because the
	 * setter returns this, setCcy(a).setCdt(b) sets both fields on one object.
	 */
	public TradeTransaction50__3 setCcy(String ccy) {
		this.ccy = ccy;
		return this;
	}

	public String getCdt() {
		return cdt;
	}

	public TradeTransaction50__3 setCdt(String cdt) {
		this.cdt = cdt;
		return this;
	}

	public String getCollPrtflCd() {
		return collPrtflCd;
	}

	public TradeTransaction50__3 setCollPrtflCd(String collPrtflCd) {
		this.collPrtflCd = collPrtflCd;
		return this;
	}

	public String getDerivEvt() {
		return derivEvt;
	}

	public TradeTransaction50__3 setDerivEvt(String derivEvt) {
		this.derivEvt = derivEvt;
		return this;
	}

	public String getExctnTmStmp() {
		return exctnTmStmp;
	}

	public TradeTransaction50__3 setExctnTmStmp(String exctnTmStmp) {
		this.exctnTmStmp = exctnTmStmp;
		return this;
	}

	public String getFctvDt() {
		return fctvDt;
	}

	public TradeTransaction50__3 setFctvDt(String fctvDt) {
		this.fctvDt = fctvDt;
		return this;
	}

	public String getIntrstRate() {
		return intrstRate;
	}

	public TradeTransaction50__3 setIntrstRate(String intrstRate) {
		this.intrstRate = intrstRate;
		return this;
	}

	/**
	 * Getters hand back the stored value unchanged, so an unset field reads as null, not as an
	 * empty string.
	 */
	public String getNtnlAmt() {
		return ntnlAmt;
	}

	public TradeTransaction50__3 setNtnlAmt(String ntnlAmt) {
		this.ntnlAmt = ntnlAmt;
		return this;
	}

	public String getNtnlQty() {
		return ntnlQty;
	}

	public TradeTransaction50__3 setNtnlQty(String ntnlQty) {
		this.ntnlQty = ntnlQty;
		return this;
	}

	public String getOptn() {
		return optn;
	}

	public TradeTransaction50__3 setOptn(String optn) {
		this.optn = optn;
		return this;
	}

	public String getPackg() {
		return packg;
	}

	/**
	 * Fields are independent: setting one never changes another, and no rule ties any two
	 * together.
	 */
	public TradeTransaction50__3 setPackg(String packg) {
		this.packg = packg;
		return this;
	}

	public String getPltfmIdr() {
		return pltfmIdr;
	}

	public TradeTransaction50__3 setPltfmIdr(String pltfmIdr) {
		this.pltfmIdr = pltfmIdr;
		return this;
	}

	public String getPrrTxId() {
		return prrTxId;
	}

	public TradeTransaction50__3 setPrrTxId(String prrTxId) {
		this.prrTxId = prrTxId;
		return this;
	}

	public String getScndryTxId() {
		return scndryTxId;
	}

	public TradeTransaction50__3 setScndryTxId(String scndryTxId) {
		this.scndryTxId = scndryTxId;
		return this;
	}

	public String getTradClr() {
		return tradClr;
	}

	public TradeTransaction50__3 setTradClr(String tradClr) {
		this.tradClr = tradClr;
		return this;
	}

	public String getTxId() {
		return txId;
	}

	public TradeTransaction50__3 setTxId(String txId) {
		this.txId = txId;
		return this;
	}

	public String getTxPric() {
		return txPric;
	}

	public TradeTransaction50__3 setTxPric(String txPric) {
		this.txPric = txPric;
		return this;
	}

	public String getXprtnDt() {
		return xprtnDt;
	}

	/**
	 * equals is inherited from Object, so two instances holding identical text are unequal unless
	 * they are the same object.
	 */
	public TradeTransaction50__3 setXprtnDt(String xprtnDt) {
		this.xprtnDt = xprtnDt;
		return this;
	}
}
