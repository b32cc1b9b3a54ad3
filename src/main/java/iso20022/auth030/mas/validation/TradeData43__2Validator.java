/*
 * Checks that a TradeData43__2 carries exactly one each of ctrPtySpcfcData, cmonTradData and
 * techAttrbts, and reports CARDINALITY results. The private helper builds the three checks afresh
 * each time. validate collapses them into one result with all failing messages, and
 * getValidationResults returns the three as separate results in the helper's order. Presence is
 * the only thing tested; nested contents are left to other checks.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeData43__2;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

public class TradeData43__2Validator implements Validator<TradeData43__2> {

	/**
	 * A field counts 1 when set and 0 when null, and all three must reach exactly 1. A null object
	 * makes the getters throw.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__2 o) {
		return Lists.newArrayList(
				checkCardinality("ctrPtySpcfcData",
						o.getCtrPtySpcfcData() != null ? 1 : 0,
						1,
						1),
				checkCardinality("cmonTradData",
						o.getCmonTradData() != null ? 1 : 0,
						1,
						1),
				checkCardinality("techAttrbts",
						o.getTechAttrbts() != null ? 1 : 0,
						1,
						1)
			);
	}
	
	@Override
	public ValidationResult<TradeData43__2> validate(RosettaPath path, TradeData43__2 o) {
		// When cmonTradData and techAttrbts are both missing, the failure carries their two
		// messages separated by "; ". When nothing is missing, the string is empty.
		String error =
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeData43__2", ValidationType.CARDINALITY, "TradeData43__2", path, "", error);
		}

		return ValidationResult.success("TradeData43__2", ValidationType.CARDINALITY, "TradeData43__2", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__2 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Checks without error text map to successes, and the rest map to failures
					// carrying that text.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeData43__2", ValidationType.CARDINALITY, "TradeData43__2", path, "", res.getError());
					} else {
						return ValidationResult.success("TradeData43__2", ValidationType.CARDINALITY, "TradeData43__2", path, "");
					}
				})
				.collect(Collectors.toList());
	}
	
}
