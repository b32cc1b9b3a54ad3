/*
 * Checks that an AmountAndDirection106__2 carries an amt, reporting CARDINALITY results. The
 * single check comes from getComparisonResults and is rebuilt on each call. validate turns it into
 * one overall result, and getValidationResults wraps it in a one-element list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AmountAndDirection106__2;

import java.util.List;
import java.util.stream.Collectors;

public class AmountAndDirection106__2Validator implements Validator<AmountAndDirection106__2> {

	/**
	 * amt counts as 1 when set and 0 when null, against bounds of 1 to 1, so a null amt is the
	 * only failing case; no other field of o is checked.
	 */
	private List<ComparisonResult> getComparisonResults(AmountAndDirection106__2 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("amt", 
						o.getAmt()!=null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<AmountAndDirection106__2> validate(RosettaPath path, AmountAndDirection106__2 o) {
		// With one check, the joined text is either empty or that check's message alone, so no ";
		// " separator ever appears.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AmountAndDirection106__2", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__2", path, "", error);
		}
		return ValidationResult.success("AmountAndDirection106__2", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__2", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AmountAndDirection106__2 o) {
		// The returned list always has exactly one entry, matching the single check.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("AmountAndDirection106__2", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__2", path, "", res.getError());
					}
					return ValidationResult.success("AmountAndDirection106__2", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__2", path, "");
				})
				.collect(Collectors.toList());
	}
}
