/*
 * Type-format validator for SpreadLeg1 with no checks in its list, so the argument is never read
 * and a null SpreadLeg1 raises no exception. validate returns a single TYPE_FORMAT success, and
 * getValidationResults returns an empty list.
 */
package drr.regulation.common.trade.price.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.SpreadLeg1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.TYPE_FORMAT;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

/**
 * Has no type-format checks, since no format is given for the members of SpreadLeg1, so validation
 * always succeeds.
 */
public class SpreadLeg1TypeFormatValidator implements Validator<SpreadLeg1> {

	/**
	 * Holds the format checks shared by validate and getValidationResults; it is empty here.
	 */
	private List<ComparisonResult> getComparisonResults(SpreadLeg1 o) {
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<SpreadLeg1> validate(RosettaPath path, SpreadLeg1 o) {
		// Joining an empty stream of errors gives "".
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		// Null or empty error text leads to the success return below.
		if(!Strings.isNullOrEmpty(error)) {
			return failure("SpreadLeg1", TYPE_FORMAT, "SpreadLeg1", path, "", error);
		}
		return success("SpreadLeg1", TYPE_FORMAT, "SpreadLeg1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SpreadLeg1 o) {
		// Zero checks map to zero results.
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("SpreadLeg1", TYPE_FORMAT, "SpreadLeg1", path, "", res.getError());
			return success("SpreadLeg1", TYPE_FORMAT, "SpreadLeg1", path, "");
		}).collect(Collectors.toList());
	}
}
