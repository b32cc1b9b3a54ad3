/*
 * Requires a TradeData43__2 to hold ctrPtySpcfcData, cmonTradData and techAttrbts exactly once
 * each, producing CARDINALITY results. Only presence is counted; the contents of those nested
 * objects are not checked here. validate reports all failures in one result, while
 * getValidationResults gives one result per field.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeData43__2;

import java.util.List;
import java.util.stream.Collectors;

public class TradeData43__2Validator implements Validator<TradeData43__2> {

	private List<ComparisonResult> getComparisonResults(TradeData43__2 o) {
		// A null reference counts as 0 and a set one as 1, and each count must lie between 1 and
		// 1. For example, a missing techAttrbts gives 0, so that check fails. The getters are
		// called on o directly, so o must not be null.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("cmonTradData", o.getCmonTradData()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("techAttrbts", o.getTechAttrbts()==null?0:1, 1, 1)
		);
	}

	@Override
	public ValidationResult<TradeData43__2> validate(RosettaPath path, TradeData43__2 o) {
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		// The joined message is empty only when all three fields are present, which is the case
		// that returns success.
		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("TradeData43__2", ValidationResult.ValidationType.CARDINALITY, "TradeData43__2", path, "",
					failureMessage);
		}
		return ValidationResult.success("TradeData43__2", ValidationResult.ValidationType.CARDINALITY, "TradeData43__2", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__2 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Three results always come back, in the same order as the checks, with
					// failure decided by whether error text exists.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeData43__2", ValidationResult.ValidationType.CARDINALITY, "TradeData43__2", path, "",
								res.getError());
					}
					return ValidationResult.success("TradeData43__2", ValidationResult.ValidationType.CARDINALITY, "TradeData43__2", path, "");
				})
				.collect(Collectors.toList());
	}
}
