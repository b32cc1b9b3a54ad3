package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element TradeData43, which holds one trade report,
 * with the counterparty specific data, the common trade data and the technical attributes.
 */
public class TradeData43__4 {

	/**
	 * The three parts are held as plain text, not nested objects, so whatever is set is stored
	 * without any check of its structure. Null is kept.
	 */
	private String cmonTradData;
	private String ctrPtySpcfcData;
	private String techAttrbts;

	public String getCmonTradData() {
		return cmonTradData;
	}

	public TradeData43__4 setCmonTradData(String cmonTradData) {
		this.cmonTradData = cmonTradData;
		return this;
	}

	public String getCtrPtySpcfcData() {
		return ctrPtySpcfcData;
	}

	public TradeData43__4 setCtrPtySpcfcData(String ctrPtySpcfcData) {
		this.ctrPtySpcfcData = ctrPtySpcfcData;
		return this;
	}

	public String getTechAttrbts() {
		return techAttrbts;
	}

	public TradeData43__4 setTechAttrbts(String techAttrbts) {
		this.techAttrbts = techAttrbts;
		return this;
	}
}
