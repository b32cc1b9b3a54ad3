package drr.regulation.common;

import cdm.event.common.TradeState;

import drr.standards.iso.ActionTypeEnum;

/**
 * An event to be reported: what the report does to the trade (its action type) and the state of
 * the trade it reports.
 */
public class ReportableEvent {

	/**
	 * IsAllowableAction lets report rules derive fields only when this is NEWT, MODI, CORR or
	 * REVI. Null gives false.
	 */
	private ActionTypeEnum actionType;
	/**
	 * IsAllowableAction reads only the action type, so this may be null there.
	 */
	private TradeState reportableTrade;

	public ActionTypeEnum getActionType() {
		return actionType;
	}

	public ReportableEvent setActionType(ActionTypeEnum actionType) {
		this.actionType = actionType;
		return this;
	}

	public TradeState getReportableTrade() {
		return reportableTrade;
	}

	public ReportableEvent setReportableTrade(TradeState reportableTrade) {
		this.reportableTrade = reportableTrade;
		return this;
	}
}
