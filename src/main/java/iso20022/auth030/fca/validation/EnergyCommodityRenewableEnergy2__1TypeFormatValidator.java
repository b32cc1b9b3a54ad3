/*
 * Type-format validator for EnergyCommodityRenewableEnergy2__1 with an empty check list, so it
 * passes any input: validate returns a TYPE_FORMAT success and getValidationResults returns no
 * results. Both methods read the same getComparisonResults list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyCommodityRenewableEnergy2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.TYPE_FORMAT;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

/**
 * Has no type-format checks, so validation always succeeds.
 */
public class EnergyCommodityRenewableEnergy2__1TypeFormatValidator implements Validator<EnergyCommodityRenewableEnergy2__1> {

	/**
	 * Empty on every call and does not read o, so a null object still validates as success.
	 */
	private List<ComparisonResult> getComparisonResults(EnergyCommodityRenewableEnergy2__1 o) {
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<EnergyCommodityRenewableEnergy2__1> validate(RosettaPath path, EnergyCommodityRenewableEnergy2__1 o) {
		// An empty stream joins to "", which counts as no error under isNullOrEmpty; checks added
		// to the list above would make the failure branch reachable.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return failure("EnergyCommodityRenewableEnergy2__1", TYPE_FORMAT, "EnergyCommodityRenewableEnergy2__1", path, "", error);
		}
		return success("EnergyCommodityRenewableEnergy2__1", TYPE_FORMAT, "EnergyCommodityRenewableEnergy2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyCommodityRenewableEnergy2__1 o) {
		// Each check maps to one result, so the returned list is as long as the check list, here
		// zero.
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("EnergyCommodityRenewableEnergy2__1", TYPE_FORMAT, "EnergyCommodityRenewableEnergy2__1", path, "", res.getError());
			return success("EnergyCommodityRenewableEnergy2__1", TYPE_FORMAT, "EnergyCommodityRenewableEnergy2__1", path, "");
		}).collect(Collectors.toList());
	}
}
