package iso20022.auth030.asic;

/**
 * The ASIC variant of the ISO 20022 auth.030 element Tranche3, which holds the attachment and
 * detachment points of a tranche.
 */
public class Tranche3 {

	/**
	 * Both points are kept as plain strings and stay null until set. Setting one never changes the
	 * other.
	 */
	private String attchmntPt;
	private String dtchmntPt;

	public String getAttchmntPt() {
		return attchmntPt;
	}

	public Tranche3 setAttchmntPt(String attchmntPt) {
		this.attchmntPt = attchmntPt;
		return this;
	}

	public String getDtchmntPt() {
		return dtchmntPt;
	}

	public Tranche3 setDtchmntPt(String dtchmntPt) {
		this.dtchmntPt = dtchmntPt;
		return this;
	}
}
