/*
 * Checks how many times each field of a TradeTransaction50__5 is present: txId must appear exactly
 * once and intrstRate at most once. getComparisonResults builds the checks, validate folds their
 * failures into one CARDINALITY result, and getValidationResults returns one result per check;
 * each call rebuilds the checks, so the methods share no state and need no call order.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeTransaction50__5;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

/**
 * Validation Report :
 * Rule Name: True
 * Description: True
 * Definition: cardinality each txId [1..1] and each intrstRate [0..1]
 * Warning: false
 * Condition: none
 */
@SuppressWarnings("unused")
public class TradeTransaction50__5Validator implements Validator<TradeTransaction50__5> {

	/**
	 * Each field counts as 1 when its getter returns non-null and 0 otherwise. A missing txId
	 * gives 0 against bounds [1, 1] and fails, while a missing intrstRate gives 0, which lies
	 * inside [0, 1]. The object must not be null, because its getters are called directly.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__5 o) {
		return Lists.newArrayList(
			checkCardinality(
				"txId", 
				o.getTxId()!=null?1:0, 
				1, 
				1), 
			checkCardinality(
				"intrstRate", 
				o.getIntrstRate()!=null?1:0, 
				0, 
				1));
	}

	@Override
	public ValidationResult<TradeTransaction50__5> validate(RosettaPath path, TradeTransaction50__5 o) {
		// Only failing checks add text, and their messages are joined with "; ". When every check
		// passes the joined text is empty, and that empty text is what selects success.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeTransaction50__5", ValidationType.CARDINALITY, "TradeTransaction50__5", path, "", error);
		}
		return success("TradeTransaction50__5", ValidationType.CARDINALITY, "TradeTransaction50__5", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__5 o) {
		return getComparisonResults(o).stream()
			.<ValidationResult<?>>map(res -> {
					// Here a check counts as a failure when it carries non-empty error text,
					// giving one result per check in the builder's order.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeTransaction50__5", ValidationType.CARDINALITY, "TradeTransaction50__5", path, "", res.getError());
					}
					return success("TradeTransaction50__5", ValidationType.CARDINALITY, "TradeTransaction50__5", path, "");
				}
			)
			.collect(Collectors.toList());
	}
}
