/*
 * Checks an AmountAndDirection106__1 for a mandatory amt and an optional sgn, returning
 * CARDINALITY results. getComparisonResults builds the two checks anew on each call. validate
 * combines them into one result, and getValidationResults returns one result per check, amt first.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AmountAndDirection106__1;

import java.util.List;
import java.util.stream.Collectors;

public class AmountAndDirection106__1Validator implements Validator<AmountAndDirection106__1> {

	/**
	 * Counts are 1 for a set field and 0 for null. amt has bounds of 1 to 1, so a null amt fails,
	 * while sgn has bounds of 0 to 1, so it passes whether present or absent. For example, a null
	 * amt with a set sgn gives counts 0 and 1, and only the amt check fails.
	 */
	private List<ComparisonResult> getComparisonResults(AmountAndDirection106__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("amt", 
						o.getAmt()!=null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("sgn", 
						o.getSgn()!=null ? 1 : 0, 0, 1));
	}

	@Override
	public ValidationResult<AmountAndDirection106__1> validate(RosettaPath path, AmountAndDirection106__1 o) {
		// A failure message can appear here only when amt is missing, because the sgn bounds admit
		// both possible counts.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AmountAndDirection106__1", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__1", path, "", error);
		}
		return ValidationResult.success("AmountAndDirection106__1", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AmountAndDirection106__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("AmountAndDirection106__1", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__1", path, "", res.getError());
					}
					return ValidationResult.success("AmountAndDirection106__1", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
