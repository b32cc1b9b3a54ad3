/*
 * Checks how many values each of five parties on a TradeCounterpartyReport20__3 holds, and reports
 * CARDINALITY results. The private helper evaluates the rules afresh on each call. validate
 * reduces them to one pass or fail result carrying every failing message, while
 * getValidationResults keeps them apart as five results in the helper's order.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeCounterpartyReport20__3;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

public class TradeCounterpartyReport20__3Validator implements Validator<TradeCounterpartyReport20__3> {

	/**
	 * Four single parties are counted 1 if set and 0 if null, and each must be present exactly
	 * once. The object itself must be non-null, since every getter is called on it.
	 */
	private List<ComparisonResult> getComparisonResults(TradeCounterpartyReport20__3 o) {
		// exctnAgt is counted by the size of its list, with null counted as 0, and is allowed 0 to
		// 2 entries. A list of three, for example, gives a count above the maximum and fails.
		return Lists.newArrayList(
				checkCardinality("rptgCtrPty",
						o.getRptgCtrPty() != null ? 1 : 0,
						1,
						1),
				checkCardinality("othrCtrPty",
						o.getOthrCtrPty() != null ? 1 : 0,
						1,
						1),
				checkCardinality("submitgAgt",
						o.getSubmitgAgt() != null ? 1 : 0,
						1,
						1),
				checkCardinality("nttyRspnsblForRpt",
						o.getNttyRspnsblForRpt() != null ? 1 : 0,
						1,
						1),
				checkCardinality("exctnAgt",
						o.getExctnAgt() == null ? 0 : o.getExctnAgt().size(),
						0,
						2)
			);
	}
	
	@Override
	public ValidationResult<TradeCounterpartyReport20__3> validate(RosettaPath path, TradeCounterpartyReport20__3 o) {
		// Messages from failing checks are joined with "; ". An empty result means every rule
		// passed, which leads to the success return.
		String error =
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeCounterpartyReport20__3", ValidationType.CARDINALITY, "TradeCounterpartyReport20__3", path, "", error);
		}

		return ValidationResult.success("TradeCounterpartyReport20__3", ValidationType.CARDINALITY, "TradeCounterpartyReport20__3", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeCounterpartyReport20__3 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// The outcome for each rule follows from the presence of error text on its
					// check.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeCounterpartyReport20__3", ValidationType.CARDINALITY, "TradeCounterpartyReport20__3", path, "", res.getError());
					} else {
						return ValidationResult.success("TradeCounterpartyReport20__3", ValidationType.CARDINALITY, "TradeCounterpartyReport20__3", path, "");
					}
				})
				.collect(Collectors.toList());
	}
	
}
