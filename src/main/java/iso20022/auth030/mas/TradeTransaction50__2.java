/*
 * Stores nineteen independent String values, each reached through a getter and through a setter
 * that assigns the argument and returns this for chaining. Nothing is validated or converted, and
 * every field starts as null, so a partly built object is legal and reads null for each field not
 * yet set. Its fields and accessors are the same as those of TradeTransaction50__1 and
 * TradeTransaction50__3. The three are still separate types with no common parent but Object, so
 * one cannot be passed where another is expected.
 */
package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element TradeTransaction50, which holds the
 * transaction data of a reported trade.
 */
public class TradeTransaction50__2 {

	/**
	 * Fields are listed in alphabetical order, which has no effect on behaviour; none is final, so
	 * any of them may change after construction.
	 */
	private String ccy;
	private String collPrtflCd;
	private String derivEvt;
	private String dlvryTp;
	private String exctnTmStmp;
	private String fctvDt;
	private String intrstRate;
	private String ntnlAmt;
	private String ntnlQty;
	private String optn;
	private String packg;
	private String pltfmIdr;
	private String prrTxId;
	private String sttlmDt;
	private String tradClr;
	private String tradConf;
	private String txId;
	private String txPric;
	private String xprtnDt;

	/**
	 * A plain read with no copy and no default; a null here means either that the field was never
	 * set or that it was set to null.
	 */
	public String getCcy() {
		return ccy;
	}

	public TradeTransaction50__2 setCcy(String ccy) {
		this.ccy = ccy;
		return this;
	}

	public String getCollPrtflCd() {
		return collPrtflCd;
	}

	public TradeTransaction50__2 setCollPrtflCd(String collPrtflCd) {
		this.collPrtflCd = collPrtflCd;
		return this;
	}

	public String getDerivEvt() {
		return derivEvt;
	}

	public TradeTransaction50__2 setDerivEvt(String derivEvt) {
		this.derivEvt = derivEvt;
		return this;
	}

	public String getDlvryTp() {
		return dlvryTp;
	}

	public TradeTransaction50__2 setDlvryTp(String dlvryTp) {
		this.dlvryTp = dlvryTp;
		return this;
	}

	public String getExctnTmStmp() {
		return exctnTmStmp;
	}

	/**
	 * Stores the text unchecked, so a value in any format, or null, is accepted here.
	 */
	public TradeTransaction50__2 setExctnTmStmp(String exctnTmStmp) {
		this.exctnTmStmp = exctnTmStmp;
		return this;
	}

	public String getFctvDt() {
		return fctvDt;
	}

	public TradeTransaction50__2 setFctvDt(String fctvDt) {
		this.fctvDt = fctvDt;
		return this;
	}

	public String getIntrstRate() {
		return intrstRate;
	}

	public TradeTransaction50__2 setIntrstRate(String intrstRate) {
		this.intrstRate = intrstRate;
		return this;
	}

	public String getNtnlAmt() {
		return ntnlAmt;
	}

	public TradeTransaction50__2 setNtnlAmt(String ntnlAmt) {
		this.ntnlAmt = ntnlAmt;
		return this;
	}

	public String getNtnlQty() {
		return ntnlQty;
	}

	public TradeTransaction50__2 setNtnlQty(String ntnlQty) {
		this.ntnlQty = ntnlQty;
		return this;
	}

	public String getOptn() {
		return optn;
	}

	public TradeTransaction50__2 setOptn(String optn) {
		this.optn = optn;
		return this;
	}

	public String getPackg() {
		return packg;
	}

	public TradeTransaction50__2 setPackg(String packg) {
		this.packg = packg;
		return this;
	}

	public String getPltfmIdr() {
		return pltfmIdr;
	}

	public TradeTransaction50__2 setPltfmIdr(String pltfmIdr) {
		this.pltfmIdr = pltfmIdr;
		return this;
	}

	public String getPrrTxId() {
		return prrTxId;
	}

	public TradeTransaction50__2 setPrrTxId(String prrTxId) {
		this.prrTxId = prrTxId;
		return this;
	}

	public String getSttlmDt() {
		return sttlmDt;
	}

	public TradeTransaction50__2 setSttlmDt(String sttlmDt) {
		this.sttlmDt = sttlmDt;
		return this;
	}

	public String getTradClr() {
		return tradClr;
	}

	public TradeTransaction50__2 setTradClr(String tradClr) {
		this.tradClr = tradClr;
		return this;
	}

	public String getTradConf() {
		return tradConf;
	}

	public TradeTransaction50__2 setTradConf(String tradConf) {
		this.tradConf = tradConf;
		return this;
	}

	public String getTxId() {
		return txId;
	}

	public TradeTransaction50__2 setTxId(String txId) {
		this.txId = txId;
		return this;
	}

	public String getTxPric() {
		return txPric;
	}

	public TradeTransaction50__2 setTxPric(String txPric) {
		this.txPric = txPric;
		return this;
	}

	public String getXprtnDt() {
		return xprtnDt;
	}

	/**
	 * Returns this like every other setter here, so a chain can end on any setter and still yield
	 * the built object.
	 */
	public TradeTransaction50__2 setXprtnDt(String xprtnDt) {
		this.xprtnDt = xprtnDt;
		return this;
	}
}
