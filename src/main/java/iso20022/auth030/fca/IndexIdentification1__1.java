package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element IndexIdentification1__1, FCA variant: the identification of an index, by name, with optional ISIN and index code.
 */
public class IndexIdentification1__1 {

	/**
	 * The three fields are independent strings, null until set. Setting the name, ISIN or index
	 * code never clears the others.
	 */
	private String indx;
	private String isin;
	private String nm;

	public String getIndx() {
		return indx;
	}

	public IndexIdentification1__1 setIndx(String indx) {
		this.indx = indx;
		return this;
	}

	public String getIsin() {
		return isin;
	}

	public IndexIdentification1__1 setIsin(String isin) {
		this.isin = isin;
		return this;
	}

	public String getNm() {
		return nm;
	}

	public IndexIdentification1__1 setNm(String nm) {
		this.nm = nm;
		return this;
	}
}
