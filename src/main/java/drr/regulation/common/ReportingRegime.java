package drr.regulation.common;

import drr.regulation.common.metafields.FieldWithMetaSupervisoryBodyEnum;

/**
 * The regime under which a trade is reported: its supervisory body and, for the SEC, the party
 * information that regime asks for.
 */
public class ReportingRegime {

	/**
	 * The enum value is read through its meta-field wrapper. Null when no supervisor is set.
	 */
	private FieldWithMetaSupervisoryBodyEnum supervisoryBody;
	/**
	 * Held apart from the supervisory body, so a regime can name the SEC while this is still
	 * unset.
	 */
	private String secPartyInformation;

	public FieldWithMetaSupervisoryBodyEnum getSupervisoryBody() {
		return supervisoryBody;
	}

	public ReportingRegime setSupervisoryBody(FieldWithMetaSupervisoryBodyEnum supervisoryBody) {
		this.supervisoryBody = supervisoryBody;
		return this;
	}

	public String getSecPartyInformation() {
		return secPartyInformation;
	}

	public ReportingRegime setSecPartyInformation(String secPartyInformation) {
		this.secPartyInformation = secPartyInformation;
		return this;
	}
}
