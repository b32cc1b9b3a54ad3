/*
 * Checks that monetary, decimal and percentage on a PriceAndNotation each hold no more than one
 * value. Both public methods evaluate the same freshly built check list. validate reports one
 * CARDINALITY result summarising all failures, and getValidationResults returns three results, one
 * per member, ordered monetary, decimal, percentage.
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

import drr.regulation.common.trade.price.PriceAndNotation;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Cardinality checks for PriceAndNotation. Every member is single-valued and optional (0..1).
 */
public class PriceAndNotationValidator implements Validator<PriceAndNotation> {

	/**
	 * Turns each getter into a presence count of 1 or 0; a null o throws NullPointerException
	 * before any check runs.
	 */
	private List<ComparisonResult> getComparisonResults(PriceAndNotation o) {
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("monetary", o.getMonetary() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("decimal", o.getDecimal() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("percentage", o.getPercentage() != null ? 1 : 0, 0, 1));
	}

	@Override
	public ValidationResult<PriceAndNotation> validate(RosettaPath path, PriceAndNotation o) {
		// Collects only the failing checks and separates their errors with "; ".
		String failureMessages = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		// Empty text means every check passed.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("PriceAndNotation", ValidationType.CARDINALITY, "PriceAndNotation", path, "", failureMessages);
		} else {
			return ValidationResult.success("PriceAndNotation", ValidationType.CARDINALITY, "PriceAndNotation", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PriceAndNotation o) {
		// Every check yields a result, passing or not, so the list always has three entries.
		return getComparisonResults(o).stream()
			.map(res -> {
				// Failure is chosen by non-empty error text rather than by the boolean outcome.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("PriceAndNotation", ValidationType.CARDINALITY, "PriceAndNotation", path, "", res.getError());
				} else {
					return ValidationResult.success("PriceAndNotation", ValidationType.CARDINALITY, "PriceAndNotation", path, "");
				}
			})
			.collect(Collectors.toList());
	}
}
