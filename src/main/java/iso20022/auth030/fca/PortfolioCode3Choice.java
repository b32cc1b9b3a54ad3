package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element PortfolioCode3Choice, FCA variant: the code of a portfolio.
 */
public class PortfolioCode3Choice {

	private String cd;

	public String getCd() {
		return cd;
	}

	/**
	 * The code is stored as a plain string, null included. setCd returns this for chaining.
	 */
	public PortfolioCode3Choice setCd(String cd) {
		this.cd = cd;
		return this;
	}
}
