/*
 * A type and format validator for TradeData43__4 that defines no checks, so its outcome never
 * depends on the object. The same empty check list feeds both validate, which returns a single
 * TYPE_FORMAT result, and getValidationResults, which returns one result per check.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeData43__4;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class TradeData43__4TypeFormatValidator implements Validator<TradeData43__4> {

	private List<ComparisonResult> getComparisonResults(TradeData43__4 o) {
		// The list is empty, so the object is never read and even a null o goes through without
		// error.
		return Lists.newArrayList(
			);
	}

	@Override
	public ValidationResult<TradeData43__4> validate(RosettaPath path, TradeData43__4 o) {
		// Joining an empty stream gives "", so the failure branch below is never reached and the
		// result is always success.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "", error);
		}
		return success("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__4 o) {
		// With no checks, nothing is mapped and the method returns an empty list rather than a
		// single success.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return failure("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "", res.getError());
			}
			return success("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "");
		}).collect(Collectors.toList());
	}
}
