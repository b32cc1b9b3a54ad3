/*
 * Validates the cardinality of a TradeData43__3 by requiring ctrPtySpcfcData, cmonTradData and
 * techAttrbts to be non-null. getComparisonResults supplies the checks. validate builds one
 * ValidationResult whose message joins every failure, and getValidationResults gives a per-field
 * list for callers that need each outcome separately.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeData43__3;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeData43__3Validator implements Validator<TradeData43__3> {

	/**
	 * Presence is the only thing tested: a count of 0 for a null field falls below the lower bound
	 * of 1. The order here sets the order of messages and of list entries.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__3 o) {
		return Lists.newArrayList(
				checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()!=null?1:0, 1, 1),
				checkCardinality("cmonTradData", o.getCmonTradData()!=null?1:0, 1, 1),
				checkCardinality("techAttrbts", o.getTechAttrbts()!=null?1:0, 1, 1)
			);
	}

	@Override
	public ValidationResult<TradeData43__3> validate(RosettaPath path, TradeData43__3 o) {
		// If all three fields are null, the message lists three errors separated by "; ".
		String failureMessages = getComparisonResults(o).stream()
			.filter(comparisonResult -> !comparisonResult.get())
			.map(c -> c.getError())
			.collect(joining("; "));
	
		// An empty joined string, meaning no failed checks, is the only path to success.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return failure("TradeData43__3", ValidationType.CARDINALITY, "TradeData43__3", path, "", failureMessages);
		}
		return success("TradeData43__3", ValidationType.CARDINALITY, "TradeData43__3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__3 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeData43__3", ValidationType.CARDINALITY, "TradeData43__3", path, "", res.getError());
					}
					return success("TradeData43__3", ValidationType.CARDINALITY, "TradeData43__3", path, "");
				})
				.collect(Collectors.toList());
	}
}
