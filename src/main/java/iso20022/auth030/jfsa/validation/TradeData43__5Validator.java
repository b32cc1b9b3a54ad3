/*
 * Enforces that a TradeData43__5 holds ctrPtySpcfcData, cmonTradData and techAttrbts, one of each,
 * and reports the outcome as CARDINALITY results. The checks come from getComparisonResults on
 * every call, so no state is kept between validations. validate produces one summary result, and
 * getValidationResults produces one result per field.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeData43__5;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeData43__5Validator implements Validator<TradeData43__5> {

	/**
	 * Bounds of 1 to 1 on a 0-or-1 presence count mean that only a null field fails. o itself must
	 * not be null.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__5 o) {
		return Lists.newArrayList(
				checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()!=null?1:0, 1, 1),
				checkCardinality("cmonTradData", o.getCmonTradData()!=null?1:0, 1, 1),
				checkCardinality("techAttrbts", o.getTechAttrbts()!=null?1:0, 1, 1)
			);
	}

	@Override
	public ValidationResult<TradeData43__5> validate(RosettaPath path, TradeData43__5 o) {
		// Failed errors are joined with "; ". For example, missing ctrPtySpcfcData and
		// cmonTradData give two messages in that order.
		String failureMessages = getComparisonResults(o).stream()
			.filter(comparisonResult -> !comparisonResult.get())
			.map(c -> c.getError())
			.collect(joining("; "));
	
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return failure("TradeData43__5", ValidationType.CARDINALITY, "TradeData43__5", path, "", failureMessages);
		}
		return success("TradeData43__5", ValidationType.CARDINALITY, "TradeData43__5", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__5 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// A non-empty error produces a failure entry, and anything else produces a
					// success, so three entries always come back.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeData43__5", ValidationType.CARDINALITY, "TradeData43__5", path, "", res.getError());
					}
					return success("TradeData43__5", ValidationType.CARDINALITY, "TradeData43__5", path, "");
				})
				.collect(Collectors.toList());
	}
}
