/*
 * Checks how many values each of five parties on a TradeCounterpartyReport20__2 holds, and reports
 * CARDINALITY results. The private helper evaluates the rules on every call. validate merges any
 * failures into one result, and getValidationResults returns one result per rule, five in all, in
 * the helper's order. Neither method keeps state between calls.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeCounterpartyReport20__2;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

public class TradeCounterpartyReport20__2Validator implements Validator<TradeCounterpartyReport20__2> {

	/**
	 * rptgCtrPty, othrCtrPty, submitgAgt and nttyRspnsblForRpt each count 1 when non-null and 0
	 * when null, and each must appear exactly once. A null object makes the getters throw.
	 */
	private List<ComparisonResult> getComparisonResults(TradeCounterpartyReport20__2 o) {
		// exctnAgt is counted by list size, with null treated as an empty list, and may hold 0 to
		// 2 entries. So two agents pass and three fail.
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
	public ValidationResult<TradeCounterpartyReport20__2> validate(RosettaPath path, TradeCounterpartyReport20__2 o) {
		// Only failed checks contribute text. For example, a missing rptgCtrPty alone gives a
		// single message, and further failures are appended after "; ".
		String error =
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeCounterpartyReport20__2", ValidationType.CARDINALITY, "TradeCounterpartyReport20__2", path, "", error);
		}

		return ValidationResult.success("TradeCounterpartyReport20__2", ValidationType.CARDINALITY, "TradeCounterpartyReport20__2", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeCounterpartyReport20__2 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Each check with non-empty error text becomes a failure, and every other
					// check becomes a success.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeCounterpartyReport20__2", ValidationType.CARDINALITY, "TradeCounterpartyReport20__2", path, "", res.getError());
					} else {
						return ValidationResult.success("TradeCounterpartyReport20__2", ValidationType.CARDINALITY, "TradeCounterpartyReport20__2", path, "");
					}
				})
				.collect(Collectors.toList());
	}
	
}
