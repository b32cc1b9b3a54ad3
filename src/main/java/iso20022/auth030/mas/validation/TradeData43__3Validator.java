/*
 * Checks that a TradeData43__3 holds exactly one of each of its three single-valued parts:
 * ctrPtySpcfcData, cmonTradData and techAttrbts. getComparisonResults builds the list of
 * cardinality checks. validate folds every failing check into one CARDINALITY result, while
 * getValidationResults returns one result per check.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeData43__3;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class TradeData43__3Validator implements Validator<TradeData43__3> {

	private List<ComparisonResult> getComparisonResults(TradeData43__3 o) {
		// A present part counts as 1 and an absent one as 0, so the bounds 1..1 fail only when a
		// getter returns null; o itself must not be null, or the first getter throws.
		return Lists.newArrayList(
				checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()!=null?1:0, 1, 1),
				checkCardinality("cmonTradData", o.getCmonTradData()!=null?1:0, 1, 1),
				checkCardinality("techAttrbts", o.getTechAttrbts()!=null?1:0, 1, 1)
			);
	}

	@Override
	public ValidationResult<TradeData43__3> validate(RosettaPath path, TradeData43__3 o) {
		// Only failed checks add text here: with ctrPtySpcfcData and techAttrbts both null, their
		// two messages are joined with "; " into one error, and with all three set the string
		// stays empty.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeData43__3", ValidationType.CARDINALITY, "TradeData43__3", path, "", error);
		}
		return success("TradeData43__3", ValidationType.CARDINALITY, "TradeData43__3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__3 o) {
		// Each check is judged by whether it carries an error message, and the list keeps all
		// three results in check order.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return failure("TradeData43__3", ValidationType.CARDINALITY, "TradeData43__3", path, "", res.getError());
			}
			return success("TradeData43__3", ValidationType.CARDINALITY, "TradeData43__3", path, "");
		}).collect(Collectors.toList());
	}
}
