package drr.regulation.common.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;

import drr.regulation.common.ReportableEvent;

import javax.inject.Inject;

/**
 * Whether an event's action type is one the report rules derive fields for: NEWT, MODI, CORR or
 * REVI, the set that the data rules gate on (IsVRAllowedForActionType). Any other or absent action
 * type gives false.
 */
@ImplementedBy(IsAllowableAction.IsAllowableActionDefault.class)
public abstract class IsAllowableAction implements RosettaFunction {

	@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

	public Boolean evaluate(ReportableEvent event) {
		Boolean output = doEvaluate(event);
		return output;
	}

	protected abstract Boolean doEvaluate(ReportableEvent event);

	public static class IsAllowableActionDefault extends IsAllowableAction {
		@Override
		protected Boolean doEvaluate(ReportableEvent event) {
			// A null event gives false before its action type is read. A null action type reaches
			// the gate, which also gives false.
			return event != null && isVRAllowedForActionType.evaluate(event.getActionType());
		}
	}
}
