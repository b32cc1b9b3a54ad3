/*
 * Requires a TradeData43__3 to contain ctrPtySpcfcData, cmonTradData and techAttrbts exactly once
 * each, and reports CARDINALITY results. Only whether each reference is set is counted; the nested
 * objects are left unchecked here. validate gathers every failure into a single result, while
 * getValidationResults returns a separate result for each check.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeData43__3;

import java.util.List;
import java.util.stream.Collectors;

public class TradeData43__3Validator implements Validator<TradeData43__3> {

	private List<ComparisonResult> getComparisonResults(TradeData43__3 o) {
		// A field counts as 1 when its getter returns a value and 0 when it returns null, against
		// bounds of 1 to 1. An object with no fields set fails all three checks. o itself must be
		// non-null.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("cmonTradData", o.getCmonTradData()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("techAttrbts", o.getTechAttrbts()==null?0:1, 1, 1)
		);
	}

	@Override
	public ValidationResult<TradeData43__3> validate(RosettaPath path, TradeData43__3 o) {
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		// If any field is missing, its error text lands in the joined message, and a single
		// failure is returned that names every gap.
		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("TradeData43__3", ValidationResult.ValidationType.CARDINALITY, "TradeData43__3", path, "",
					failureMessage);
		}
		return ValidationResult.success("TradeData43__3", ValidationResult.ValidationType.CARDINALITY, "TradeData43__3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__3 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// One result is produced per check, marked as a failure only when that check
					// has error text.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeData43__3", ValidationResult.ValidationType.CARDINALITY, "TradeData43__3", path, "",
								res.getError());
					}
					return ValidationResult.success("TradeData43__3", ValidationResult.ValidationType.CARDINALITY, "TradeData43__3", path, "");
				})
				.collect(Collectors.toList());
	}
}
