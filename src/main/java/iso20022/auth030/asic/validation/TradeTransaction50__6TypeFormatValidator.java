/*
 * Checks the format of a TradeTransaction50__6 by requiring its scndryTxId string to be between 1
 * and 72 characters long. getComparisonResults holds that single check. validate turns it into one
 * TYPE_FORMAT result, and getValidationResults returns the same outcome as a one-element list.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeTransaction50__6;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Optional.empty;
import static java.util.Optional.of;

/**
 * Validation Report :
 * Rule Name: True
 * Description: True
 * Definition: length(scndryTxId to-element, 1, 72)
 * Warning: false
 * Condition: none
 */
@SuppressWarnings("unused")
public class TradeTransaction50__6TypeFormatValidator implements Validator<TradeTransaction50__6> {

	/**
	 * checkString gets the minimum length 1, the maximum 72 wrapped in an Optional, and an empty
	 * Optional as its last argument, so only the two length bounds are set. A 73-character value
	 * is over the maximum.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__6 o) {
		return Lists.newArrayList(
			checkString("scndryTxId", o.getScndryTxId(), 1, of(72), empty()));
	}

	@Override
	public ValidationResult<TradeTransaction50__6> validate(RosettaPath path, TradeTransaction50__6 o) {
		// With a single check, the joined text is either empty or exactly that check's message,
		// because "; " only appears between two or more failures.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeTransaction50__6", ValidationType.TYPE_FORMAT, "TradeTransaction50__6", path, "", error);
		}
		return success("TradeTransaction50__6", ValidationType.TYPE_FORMAT, "TradeTransaction50__6", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__6 o) {
		return getComparisonResults(o).stream()
			.<ValidationResult<?>>map(res -> {
					// Failure is chosen by non-empty error text, and the builder's list holds one
					// check, so the returned list has exactly one entry.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeTransaction50__6", ValidationType.TYPE_FORMAT, "TradeTransaction50__6", path, "", res.getError());
					}
					return success("TradeTransaction50__6", ValidationType.TYPE_FORMAT, "TradeTransaction50__6", path, "");
				}
			)
			.collect(Collectors.toList());
	}
}
