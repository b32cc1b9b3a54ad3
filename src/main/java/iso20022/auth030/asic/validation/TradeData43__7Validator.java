/*
 * Checks that a TradeData43__7 has each of its three parts set exactly once, returning CARDINALITY
 * results. The same check list feeds validate, which merges every failure into one result, and
 * getValidationResults, which keeps one result per field. Each call rebuilds the checks from the
 * object, so nothing is shared between calls.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeData43__7;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class TradeData43__7Validator implements Validator<TradeData43__7> {
	private List<ComparisonResult> getComparisonResults(TradeData43__7 o) {
		// Null maps to 0 and any value to 1, so with bounds 1 to 1 a field fails only when absent;
		// calling this with a null o throws before any check runs.
		return new ArrayList<>(Arrays.asList(
			checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()!=null ? 1 : 0, 1, 1), 
			checkCardinality("cmonTradData", o.getCmonTradData()!=null ? 1 : 0, 1, 1), 
			checkCardinality("techAttrbts", o.getTechAttrbts()!=null ? 1 : 0, 1, 1)
		));
	}

	@Override
	public ValidationResult<TradeData43__7> validate(RosettaPath path, TradeData43__7 o) {
		// Example: if only techAttrbts is null, one check fails and the error string is that
		// single message with no separator.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeData43__7", ValidationType.CARDINALITY, "TradeData43__7", path, "", error);
		}
		return ValidationResult.success("TradeData43__7", ValidationType.CARDINALITY, "TradeData43__7", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__7 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Produces three entries, ordered ctrPtySpcfcData, cmonTradData, techAttrbts, each
				// success or failure on its own.
				if (!Strings.isNullOrEmpty(res.getError()))
					return ValidationResult.failure("TradeData43__7", ValidationResult.ValidationType.CARDINALITY, "TradeData43__7", path, "", res.getError());
				else
					return ValidationResult.success("TradeData43__7", ValidationResult.ValidationType.CARDINALITY, "TradeData43__7", path, "");
			}).collect(Collectors.toList());
	}
}
