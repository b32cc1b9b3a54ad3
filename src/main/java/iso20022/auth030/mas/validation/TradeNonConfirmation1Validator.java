/*
 * Checks that a TradeNonConfirmation1 has its tp part set. getComparisonResults holds a single
 * cardinality check. validate turns it into one CARDINALITY result, and getValidationResults wraps
 * it in a one-element list.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeNonConfirmation1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class TradeNonConfirmation1Validator implements Validator<TradeNonConfirmation1> {

	private List<ComparisonResult> getComparisonResults(TradeNonConfirmation1 o) {
		// tp is treated as a single value, counted 1 when non-null and 0 when null, so the bounds
		// 1..1 reject only a missing tp; a null o throws on getTp.
		return Lists.newArrayList(
				checkCardinality("tp", o.getTp()!=null?1:0, 1, 1)
			);
	}

	@Override
	public ValidationResult<TradeNonConfirmation1> validate(RosettaPath path, TradeNonConfirmation1 o) {
		// A single check means the error is either empty, when tp is present, or exactly that
		// check's message, when tp is null.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeNonConfirmation1", ValidationType.CARDINALITY, "TradeNonConfirmation1", path, "", error);
		}
		return success("TradeNonConfirmation1", ValidationType.CARDINALITY, "TradeNonConfirmation1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeNonConfirmation1 o) {
		// The returned list always has one entry, marked failed when the tp check produced an
		// error message.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return failure("TradeNonConfirmation1", ValidationType.CARDINALITY, "TradeNonConfirmation1", path, "", res.getError());
			}
			return success("TradeNonConfirmation1", ValidationType.CARDINALITY, "TradeNonConfirmation1", path, "");
		}).collect(Collectors.toList());
	}
}
