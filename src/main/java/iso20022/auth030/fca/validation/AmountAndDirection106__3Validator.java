/*
 * Validates cardinality for AmountAndDirection106__3: amt must occur exactly once and sgn at most
 * once. Results come from a fresh two-check list on each call. validate reduces that list to one
 * CARDINALITY result, and getValidationResults returns one result per check, in amt then sgn
 * order.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AmountAndDirection106__3;

import java.util.List;
import java.util.stream.Collectors;

public class AmountAndDirection106__3Validator implements Validator<AmountAndDirection106__3> {

	/**
	 * Presence maps to a count of 1 and null to 0. Bounds of 1 to 1 on amt reject a missing
	 * amount, while bounds of 0 to 1 on sgn accept either count. o must not be null, since both
	 * getters are called on it.
	 */
	private List<ComparisonResult> getComparisonResults(AmountAndDirection106__3 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("amt", 
						o.getAmt()!=null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("sgn", 
						o.getSgn()!=null ? 1 : 0, 0, 1));
	}

	@Override
	public ValidationResult<AmountAndDirection106__3> validate(RosettaPath path, AmountAndDirection106__3 o) {
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AmountAndDirection106__3", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__3", path, "", error);
		}
		return ValidationResult.success("AmountAndDirection106__3", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AmountAndDirection106__3 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Each entry is a failure only when its check carries error text. Entries keep
					// the checks' order, so the first is amt and the second is sgn.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("AmountAndDirection106__3", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__3", path, "", res.getError());
					}
					return ValidationResult.success("AmountAndDirection106__3", ValidationResult.ValidationType.CARDINALITY, "AmountAndDirection106__3", path, "");
				})
				.collect(Collectors.toList());
	}
}
