/*
 * Checks that monetary, decimal and basis on a SpreadLeg2 each hold at most one value. A fresh
 * three-entry check list backs both public methods. validate returns one CARDINALITY result
 * combining any failures, and getValidationResults returns one result per member in the list's
 * order.
 */
package drr.regulation.common.trade.price.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.SpreadLeg2;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Cardinality checks for SpreadLeg2. Every member is single-valued and optional (0..1).
 */
public class SpreadLeg2Validator implements Validator<SpreadLeg2> {

	/**
	 * Presence is counted as 1 for non-null and 0 for null; the object must not be null, or the
	 * first getter call throws NullPointerException.
	 */
	private List<ComparisonResult> getComparisonResults(SpreadLeg2 o) {
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("monetary", o.getMonetary() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("decimal", o.getDecimal() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("basis", o.getBasis() != null ? 1 : 0, 0, 1));
	}

	@Override
	public ValidationResult<SpreadLeg2> validate(RosettaPath path, SpreadLeg2 o) {
		// Joins the error texts of failed checks with "; ".
		String failureMessages = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		// Returns success whenever the joined text is empty.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("SpreadLeg2", ValidationType.CARDINALITY, "SpreadLeg2", path, "", failureMessages);
		} else {
			return ValidationResult.success("SpreadLeg2", ValidationType.CARDINALITY, "SpreadLeg2", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SpreadLeg2 o) {
		// Returns three entries on each call, one for each check, whether it passed or not.
		return getComparisonResults(o).stream()
			.map(res -> {
				// Uses the presence of error text rather than the boolean outcome to select
				// failure.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("SpreadLeg2", ValidationType.CARDINALITY, "SpreadLeg2", path, "", res.getError());
				} else {
					return ValidationResult.success("SpreadLeg2", ValidationType.CARDINALITY, "SpreadLeg2", path, "");
				}
			})
			.collect(Collectors.toList());
	}
}
