/*
 * Checks that a FertilizerCommodityDiammoniumPhosphate2__1 holds exactly one basePdct and exactly
 * one subPdct, and reports the outcome as CARDINALITY results. getComparisonResults builds both
 * checks fresh on every call. validate merges the failures into one result, while
 * getValidationResults returns one result per check, with basePdct first.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommodityDiammoniumPhosphate2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommodityDiammoniumPhosphate2__1Validator implements Validator<FertilizerCommodityDiammoniumPhosphate2__1> {

	/**
	 * Each field counts as 1 when its getter returns non-null and 0 otherwise, and must lie
	 * between a minimum and maximum of 1, so only a missing value fails. o must be non-null
	 * because both getters are called on it directly.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommodityDiammoniumPhosphate2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}
	
	@Override
	public ValidationResult<FertilizerCommodityDiammoniumPhosphate2__1> validate(RosettaPath path, FertilizerCommodityDiammoniumPhosphate2__1 o) {
		// Only checks whose get() is false contribute a message. With basePdct null and subPdct
		// set, there is one message; with both null, the two messages are joined by "; " in
		// basePdct, subPdct order.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("FertilizerCommodityDiammoniumPhosphate2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityDiammoniumPhosphate2__1", path, "", failureMessages);
		} else {
			return ValidationResult.success("FertilizerCommodityDiammoniumPhosphate2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityDiammoniumPhosphate2__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommodityDiammoniumPhosphate2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Failure here depends on non-empty error text, not on get(), and the list always
				// holds two entries.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FertilizerCommodityDiammoniumPhosphate2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityDiammoniumPhosphate2__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FertilizerCommodityDiammoniumPhosphate2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityDiammoniumPhosphate2__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
	
	
}
