package iso20022.auth030.asic;

import java.math.BigDecimal;

/**
 * The ASIC variant of the ISO 20022 auth.030 element SecuritiesTransactionPrice20Choice, which
 * holds a price given as a monetary value, a decimal or a basis point spread.
 */
public class SecuritiesTransactionPrice20Choice__1 {

	/**
	 * The basis point spread is an Integer, so it holds whole numbers only. The decimal keeps
	 * BigDecimal scale. Setting one alternative leaves the others untouched.
	 */
	private Integer bsisPtSprd;
	private BigDecimal dcml;
	private String mntryVal;

	public Integer getBsisPtSprd() {
		return bsisPtSprd;
	}

	public SecuritiesTransactionPrice20Choice__1 setBsisPtSprd(Integer bsisPtSprd) {
		this.bsisPtSprd = bsisPtSprd;
		return this;
	}

	public BigDecimal getDcml() {
		return dcml;
	}

	public SecuritiesTransactionPrice20Choice__1 setDcml(BigDecimal dcml) {
		this.dcml = dcml;
		return this;
	}

	public String getMntryVal() {
		return mntryVal;
	}

	public SecuritiesTransactionPrice20Choice__1 setMntryVal(String mntryVal) {
		this.mntryVal = mntryVal;
		return this;
	}
}
