/*
 * Requires a TradeData43__4 to hold exactly one each of ctrPtySpcfcData, cmonTradData and
 * techAttrbts. getComparisonResults produces three cardinality checks. validate merges the failing
 * checks into one CARDINALITY outcome, while getValidationResults reports each check separately.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeData43__4;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class TradeData43__4Validator implements Validator<TradeData43__4> {

	private List<ComparisonResult> getComparisonResults(TradeData43__4 o) {
		// Each getter's result becomes a count of 0 for null or 1 otherwise, which the bounds 1..1
		// accept only when it is 1; a null o throws on the first getter.
		return Lists.newArrayList(
				checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()!=null?1:0, 1, 1),
				checkCardinality("cmonTradData", o.getCmonTradData()!=null?1:0, 1, 1),
				checkCardinality("techAttrbts", o.getTechAttrbts()!=null?1:0, 1, 1)
			);
	}

	@Override
	public ValidationResult<TradeData43__4> validate(RosettaPath path, TradeData43__4 o) {
		// Failed checks alone contribute, so one missing cmonTradData yields its single message,
		// and three missing parts yield three messages separated by "; ".
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "", error);
		}
		return success("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__4 o) {
		// This gives three results in the order the checks were built; a check counts as failed
		// here when its error text is non-empty.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return failure("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "", res.getError());
			}
			return success("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "");
		}).collect(Collectors.toList());
	}
}
