/*
 * Checks cardinality on a TradeConfirmation5: tp must be present, and tmStmp may be absent or
 * present once. Both checks are built fresh on each call. They feed validate, which merges failed
 * checks into one result, and getValidationResults, which gives one result per check in the same
 * order.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeConfirmation5;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class TradeConfirmation5Validator implements Validator<TradeConfirmation5> {

	/**
	 * Each field becomes a count of 0 or 1 from a null test. tp needs exactly 1, while tmStmp is
	 * allowed 0 to 1, so any count it can take passes.
	 */
	private List<ComparisonResult> getComparisonResults(TradeConfirmation5 o) {
		return Lists.newArrayList(
				checkCardinality("tp", o.getTp() != null ? 1:0, 1, 1),
				checkCardinality("tmStmp", o.getTmStmp() != null ? 1:0, 0, 1)
		);
	}
	

	@Override
	public ValidationResult<TradeConfirmation5> validate(RosettaPath path, TradeConfirmation5 o) {
		// Failed checks' messages are joined with "; " in list order, so a failing tp contributes
		// the only message.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// Any text means a failure carrying the combined message; empty text means success.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeConfirmation5", ValidationType.CARDINALITY, "TradeConfirmation5", path, "", error);
		}
		return success("TradeConfirmation5", ValidationType.CARDINALITY, "TradeConfirmation5", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeConfirmation5 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
		    		// The returned list has two entries, tp first and then tmStmp, each a failure
		    		// only if its check produced an error message.
		    		if (!Strings.isNullOrEmpty(res.getError())) {
		    			return failure("TradeConfirmation5", ValidationType.CARDINALITY, "TradeConfirmation5", path, "", res.getError());
		    		}
		    		return success("TradeConfirmation5", ValidationType.CARDINALITY, "TradeConfirmation5", path, "");
		    	})
		    	.collect(Collectors.toList());
	}

}
