/*
 * Reports the type-format check for TradeData43__4, which has no format rules here: the list of
 * comparisons is empty, so both entry points only wrap that empty outcome in TYPE_FORMAT results.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeData43__4;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TradeData43__4TypeFormatValidator implements Validator<TradeData43__4> {

	/**
	 * Builds a fresh empty list on every call and never reads o, so even a null argument passes
	 * through without error.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__4 o) {
		return new ArrayList<>();
	}

	@Override
	public ValidationResult<TradeData43__4> validate(RosettaPath path, TradeData43__4 o) {
		// With no comparisons to filter, the joined string is always empty, so validate always
		// reaches the success branch below.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "", error);
		}
		return ValidationResult.success("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__4 o) {
		// Streams the same empty list, so this returns an empty list rather than a single success
		// entry.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError()))
					return ValidationResult.failure("TradeData43__4", ValidationResult.ValidationType.TYPE_FORMAT, "TradeData43__4", path, "", res.getError());
				else
					return ValidationResult.success("TradeData43__4", ValidationResult.ValidationType.TYPE_FORMAT, "TradeData43__4", path, "");
			}).collect(Collectors.toList());
	}
}
