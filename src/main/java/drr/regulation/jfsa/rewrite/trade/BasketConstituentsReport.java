package drr.regulation.jfsa.rewrite.trade;

/**
 * A constituent of the custom basket of a JFSA transaction report.
 */
public class BasketConstituentsReport {

	/**
	 * The identifier is held as text and is null until set.
	 */
	private String identifier;

	public String getIdentifier() {
		return identifier;
	}

	public BasketConstituentsReport setIdentifier(String identifier) {
		this.identifier = identifier;
		return this;
	}
}
