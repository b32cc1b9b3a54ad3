/*
 * Enforces presence counts on the fields of a TradeCounterpartyReport20__2 and reports CARDINALITY
 * results. It checks five fields: rptgCtrPty, othrCtrPty, submitgAgt and nttyRspnsblForRpt exactly
 * once each, and exctnAgt with zero to two entries. The same check list feeds validate, which
 * merges failures into one result, and getValidationResults, which returns one result per check.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeCounterpartyReport20__2;

import java.util.List;
import java.util.stream.Collectors;

public class TradeCounterpartyReport20__2Validator implements Validator<TradeCounterpartyReport20__2> {

	private List<ComparisonResult> getComparisonResults(TradeCounterpartyReport20__2 o) {
		// A null getter counts as 0 and any other value as 1, while exctnAgt contributes its list
		// size. Two agents give 2, still within 0 to 2, so that check passes. Calling the getters
		// requires o to be non-null.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("rptgCtrPty", o.getRptgCtrPty()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("othrCtrPty", o.getOthrCtrPty()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("submitgAgt", o.getSubmitgAgt()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("nttyRspnsblForRpt", o.getNttyRspnsblForRpt()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("exctnAgt", o.getExctnAgt()==null?0:o.getExctnAgt().size(), 0, 2)
		);
	}

	@Override
	public ValidationResult<TradeCounterpartyReport20__2> validate(RosettaPath path, TradeCounterpartyReport20__2 o) {
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		// Any failed check leaves a non-empty joined message, which turns the whole object into a
		// single failure.
		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("TradeCounterpartyReport20__2", ValidationResult.ValidationType.CARDINALITY, "TradeCounterpartyReport20__2", path, "",
					failureMessage);
		}
		return ValidationResult.success("TradeCounterpartyReport20__2", ValidationResult.ValidationType.CARDINALITY, "TradeCounterpartyReport20__2", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeCounterpartyReport20__2 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Failure here depends on the presence of error text, and each of the five
					// checks yields a result.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeCounterpartyReport20__2", ValidationResult.ValidationType.CARDINALITY, "TradeCounterpartyReport20__2", path, "",
								res.getError());
					}
					return ValidationResult.success("TradeCounterpartyReport20__2", ValidationResult.ValidationType.CARDINALITY, "TradeCounterpartyReport20__2", path, "");
				})
				.collect(Collectors.toList());
	}
}
