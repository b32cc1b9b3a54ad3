package iso20022.auth030.mas;

import java.util.List;

/**
 * The MAS variant of the ISO 20022 auth.030 element TradeData59Choice, which holds the list of
 * trade reports of a message.
 */
public class TradeData59Choice__1 {

	/**
	 * The list is stored and returned by reference, not copied, and null is kept.
	 */
	private List<String> rpt;

	public List<String> getRpt() {
		return rpt;
	}

	public TradeData59Choice__1 setRpt(List<String> rpt) {
		this.rpt = rpt;
		return this;
	}
}
