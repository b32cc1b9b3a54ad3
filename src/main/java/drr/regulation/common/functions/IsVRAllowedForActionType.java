package drr.regulation.common.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;

import drr.standards.iso.ActionTypeEnum;

/**
 * The action-type gate of the validation rules: true for NEWT, MODI, CORR and REVI, the action
 * types whose reports carry the trade's fields; false for any other action type and for none.
 */
@ImplementedBy(IsVRAllowedForActionType.IsVRAllowedForActionTypeDefault.class)
public abstract class IsVRAllowedForActionType implements RosettaFunction {

	public Boolean evaluate(ActionTypeEnum actionType) {
		Boolean output = doEvaluate(actionType);
		return output;
	}

	protected abstract Boolean doEvaluate(ActionTypeEnum actionType);

	public static class IsVRAllowedForActionTypeDefault extends IsVRAllowedForActionType {
		@Override
		protected Boolean doEvaluate(ActionTypeEnum actionType) {
			// Comparing with == means a null action type gives false instead of throwing. Any
			// action type not listed here stays excluded.
			return actionType == ActionTypeEnum.NEWT || actionType == ActionTypeEnum.MODI
					|| actionType == ActionTypeEnum.CORR || actionType == ActionTypeEnum.REVI;
		}
	}
}
