/*
 * Checks the two counted fields of a TradeReportHeader4__1: nbRcrds must appear once and
 * newTradRpstryIdr may be absent or present once. The checks are rebuilt on every call, then
 * folded into one CARDINALITY result by validate or mapped one by one by getValidationResults.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeReportHeader4__1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class TradeReportHeader4__1Validator implements Validator<TradeReportHeader4__1> {
	private List<ComparisonResult> getComparisonResults(TradeReportHeader4__1 o) {
		// Presence maps to 0 or 1, so the 0-to-1 range on newTradRpstryIdr can never fail and only
		// a null nbRcrds yields an error; with both fields null, the first check fails and the
		// second passes.
		return new ArrayList<>(Arrays.asList(
			checkCardinality("nbRcrds", o.getNbRcrds()!=null ? 1 : 0, 1, 1),
			checkCardinality("newTradRpstryIdr", o.getNewTradRpstryIdr()!=null ? 1 : 0, 0, 1)
		));
	}

	@Override
	public ValidationResult<TradeReportHeader4__1> validate(RosettaPath path, TradeReportHeader4__1 o) {
		// At most one check can fail, so the joined error holds at most the nbRcrds message.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeReportHeader4__1", ValidationType.CARDINALITY, "TradeReportHeader4__1", path, "", error);
		}
		return ValidationResult.success("TradeReportHeader4__1", ValidationType.CARDINALITY, "TradeReportHeader4__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeReportHeader4__1 o) {
		// Always returns two entries, nbRcrds first, with the optional field's entry always a
		// success.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError()))
					return ValidationResult.failure("TradeReportHeader4__1", ValidationResult.ValidationType.CARDINALITY, "TradeReportHeader4__1", path, "", res.getError());
				else
					return ValidationResult.success("TradeReportHeader4__1", ValidationResult.ValidationType.CARDINALITY, "TradeReportHeader4__1", path, "");
			}).collect(Collectors.toList());
	}
}
