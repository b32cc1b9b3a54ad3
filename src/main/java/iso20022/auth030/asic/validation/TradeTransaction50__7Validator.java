/*
 * Checks how many times each field of a TradeTransaction50__7 is present: txId and derivEvt
 * exactly once, and scndryTxId at most once. getComparisonResults builds the three checks in a
 * fixed order. validate merges their failures into one CARDINALITY result, and
 * getValidationResults reports one result per check in that same order.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeTransaction50__7;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

/**
 * Validation Report :
 * Rule Name: True
 * Description: True
 * Definition: cardinality each txId [1..1] and each scndryTxId [0..1] and each derivEvt [1..1]
 * Warning: false
 * Condition: none
 */
@SuppressWarnings("unused")
public class TradeTransaction50__7Validator implements Validator<TradeTransaction50__7> {

	/**
	 * Presence is counted as 1 for a non-null getter and 0 for null, so no count can exceed the
	 * maximum of 1. Only a missing txId or derivEvt, with count 0 against a minimum of 1, can
	 * fail. The object must not be null.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__7 o) {
		return Lists.newArrayList(
			checkCardinality(
				"txId", 
				o.getTxId()!=null?1:0, 
				1, 
				1), 
			checkCardinality(
				"scndryTxId", 
				o.getScndryTxId()!=null?1:0, 
				0, 
				1), 
			checkCardinality(
				"derivEvt", 
				o.getDerivEvt()!=null?1:0, 
				1, 
				1));
	}

	@Override
	public ValidationResult<TradeTransaction50__7> validate(RosettaPath path, TradeTransaction50__7 o) {
		// If both txId and derivEvt are missing, their two messages are joined in list order, txId
		// first, separated by "; ", into the single failure. If neither is missing the text is
		// empty.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeTransaction50__7", ValidationType.CARDINALITY, "TradeTransaction50__7", path, "", error);
		}
		return success("TradeTransaction50__7", ValidationType.CARDINALITY, "TradeTransaction50__7", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__7 o) {
		// This returns three results, for txId, scndryTxId and derivEvt in that order. A check
		// with non-empty error text becomes a failure, and every other check becomes a success.
		return getComparisonResults(o).stream()
			.<ValidationResult<?>>map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeTransaction50__7", ValidationType.CARDINALITY, "TradeTransaction50__7", path, "", res.getError());
					}
					return success("TradeTransaction50__7", ValidationType.CARDINALITY, "TradeTransaction50__7", path, "");
				}
			)
			.collect(Collectors.toList());
	}
}
