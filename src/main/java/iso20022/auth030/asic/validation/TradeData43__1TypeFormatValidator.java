/*
 * Acts as the TYPE_FORMAT validator for TradeData43__1, but its check list is empty, so nothing
 * about the object is inspected. As a result, validate always returns success and
 * getValidationResults always returns an empty list.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeData43__1;

import java.util.List;
import java.util.stream.Collectors;

public class TradeData43__1TypeFormatValidator implements Validator<TradeData43__1> {

	/**
	 * Returns an empty list on every call and never reads o, so even a null object passes without
	 * any getter being called.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__1 o) {
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<TradeData43__1> validate(RosettaPath path, TradeData43__1 o) {
		// With no checks the stream is empty, and joining it gives an empty string, which leads to
		// the success branch.
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("TradeData43__1", ValidationResult.ValidationType.TYPE_FORMAT, "TradeData43__1", path, "",
					failureMessage);
		}
		return ValidationResult.success("TradeData43__1", ValidationResult.ValidationType.TYPE_FORMAT, "TradeData43__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__1 o) {
		// Mapping an empty check list yields an empty list, not a single success entry.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeData43__1", ValidationResult.ValidationType.TYPE_FORMAT, "TradeData43__1", path, "",
								res.getError());
					}
					return ValidationResult.success("TradeData43__1", ValidationResult.ValidationType.TYPE_FORMAT, "TradeData43__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
