/*
 * Checks that each of the six barrier members of a BarrierAndNotation holds no more than one
 * value. The checks are built fresh on every call and no state is kept between calls. Both public
 * methods draw on the same private list: validate folds it into one CARDINALITY result, while
 * getValidationResults gives one result per member in list order.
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

import drr.regulation.common.trade.price.BarrierAndNotation;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Cardinality checks for BarrierAndNotation. Every member is single-valued and optional (0..1).
 */
public class BarrierAndNotationValidator implements Validator<BarrierAndNotation> {

	/**
	 * Counts each member as 1 when its getter returns non-null and 0 otherwise, so a null o throws
	 * NullPointerException here before any check runs.
	 */
	private List<ComparisonResult> getComparisonResults(BarrierAndNotation o) {
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("singleBarrierMonetary", o.getSingleBarrierMonetary() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("singleBarrierDecimal", o.getSingleBarrierDecimal() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("upperBarrierMonetary", o.getUpperBarrierMonetary() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("upperBarrierDecimal", o.getUpperBarrierDecimal() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("lowerBarrierMonetary", o.getLowerBarrierMonetary() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("lowerBarrierDecimal", o.getLowerBarrierDecimal() != null ? 1 : 0, 0, 1));
	}

	@Override
	public ValidationResult<BarrierAndNotation> validate(RosettaPath path, BarrierAndNotation o) {
		// Keeps only failed checks and joins their errors with "; ", so failures on two members
		// give "errorA; errorB".
		String failureMessages = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		// An empty joined string means no check failed, which selects success.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("BarrierAndNotation", ValidationType.CARDINALITY, "BarrierAndNotation", path, "", failureMessages);
		} else {
			return ValidationResult.success("BarrierAndNotation", ValidationType.CARDINALITY, "BarrierAndNotation", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, BarrierAndNotation o) {
		// Unlike validate, every check yields an entry whether it passed or not, so six members
		// give a six-element list.
		return getComparisonResults(o).stream()
			.map(res -> {
				// Chooses failure by whether the check carries error text rather than by its
				// boolean outcome.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("BarrierAndNotation", ValidationType.CARDINALITY, "BarrierAndNotation", path, "", res.getError());
				} else {
					return ValidationResult.success("BarrierAndNotation", ValidationType.CARDINALITY, "BarrierAndNotation", path, "");
				}
			})
			.collect(Collectors.toList());
	}
}
