/*
 * Runs the type-format rules for an EnvironmentCommodityOther2__1. None are listed, so validate
 * always returns a TYPE_FORMAT success and getValidationResults an empty list. Both methods take
 * their rules from getComparisonResults, so a format rule added there reaches both.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnvironmentCommodityOther2__1;

import java.util.List;
import java.util.stream.Collectors;

public class EnvironmentCommodityOther2__1TypeFormatValidator implements Validator<EnvironmentCommodityOther2__1> {

	private List<ComparisonResult> getComparisonResults(EnvironmentCommodityOther2__1 o) {
		// The empty list means o is never dereferenced, so even a null object yields success.
		return Lists.<ComparisonResult>newArrayList(
		);
	}

	@Override
	public ValidationResult<EnvironmentCommodityOther2__1> validate(RosettaPath path, EnvironmentCommodityOther2__1 o) {
		// A stream of no elements joins to "", and Strings.isNullOrEmpty treats that as no error.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnvironmentCommodityOther2__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentCommodityOther2__1", path, "", error);
		}
		return ValidationResult.success("EnvironmentCommodityOther2__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentCommodityOther2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnvironmentCommodityOther2__1 o) {
		// Maps each rule to its own result, so the output length equals the rule count, here zero.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("EnvironmentCommodityOther2__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentCommodityOther2__1", path, "", res.getError());
				}
				return ValidationResult.success("EnvironmentCommodityOther2__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentCommodityOther2__1", path, "");
			})
			.collect(Collectors.toList());
	}

}
