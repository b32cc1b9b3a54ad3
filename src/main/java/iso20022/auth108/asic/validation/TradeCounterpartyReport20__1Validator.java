/*
 * Checks the cardinality of a TradeCounterpartyReport20__1 object: rptgCtrPty, othrCtrPty,
 * submitgAgt and nttyRspnsblForRpt are each required exactly once, and exctnAgt is optional. A
 * null test turns each field's presence into a count of 1 or 0, and checkCardinality compares that
 * count with the field's bounds. validate reports every failure in one joined message.
 * getValidationResults gives one result per field, in the order the fields are listed.
 */
package iso20022.auth108.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.asic.TradeCounterpartyReport20__1;

import java.util.List;
import java.util.stream.Collectors;

public class TradeCounterpartyReport20__1Validator implements Validator<TradeCounterpartyReport20__1> {

	private List<ComparisonResult> getComparisonResults(TradeCounterpartyReport20__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("rptgCtrPty", o.getRptgCtrPty() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("othrCtrPty", o.getOthrCtrPty() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("submitgAgt", o.getSubmitgAgt() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("nttyRspnsblForRpt", o.getNttyRspnsblForRpt() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("exctnAgt", o.getExctnAgt() != null ? 1 : 0, 0, 1)
			);
	}

	@Override
	public ValidationResult<TradeCounterpartyReport20__1> validate(RosettaPath path, TradeCounterpartyReport20__1 o) {
		// Only failed comparisons contribute text. If, for example, othrCtrPty and submitgAgt are
		// both null, their two messages come out as one string separated by "; ". An empty string
		// means all five checks passed.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "", error);
		}
		return ValidationResult.success("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeCounterpartyReport20__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// A comparison counts as failed here when it carries non-empty error text. Every
				// result, pass or fail, keeps the same type name, CARDINALITY type and path.
				if(!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "", res.getError());
				}
				return ValidationResult.success("TradeCounterpartyReport20__1", ValidationType.CARDINALITY, "TradeCounterpartyReport20__1", path, "");
			})
			.collect(Collectors.toList());
	}
}
