package drr.regulation.common;

/**
 * The instruction to produce a transaction report for a reportable event; the report rules take
 * it as their input.
 */
public class TransactionReportInstruction extends ReportableEvent {
}
