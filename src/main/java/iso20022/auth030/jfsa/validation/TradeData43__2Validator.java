/*
 * Verifies that a TradeData43__2 carries ctrPtySpcfcData, cmonTradData and techAttrbts, each
 * exactly once, under ValidationType.CARDINALITY. The three checks are rebuilt by
 * getComparisonResults on each call. validate reduces them to a single pass or fail with a
 * combined message, and getValidationResults reports them one by one.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeData43__2;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeData43__2Validator implements Validator<TradeData43__2> {

	/**
	 * A getter result is turned into a count of 1 or 0, and both bounds are 1, so every field is
	 * mandatory. A null o throws NullPointerException here.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__2 o) {
		return Lists.newArrayList(
				checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()!=null?1:0, 1, 1),
				checkCardinality("cmonTradData", o.getCmonTradData()!=null?1:0, 1, 1),
				checkCardinality("techAttrbts", o.getTechAttrbts()!=null?1:0, 1, 1)
			);
	}

	@Override
	public ValidationResult<TradeData43__2> validate(RosettaPath path, TradeData43__2 o) {
		// Only checks whose get() is false contribute. For example, if only ctrPtySpcfcData is
		// null, the string holds one message with no separator.
		String failureMessages = getComparisonResults(o).stream()
			.filter(comparisonResult -> !comparisonResult.get())
			.map(c -> c.getError())
			.collect(joining("; "));
	
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return failure("TradeData43__2", ValidationType.CARDINALITY, "TradeData43__2", path, "", failureMessages);
		}
		return success("TradeData43__2", ValidationType.CARDINALITY, "TradeData43__2", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__2 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// A check with an empty or null error becomes a success entry, so the list
					// always has three entries, whatever the outcome.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeData43__2", ValidationType.CARDINALITY, "TradeData43__2", path, "", res.getError());
					}
					return success("TradeData43__2", ValidationType.CARDINALITY, "TradeData43__2", path, "");
				})
				.collect(Collectors.toList());
	}
}
