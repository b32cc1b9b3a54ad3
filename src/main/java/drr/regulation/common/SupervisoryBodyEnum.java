package drr.regulation.common;

/**
 * The supervisors whose reporting regimes this library holds rules for.
 */
public enum SupervisoryBodyEnum {
	/**
	 * ReportingRegime holds these wrapped in FieldWithMetaSupervisoryBodyEnum.
	 */
	SEC,
	CFTC,
	ESMA,
	FCA,
	JFSA,
	MAS,
	ASIC
}
