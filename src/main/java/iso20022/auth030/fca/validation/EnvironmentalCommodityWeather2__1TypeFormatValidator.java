/*
 * Type-format validator for EnvironmentalCommodityWeather2__1 that defines no checks, so it
 * accepts every object. getComparisonResults returns an empty list, and both public methods stream
 * over it: validate reduces it to a single TYPE_FORMAT result, and getValidationResults maps it to
 * one result per check.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnvironmentalCommodityWeather2__1;

import java.util.List;
import java.util.stream.Collectors;

public class EnvironmentalCommodityWeather2__1TypeFormatValidator implements Validator<EnvironmentalCommodityWeather2__1> {

	/**
	 * Returns a new empty list and never reads o, so a null argument causes no exception here.
	 */
	private List<ComparisonResult> getComparisonResults(EnvironmentalCommodityWeather2__1 o) {
		return Lists.newArrayList();
	}

	@Override
	public ValidationResult<EnvironmentalCommodityWeather2__1> validate(RosettaPath path,
			EnvironmentalCommodityWeather2__1 o) {
		// Joining zero failures gives an empty string, so the failure branch below is not taken
		// and validate always returns success.
		String error = getComparisonResults(o).stream().filter(res -> !res.get()).map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnvironmentalCommodityWeather2__1",
					ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentalCommodityWeather2__1", path, "", error);
		}
		return ValidationResult.success("EnvironmentalCommodityWeather2__1",
				ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentalCommodityWeather2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnvironmentalCommodityWeather2__1 o) {
		// With no checks to map, this always returns an empty list, not a single success entry.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("EnvironmentalCommodityWeather2__1",
						ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentalCommodityWeather2__1", path, "",
						res.getError());
			}
			return ValidationResult.success("EnvironmentalCommodityWeather2__1",
					ValidationResult.ValidationType.TYPE_FORMAT, "EnvironmentalCommodityWeather2__1", path, "");
		}).collect(Collectors.toList());
	}
}
