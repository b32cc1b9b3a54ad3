/*
 * Checks how many values each of six parties on a TradeCounterpartyReport20__1 holds, and reports
 * CARDINALITY results. The private helper evaluates every rule on each call. validate gathers the
 * failing messages into one result, while getValidationResults returns one result per rule in the
 * helper's order, six entries in all. Only presence and counts are checked; the parties' own
 * contents are not inspected here.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeCounterpartyReport20__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

public class TradeCounterpartyReport20__1Validator implements Validator<TradeCounterpartyReport20__1> {

	/**
	 * Single fields count 1 when set and 0 when null. rptgCtrPty, othrCtrPty, submitgAgt and
	 * nttyRspnsblForRpt are required exactly once, and clrMmb is optional, so its 0-or-1 count
	 * always passes.
	 */
	private List<ComparisonResult> getComparisonResults(TradeCounterpartyReport20__1 o) {
		// exctnAgt is a list whose size must fall within 0 to 2, with a null list counted as 0.
		// For example, three agents give a count of 3, above the maximum, and fail, while none
		// pass.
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
				checkCardinality("clrMmb",
						o.getClrMmb() != null ? 1 : 0,
						0,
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
	public ValidationResult<TradeCounterpartyReport20__1> validate(RosettaPath path, TradeCounterpartyReport20__1 o) {
		// Failing messages are joined with "; ", so an object missing both othrCtrPty and
		// submitgAgt produces one failure carrying two messages.
		String error =
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "", error);
		}

		return ValidationResult.success("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeCounterpartyReport20__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Success or failure for each rule is decided by whether the check carries
					// error text.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "", res.getError());
					} else {
						return ValidationResult.success("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "");
					}
				})
				.collect(Collectors.toList());
	}
	
}
