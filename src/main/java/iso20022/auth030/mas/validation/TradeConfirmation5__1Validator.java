/*
 * Checks that a TradeConfirmation5__1 holds exactly one tp and exactly one tmStmp, and reports
 * CARDINALITY results. The private helper builds the two checks. validate merges the failures into
 * one result, and getValidationResults maps each check to its own result, so a caller gets either
 * one summary or one entry per field.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeConfirmation5__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

public class TradeConfirmation5__1Validator implements Validator<TradeConfirmation5__1> {

	/**
	 * Each field is counted as 1 if non-null and 0 otherwise, and both need a count of exactly 1.
	 * For example, an object with tp set but tmStmp null yields one failing check. A null object
	 * makes the getters throw.
	 */
	private List<ComparisonResult> getComparisonResults(TradeConfirmation5__1 o) {
		return Lists.newArrayList(
				checkCardinality("tp",
						o.getTp() != null ? 1 : 0,
						1,
						1),
				checkCardinality("tmStmp",
						o.getTmStmp() != null ? 1 : 0,
						1,
						1)
			);
	}
	
	@Override
	public ValidationResult<TradeConfirmation5__1> validate(RosettaPath path, TradeConfirmation5__1 o) {
		// With both fields missing, the two error texts are joined into one message separated by
		// "; ". With neither missing, the string is empty.
		String error =
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeConfirmation5__1", ValidationType.CARDINALITY, "TradeConfirmation5__1", path, "", error);
		}

		return ValidationResult.success("TradeConfirmation5__1", ValidationType.CARDINALITY, "TradeConfirmation5__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeConfirmation5__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// A check whose error text is null or empty is reported as a success for this
					// type.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeConfirmation5__1", ValidationType.CARDINALITY, "TradeConfirmation5__1", path, "", res.getError());
					} else {
						return ValidationResult.success("TradeConfirmation5__1", ValidationType.CARDINALITY, "TradeConfirmation5__1", path, "");
					}
				})
				.collect(Collectors.toList());
	}
	
}
