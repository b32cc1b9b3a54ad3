/*
 * Type-format check for TradeData43__1 with no rules, because the helper returns an empty list. As
 * a result, validate always returns a TYPE_FORMAT success and getValidationResults always returns
 * an empty list, whatever fields the object holds.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeData43__1;

import java.util.List;
import java.util.stream.Collectors;

import static java.util.stream.Collectors.joining;

public class TradeData43__1TypeFormatValidator implements Validator<TradeData43__1> {

	/**
	 * No checks are built, so o is never read and a null argument passes without error.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__1 o) {
		return Lists.newArrayList(
			);
	}
	
	@Override
	public ValidationResult<TradeData43__1> validate(RosettaPath path, TradeData43__1 o) {
		// Streaming the empty list joins to an empty string, which sends control to the success
		// return below.
		String error =
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeData43__1", ValidationType.TYPE_FORMAT, "TradeData43__1", path, "", error);
		}

		return ValidationResult.success("TradeData43__1", ValidationType.TYPE_FORMAT, "TradeData43__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__1 o) {
		// With no checks, this map has nothing to transform, and the returned list is empty.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeData43__1", ValidationType.TYPE_FORMAT, "TradeData43__1", path, "", res.getError());
					} else {
						return ValidationResult.success("TradeData43__1", ValidationType.TYPE_FORMAT, "TradeData43__1", path, "");
					}
				})
				.collect(Collectors.toList());
	}
	
}
