/*
 * Type-format validator for EnergyCommodityOil3__1 that defines no checks: validate always ends in
 * a TYPE_FORMAT success and getValidationResults always yields an empty list. The single
 * getComparisonResults list drives both methods.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyCommodityOil3__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.TYPE_FORMAT;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

/**
 * Has no type-format checks, so validation always succeeds.
 */
public class EnergyCommodityOil3__1TypeFormatValidator implements Validator<EnergyCommodityOil3__1> {

	/**
	 * No entries are listed, so the list is empty on every call and o is never dereferenced.
	 */
	private List<ComparisonResult> getComparisonResults(EnergyCommodityOil3__1 o) {
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<EnergyCommodityOil3__1> validate(RosettaPath path, EnergyCommodityOil3__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		// Reached with error equal to "" whenever no check fails, including the present empty-list
		// case, so success is returned.
		if(!Strings.isNullOrEmpty(error)) {
			return failure("EnergyCommodityOil3__1", TYPE_FORMAT, "EnergyCommodityOil3__1", path, "", error);
		}
		return success("EnergyCommodityOil3__1", TYPE_FORMAT, "EnergyCommodityOil3__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyCommodityOil3__1 o) {
		// One result per check; with no checks the caller receives an empty list, not a success
		// entry.
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("EnergyCommodityOil3__1", TYPE_FORMAT, "EnergyCommodityOil3__1", path, "", res.getError());
			return success("EnergyCommodityOil3__1", TYPE_FORMAT, "EnergyCommodityOil3__1", path, "");
		}).collect(Collectors.toList());
	}
}
