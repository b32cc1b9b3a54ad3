/*
 * Enforces presence counts on the fields of a TradeCounterpartyReport20__1 and reports CARDINALITY
 * results. rptgCtrPty, othrCtrPty, submitgAgt and nttyRspnsblForRpt must each appear exactly once.
 * brkr, clrMmb and bnfcry are optional, and exctnAgt may hold up to two entries. validate merges
 * every failed check into one result, while getValidationResults maps each of the eight checks to
 * its own result.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeCounterpartyReport20__1;

import java.util.List;
import java.util.stream.Collectors;

public class TradeCounterpartyReport20__1Validator implements Validator<TradeCounterpartyReport20__1> {

	private List<ComparisonResult> getComparisonResults(TradeCounterpartyReport20__1 o) {
		// Single fields count as 0 for null and 1 otherwise. exctnAgt is a list, so its size is
		// the count, with a null list treated as 0. Three execution agents give a count of 3,
		// above the maximum of 2, so that check fails; an absent list passes.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("rptgCtrPty", o.getRptgCtrPty()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("othrCtrPty", o.getOthrCtrPty()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("brkr", o.getBrkr()==null?0:1, 0, 1),
				ExpressionOperators.checkCardinality("submitgAgt", o.getSubmitgAgt()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("clrMmb", o.getClrMmb()==null?0:1, 0, 1),
				ExpressionOperators.checkCardinality("bnfcry", o.getBnfcry()==null?0:1, 0, 1),
				ExpressionOperators.checkCardinality("nttyRspnsblForRpt", o.getNttyRspnsblForRpt()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("exctnAgt", o.getExctnAgt()==null?0:o.getExctnAgt().size(), 0, 2)
		);
	}

	@Override
	public ValidationResult<TradeCounterpartyReport20__1> validate(RosettaPath path, TradeCounterpartyReport20__1 o) {
		// Failure texts are joined in check order with "; ". For example, a report missing both
		// rptgCtrPty and submitgAgt gets both messages in a single failure.
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("TradeCounterpartyReport20__1", ValidationResult.ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "",
					failureMessage);
		}
		return ValidationResult.success("TradeCounterpartyReport20__1", ValidationResult.ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeCounterpartyReport20__1 o) {
		// The returned list always has eight entries, one per check, whether or not each check
		// passed.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeCounterpartyReport20__1", ValidationResult.ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "",
								res.getError());
					}
					return ValidationResult.success("TradeCounterpartyReport20__1", ValidationResult.ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
