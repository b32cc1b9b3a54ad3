package drr.regulation.common;

/**
 * The forms in which a party identifier is reported: an LEI, or any other identifier.
 */
public enum PartyIdentifierFormatEnum {
	/**
	 * Only LEI gets a shape check in ValidatePartyIdentifierFormat.
	 */
	LEI,
	OTHER
}
