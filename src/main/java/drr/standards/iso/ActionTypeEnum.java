package drr.standards.iso;

/**
 * The action type of an ISO 20022 report: what the report does to the trade it reports.
 */
public enum ActionTypeEnum {
	/**
	 * The constants are the codes themselves, kept as they stand.
	 */
	NEWT,
	MODI,
	CORR,
	TERM,
	EROR,
	REVI,
	VALU,
	MARU,
	POSC
}
