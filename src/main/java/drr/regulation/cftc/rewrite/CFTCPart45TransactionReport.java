/*
 * Holds the Part 45 fields of a report, with the identifier form of each counterparty kept apart
 * in nonReportable rather than beside the identifier.
 */
package drr.regulation.cftc.rewrite;

import drr.standards.iso.ClearedEnum;

/**
 * A CFTC Part 45 transaction report: its counterparties, whether the trade is cleared, the
 * financial entity indicator of counterparty 1 and the fields that are not reported.
 */
public class CFTCPart45TransactionReport {

	/**
	 * Identifier string as reported. Its form is given by nonReportable's counterparty1Format, and
	 * ValidatePartyIdentifierFormat accepts any string when that format is absent or is not LEI.
	 */
	private String counterparty1;
	private String counterparty2;
	private ClearedEnum cleared;
	private String counterparty1FinancialEntityIndicator;
	/**
	 * May be null, in which case no identifier format is known for either counterparty.
	 */
	private CFTCNonReportablePart45 nonReportable;

	public String getCounterparty1() {
		return counterparty1;
	}

	public CFTCPart45TransactionReport setCounterparty1(String counterparty1) {
		this.counterparty1 = counterparty1;
		return this;
	}

	public String getCounterparty2() {
		return counterparty2;
	}

	public CFTCPart45TransactionReport setCounterparty2(String counterparty2) {
		this.counterparty2 = counterparty2;
		return this;
	}

	public ClearedEnum getCleared() {
		return cleared;
	}

	public CFTCPart45TransactionReport setCleared(ClearedEnum cleared) {
		this.cleared = cleared;
		return this;
	}

	public String getCounterparty1FinancialEntityIndicator() {
		return counterparty1FinancialEntityIndicator;
	}

	public CFTCPart45TransactionReport setCounterparty1FinancialEntityIndicator(String counterparty1FinancialEntityIndicator) {
		this.counterparty1FinancialEntityIndicator = counterparty1FinancialEntityIndicator;
		return this;
	}

	public CFTCNonReportablePart45 getNonReportable() {
		return nonReportable;
	}

	public CFTCPart45TransactionReport setNonReportable(CFTCNonReportablePart45 nonReportable) {
		this.nonReportable = nonReportable;
		return this;
	}
}
