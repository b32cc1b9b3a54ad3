/*
 * Checks that a TradeData59Choice__1 carries at least one rpt entry. The single cardinality check
 * from getComparisonResults becomes one CARDINALITY result in validate, or a one-element list in
 * getValidationResults.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeData59Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class TradeData59Choice__1Validator implements Validator<TradeData59Choice__1> {

	private List<ComparisonResult> getComparisonResults(TradeData59Choice__1 o) {
		// A null rpt list counts as 0 entries instead of throwing, so null and empty lists fail
		// alike, while 1, 5 or 500 entries all pass because the upper bound is open.
		return Lists.newArrayList(
				// a maximum of 0 leaves the number of entries unbounded
				checkCardinality("rpt", o.getRpt()==null?0:o.getRpt().size(), 1, 0)
			);
	}

	@Override
	public ValidationResult<TradeData59Choice__1> validate(RosettaPath path, TradeData59Choice__1 o) {
		// With only one check, the joined error is either empty or that check's own message, never
		// containing a "; " separator.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "", error);
		}
		return success("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData59Choice__1 o) {
		// The list always holds exactly one element: a failure carrying the rpt check's message,
		// or a success.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return failure("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "", res.getError());
			}
			return success("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "");
		}).collect(Collectors.toList());
	}
}
