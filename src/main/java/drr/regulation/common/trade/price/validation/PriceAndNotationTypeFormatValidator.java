/*
 * Type-format validator for PriceAndNotation with an empty check list, so the object passed in is
 * not examined and null is accepted. validate always produces one TYPE_FORMAT success, while
 * getValidationResults produces an empty list.
 */
package drr.regulation.common.trade.price.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.PriceAndNotation;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.TYPE_FORMAT;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

/**
 * Has no type-format checks, since no format is given for the members of PriceAndNotation, so
 * validation always succeeds.
 */
public class PriceAndNotationTypeFormatValidator implements Validator<PriceAndNotation> {

	/**
	 * Both public methods iterate this list, so a check added here affects each of them.
	 */
	private List<ComparisonResult> getComparisonResults(PriceAndNotation o) {
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<PriceAndNotation> validate(RosettaPath path, PriceAndNotation o) {
		// Filtering and joining an empty stream yields "", which leaves error empty.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		// Taken only when some check has failed, which cannot happen with no checks.
		if(!Strings.isNullOrEmpty(error)) {
			return failure("PriceAndNotation", TYPE_FORMAT, "PriceAndNotation", path, "", error);
		}
		return success("PriceAndNotation", TYPE_FORMAT, "PriceAndNotation", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PriceAndNotation o) {
		// An empty check list maps to an empty result list.
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("PriceAndNotation", TYPE_FORMAT, "PriceAndNotation", path, "", res.getError());
			return success("PriceAndNotation", TYPE_FORMAT, "PriceAndNotation", path, "");
		}).collect(Collectors.toList());
	}
}
