package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element TradeReportHeader4, which holds the header of
 * a trade report message, with the number of records and the new trade repository.
 */
public class TradeReportHeader4__1 {

	/**
	 * The record count is a String. It is not computed from or checked against any list here.
	 */
	private String nbRcrds;
	private String newTradRpstryIdr;

	public String getNbRcrds() {
		return nbRcrds;
	}

	public TradeReportHeader4__1 setNbRcrds(String nbRcrds) {
		this.nbRcrds = nbRcrds;
		return this;
	}

	public String getNewTradRpstryIdr() {
		return newTradRpstryIdr;
	}

	public TradeReportHeader4__1 setNewTradRpstryIdr(String newTradRpstryIdr) {
		this.newTradRpstryIdr = newTradRpstryIdr;
		return this;
	}
}
