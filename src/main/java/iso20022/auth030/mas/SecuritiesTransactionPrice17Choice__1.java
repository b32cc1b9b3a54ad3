package iso20022.auth030.mas;

/**
 * The MAS variant of the ISO 20022 auth.030 element SecuritiesTransactionPrice17Choice, which
 * holds a price given either as a monetary value or as a decimal.
 */
public class SecuritiesTransactionPrice17Choice__1 {

	/**
	 * Unlike SecuritiesTransactionPrice20Choice__1, the decimal here is a String, so it is not
	 * parsed and may hold any text.
	 */
	private String dcml;
	private String mntryVal;

	public String getDcml() {
		return dcml;
	}

	public SecuritiesTransactionPrice17Choice__1 setDcml(String dcml) {
		this.dcml = dcml;
		return this;
	}

	public String getMntryVal() {
		return mntryVal;
	}

	public SecuritiesTransactionPrice17Choice__1 setMntryVal(String mntryVal) {
		this.mntryVal = mntryVal;
		return this;
	}
}
