/*
 * Checks that an EnvironmentalCommodityWeather2__1 carries both basePdct and subPdct, each
 * required exactly once. getComparisonResults rebuilds the two cardinality checks on every call.
 * validate combines them into one CARDINALITY result, while getValidationResults returns one
 * result per field, so callers can pick a summary or a per-field report.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnvironmentalCommodityWeather2__1;

import java.util.List;
import java.util.stream.Collectors;

public class EnvironmentalCommodityWeather2__1Validator implements Validator<EnvironmentalCommodityWeather2__1> {

	private List<ComparisonResult> getComparisonResults(EnvironmentalCommodityWeather2__1 o) {
		// A field's count is 1 if its getter returns non-null and 0 otherwise, and it passes only
		// when that count is 1; a null o makes these getters throw.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<EnvironmentalCommodityWeather2__1> validate(RosettaPath path,
			EnvironmentalCommodityWeather2__1 o) {
		// Messages from failing checks are joined with "; ". If only subPdct is missing, the
		// string holds one message and a failure follows; if both fields are set, it is empty and
		// success follows.
		String error = getComparisonResults(o).stream().filter(res -> !res.get()).map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnvironmentalCommodityWeather2__1",
					ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityWeather2__1", path, "", error);
		}
		return ValidationResult.success("EnvironmentalCommodityWeather2__1",
				ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityWeather2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnvironmentalCommodityWeather2__1 o) {
		return getComparisonResults(o).stream().map(res -> {
			// Whether an entry is a failure depends on its error text being non-empty.
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("EnvironmentalCommodityWeather2__1",
						ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityWeather2__1", path, "",
						res.getError());
			}
			return ValidationResult.success("EnvironmentalCommodityWeather2__1",
					ValidationResult.ValidationType.CARDINALITY, "EnvironmentalCommodityWeather2__1", path, "");
		}).collect(Collectors.toList());
	}
}
