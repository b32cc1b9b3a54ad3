package drr.regulation.common.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;

import drr.regulation.common.ReportableEvent;
import drr.standards.iso.ActionTypeEnum;

import java.util.EnumSet;
import java.util.Set;

/**
 * Whether an event's action type is one the report rules derive fields for: NEWT, MODI, CORR or
 * REVI. Any other or absent action type gives false.
 */
@ImplementedBy(IsAllowableAction.IsAllowableActionDefault.class)
public abstract class IsAllowableAction implements RosettaFunction {

	public Boolean evaluate(ReportableEvent event) {
		Boolean output = doEvaluate(event);
		return output;
	}

	protected abstract Boolean doEvaluate(ReportableEvent event);

	public static class IsAllowableActionDefault extends IsAllowableAction {

		private static final Set<ActionTypeEnum> ALLOWED = EnumSet.of(ActionTypeEnum.NEWT, ActionTypeEnum.MODI, ActionTypeEnum.CORR, ActionTypeEnum.REVI);

		@Override
		protected Boolean doEvaluate(ReportableEvent event) {
			return event != null && ALLOWED.contains(event.getActionType());
		}
	}
}
