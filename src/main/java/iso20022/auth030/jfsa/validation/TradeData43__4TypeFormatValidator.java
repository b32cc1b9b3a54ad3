/*
 * Type-format validator for TradeData43__4 that defines no checks. getComparisonResults returns an
 * empty list, so validate always returns a TYPE_FORMAT success and getValidationResults always
 * returns an empty list.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeData43__4;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeData43__4TypeFormatValidator implements Validator<TradeData43__4> {

	/**
	 * No rules are listed, so the fields of o are never read, and even a null o does not throw
	 * here.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__4 o) {
		return Lists.newArrayList(
			);
	}

	@Override
	public ValidationResult<TradeData43__4> validate(RosettaPath path, TradeData43__4 o) {
		// Joining an empty stream gives an empty string, which sends validate to the success
		// branch.
		String failureMessages = getComparisonResults(o).stream()
			.filter(comparisonResult -> !comparisonResult.get())
			.map(c -> c.getError())
			.collect(joining("; "));
	
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return failure("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "", failureMessages);
		}
		return success("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__4 o) {
		// Mapping the empty list gives an empty list, not a single success entry.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "", res.getError());
					}
					return success("TradeData43__4", ValidationType.TYPE_FORMAT, "TradeData43__4", path, "");
				})
				.collect(Collectors.toList());
	}
}
