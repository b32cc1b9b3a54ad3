/*
 * Checks that a TradeData59Choice__1 holds at least one rpt entry and reports this as CARDINALITY
 * results, either as one combined result from validate or one per check from getValidationResults.
 * Only one check exists, so both paths carry the same outcome.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeData59Choice__1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class TradeData59Choice__1Validator implements Validator<TradeData59Choice__1> {
	/**
	 * A null list counts as size 0. The upper bound of 0 is read by checkCardinality as no
	 * maximum, so 1 or 500 entries both pass, while null or an empty list fails because 0 is below
	 * the minimum of 1.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData59Choice__1 o) {
		return new ArrayList<>(Arrays.asList(
			checkCardinality("rpt", o.getRpt()==null ? 0 : o.getRpt().size(), 1, 0)
		));
	}

	@Override
	public ValidationResult<TradeData59Choice__1> validate(RosettaPath path, TradeData59Choice__1 o) {
		// Only the rpt check can fail, so the joined error never contains the "; " separator in
		// practice.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "", error);
		}
		return ValidationResult.success("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData59Choice__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError()))
					return ValidationResult.failure("TradeData59Choice__1", ValidationResult.ValidationType.CARDINALITY, "TradeData59Choice__1", path, "", res.getError());
				else
					return ValidationResult.success("TradeData59Choice__1", ValidationResult.ValidationType.CARDINALITY, "TradeData59Choice__1", path, "");
			}).collect(Collectors.toList());
	}
}
