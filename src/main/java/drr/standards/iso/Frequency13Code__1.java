package drr.standards.iso;

/**
 * The ISO 20022 frequency codes in which a payment or reset frequency period is reported.
 */
public enum Frequency13Code__1 {
	/**
	 * The four-letter constants are the code values as they stand.
	 */
	YEAR,
	MNTH,
	WEEK,
	DAIL,
	ADHO,
	EXPI
}
