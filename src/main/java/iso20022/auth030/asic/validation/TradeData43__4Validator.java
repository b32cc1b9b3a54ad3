/*
 * Checks that a TradeData43__4 holds exactly one of each of its three parts and reports this as
 * CARDINALITY results. getComparisonResults builds the checks, validate folds them into one
 * combined result, and getValidationResults returns one result per check in the same order. No
 * state is kept between calls.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeData43__4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class TradeData43__4Validator implements Validator<TradeData43__4> {
	/**
	 * Each single-valued field becomes a count of 1 when non-null and 0 when null, checked against
	 * the range 1 to 1; o itself must be non-null since its getters are called.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__4 o) {
		return new ArrayList<>(Arrays.asList(
			checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()!=null ? 1 : 0, 1, 1),
			checkCardinality("cmonTradData", o.getCmonTradData()!=null ? 1 : 0, 1, 1),
			checkCardinality("techAttrbts", o.getTechAttrbts()!=null ? 1 : 0, 1, 1)
		));
	}

	@Override
	public ValidationResult<TradeData43__4> validate(RosettaPath path, TradeData43__4 o) {
		// Messages of failing checks are joined with "; ", so two missing parts give one failure
		// carrying both messages, while an empty join means every check passed.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "", error);
		}
		return ValidationResult.success("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__4 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// A check counts as a failure here when it carries error text, not by reading its
				// boolean outcome.
				if (!Strings.isNullOrEmpty(res.getError()))
					return ValidationResult.failure("TradeData43__4", ValidationResult.ValidationType.CARDINALITY, "TradeData43__4", path, "", res.getError());
				else
					return ValidationResult.success("TradeData43__4", ValidationResult.ValidationType.CARDINALITY, "TradeData43__4", path, "");
			}).collect(Collectors.toList());
	}
}
