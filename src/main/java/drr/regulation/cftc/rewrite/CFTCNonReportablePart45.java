package drr.regulation.cftc.rewrite;

import drr.regulation.common.PartyIdentifierFormatEnum;

/**
 * The fields of a CFTC Part 45 report that are not reported themselves: the forms in which the two
 * counterparty identifiers are given.
 */
public class CFTCNonReportablePart45 {

	/**
	 * Only LEI makes ValidatePartyIdentifierFormat check the shape of counterparty1. Null or OTHER
	 * lets any identifier pass.
	 */
	private PartyIdentifierFormatEnum counterparty1Format;
	/**
	 * Plays the same role for counterparty2 as counterparty1Format plays for counterparty1.
	 */
	private PartyIdentifierFormatEnum counterparty2Format;

	public PartyIdentifierFormatEnum getCounterparty1Format() {
		return counterparty1Format;
	}

	public CFTCNonReportablePart45 setCounterparty1Format(PartyIdentifierFormatEnum counterparty1Format) {
		this.counterparty1Format = counterparty1Format;
		return this;
	}

	public PartyIdentifierFormatEnum getCounterparty2Format() {
		return counterparty2Format;
	}

	public CFTCNonReportablePart45 setCounterparty2Format(PartyIdentifierFormatEnum counterparty2Format) {
		this.counterparty2Format = counterparty2Format;
		return this;
	}
}
