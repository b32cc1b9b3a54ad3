/*
 * Enforces that a TradeData43__1 holds each of ctrPtySpcfcData, cmonTradData and techAttrbts
 * exactly once, reporting CARDINALITY results. It only counts whether each reference is set; the
 * nested objects themselves are not examined here. validate turns all failures into one result,
 * and getValidationResults gives one result for each of the three checks.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeData43__1;

import java.util.List;
import java.util.stream.Collectors;

public class TradeData43__1Validator implements Validator<TradeData43__1> {

	private List<ComparisonResult> getComparisonResults(TradeData43__1 o) {
		// Each field counts as 0 when null and 1 otherwise, with both bounds set to 1. An object
		// with only cmonTradData set fails the other two checks. o must be non-null since its
		// getters are called directly.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("cmonTradData", o.getCmonTradData()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("techAttrbts", o.getTechAttrbts()==null?0:1, 1, 1)
		);
	}

	@Override
	public ValidationResult<TradeData43__1> validate(RosettaPath path, TradeData43__1 o) {
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		// A non-empty message means at least one required field was absent. The result carries
		// every such message joined by "; ".
		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("TradeData43__1", ValidationResult.ValidationType.CARDINALITY, "TradeData43__1", path, "",
					failureMessage);
		}
		return ValidationResult.success("TradeData43__1", ValidationResult.ValidationType.CARDINALITY, "TradeData43__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Each of the three checks becomes its own result, failing only when it
					// carries error text.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeData43__1", ValidationResult.ValidationType.CARDINALITY, "TradeData43__1", path, "",
								res.getError());
					}
					return ValidationResult.success("TradeData43__1", ValidationResult.ValidationType.CARDINALITY, "TradeData43__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
