/*
 * Applies type-format rules to an EnvironmentalCommodityCarbonRelated2__1 and wraps the outcome as
 * TYPE_FORMAT ValidationResult values. No rule is listed, so validate always reports success and
 * getValidationResults returns an empty list. Both public methods read the same rule list, so a
 * rule added in getComparisonResults reaches each of them.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnvironmentalCommodityCarbonRelated2__1;

import java.util.List;
import java.util.stream.Collectors;

public class EnvironmentalCommodityCarbonRelated2__1TypeFormatValidator implements Validator<EnvironmentalCommodityCarbonRelated2__1> {

	private List<ComparisonResult> getComparisonResults(EnvironmentalCommodityCarbonRelated2__1 o) {
		// o is not read while the list stays empty, so a null argument passes without error.
		return Lists.<ComparisonResult>newArrayList(
		);
	}

	@Override
	public ValidationResult<EnvironmentalCommodityCarbonRelated2__1> validate(RosettaPath path, EnvironmentalCommodityCarbonRelated2__1 o) {
		// With no rules, the filter sees nothing and joining returns "", which selects the success
		// branch below.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnvironmentalCommodityCarbonRelated2__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentalCommodityCarbonRelated2__1", path, "", error);
		}
		return ValidationResult.success("EnvironmentalCommodityCarbonRelated2__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentalCommodityCarbonRelated2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnvironmentalCommodityCarbonRelated2__1 o) {
		// Builds one result per rule, so zero rules give an empty list rather than a lone success
		// entry.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("EnvironmentalCommodityCarbonRelated2__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentalCommodityCarbonRelated2__1", path, "", res.getError());
				}
				return ValidationResult.success("EnvironmentalCommodityCarbonRelated2__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentalCommodityCarbonRelated2__1", path, "");
			})
			.collect(Collectors.toList());
	}

}
