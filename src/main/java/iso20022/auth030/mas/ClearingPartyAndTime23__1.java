package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element ClearingPartyAndTime23, which holds the
 * central counterparty that cleared a trade.
 */
public class ClearingPartyAndTime23__1 {

	/**
	 * The counterparty is stored as text, with no check of its form.
	 */
	private String ccp;

	public String getCcp() {
		return ccp;
	}

	public ClearingPartyAndTime23__1 setCcp(String ccp) {
		this.ccp = ccp;
		return this;
	}
}
