/*
 * Type-format validator for EnergyCommodityLightEnd2__1 whose check list is empty, so validate
 * always returns a TYPE_FORMAT success and getValidationResults always returns an empty list. Both
 * methods share getComparisonResults, so a check added there feeds both paths at once.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyCommodityLightEnd2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.TYPE_FORMAT;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

/**
 * Has no type-format checks, so validation always succeeds.
 */
public class EnergyCommodityLightEnd2__1TypeFormatValidator implements Validator<EnergyCommodityLightEnd2__1> {

	/**
	 * Returns a fresh empty list and never reads o, so a null argument causes no error here.
	 */
	private List<ComparisonResult> getComparisonResults(EnergyCommodityLightEnd2__1 o) {
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<EnergyCommodityLightEnd2__1> validate(RosettaPath path, EnergyCommodityLightEnd2__1 o) {
		// Joining an empty stream gives "", which isNullOrEmpty treats as no error, so the failure
		// branch below is not reached while the list stays empty.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return failure("EnergyCommodityLightEnd2__1", TYPE_FORMAT, "EnergyCommodityLightEnd2__1", path, "", error);
		}
		return success("EnergyCommodityLightEnd2__1", TYPE_FORMAT, "EnergyCommodityLightEnd2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyCommodityLightEnd2__1 o) {
		// Maps each check to its own result, so zero checks yield zero results rather than a
		// single success.
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("EnergyCommodityLightEnd2__1", TYPE_FORMAT, "EnergyCommodityLightEnd2__1", path, "", res.getError());
			return success("EnergyCommodityLightEnd2__1", TYPE_FORMAT, "EnergyCommodityLightEnd2__1", path, "");
		}).collect(Collectors.toList());
	}
}
