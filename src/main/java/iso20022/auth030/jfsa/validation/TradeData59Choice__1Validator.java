/*
 * Cardinality validator for TradeData59Choice__1 with a single rule: dataSetActn may be absent or
 * present once. validate returns one CARDINALITY result, carrying the error as its message if the
 * check fails, and getValidationResults returns that same check as a one-element list.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeData59Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeData59Choice__1Validator implements Validator<TradeData59Choice__1> {

	/**
	 * The presence test can only give 0 or 1, and the bounds of 0 to 1 accept a count of 0, so a
	 * null dataSetActn is permitted. o itself must be non-null, or the getter throws
	 * NullPointerException.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData59Choice__1 o) {
		return Lists.newArrayList(
				checkCardinality("dataSetActn", o.getDataSetActn()!=null?1:0, 0, 1)
			);
	}

	@Override
	public ValidationResult<TradeData59Choice__1> validate(RosettaPath path, TradeData59Choice__1 o) {
		// With one check, the joined string holds at most one message and never a "; " separator.
		String failureMessages = getComparisonResults(o).stream()
			.filter(comparisonResult -> !comparisonResult.get())
			.map(c -> c.getError())
			.collect(joining("; "));
	
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return failure("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "", failureMessages);
		}
		return success("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData59Choice__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// The returned list always has exactly one entry, success or failure, for
					// dataSetActn.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "", res.getError());
					}
					return success("TradeData59Choice__1", ValidationType.CARDINALITY, "TradeData59Choice__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
