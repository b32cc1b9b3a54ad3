package iso20022.auth108.asic;

/**
 * The ASIC variant of the ISO 20022 auth.108 element TradeReport34Choice, which holds a trade
 * report that is either a correction or a margin update.
 */
public class TradeReport34Choice__1 {

	/**
	 * Correction and margin update are separate fields, so setting one leaves the other unchanged.
	 */
	private String crrctn;
	private String mrgnUpd;

	public String getCrrctn() {
		return crrctn;
	}

	public TradeReport34Choice__1 setCrrctn(String crrctn) {
		this.crrctn = crrctn;
		return this;
	}

	public String getMrgnUpd() {
		return mrgnUpd;
	}

	public TradeReport34Choice__1 setMrgnUpd(String mrgnUpd) {
		this.mrgnUpd = mrgnUpd;
		return this;
	}
}
