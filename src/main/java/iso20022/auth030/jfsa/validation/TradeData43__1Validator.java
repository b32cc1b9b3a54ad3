/*
 * Checks that a TradeData43__1 has each of ctrPtySpcfcData, cmonTradData and techAttrbts set, and
 * reports any absence as a CARDINALITY result. getComparisonResults builds the three checks fresh
 * on every call. validate folds them into a single result, while getValidationResults returns one
 * result per check.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeData43__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeData43__1Validator implements Validator<TradeData43__1> {

	/**
	 * Each field counts as 1 when non-null and 0 otherwise, and is checked against bounds of 1 to
	 * 1, so a field fails only when it is null. o must be non-null, or the first getter throws
	 * NullPointerException.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__1 o) {
		return Lists.newArrayList(
				checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()!=null?1:0, 1, 1),
				checkCardinality("cmonTradData", o.getCmonTradData()!=null?1:0, 1, 1),
				checkCardinality("techAttrbts", o.getTechAttrbts()!=null?1:0, 1, 1)
			);
	}

	@Override
	public ValidationResult<TradeData43__1> validate(RosettaPath path, TradeData43__1 o) {
		// The errors of failed checks are joined with "; " in field order. For example, missing
		// cmonTradData and techAttrbts give two messages, and no failures give an empty string.
		String failureMessages = getComparisonResults(o).stream()
			.filter(comparisonResult -> !comparisonResult.get())
			.map(c -> c.getError())
			.collect(joining("; "));
	
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return failure("TradeData43__1", ValidationType.CARDINALITY, "TradeData43__1", path, "", failureMessages);
		}
		return success("TradeData43__1", ValidationType.CARDINALITY, "TradeData43__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Unlike validate, each check here is judged by whether its error text is
					// non-empty, which gives three results in field order.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeData43__1", ValidationType.CARDINALITY, "TradeData43__1", path, "", res.getError());
					}
					return success("TradeData43__1", ValidationType.CARDINALITY, "TradeData43__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
