/*
 * Checks that the pltfmIdr text of a TradeTransaction50__4 matches a pattern of exactly four
 * upper-case letters or digits, and reports the outcome as TYPE_FORMAT results. Both public
 * methods rebuild the same check list through getComparisonResults, so they share no state and can
 * be called in any order.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeTransaction50__4;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class TradeTransaction50__4TypeFormatValidator implements Validator<TradeTransaction50__4> {

	private List<ComparisonResult> getComparisonResults(TradeTransaction50__4 o) {
		// Holds a single string check with minimum length 0, no maximum length, and the
		// four-character pattern; a new list is built on every call.
		return Lists.newArrayList(
			ExpressionOperators.checkString("pltfmIdr", o.getPltfmIdr(), 0, Optional.empty(), Optional.of(Pattern.compile("[A-Z0-9]{4,4}")))
		);
	}
	
	@Override
	public ValidationResult<TradeTransaction50__4> validate(RosettaPath path, TradeTransaction50__4 o) {
		// Keeps only the failed checks and joins their messages with "; ", so an empty join means
		// every check passed and a single success is returned.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeTransaction50__4", ValidationType.TYPE_FORMAT, "TradeTransaction50__4", path, "", error);
		}
		return ValidationResult.success("TradeTransaction50__4", ValidationType.TYPE_FORMAT, "TradeTransaction50__4", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__4 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Chooses failure by whether the error text is non-empty rather than by the
				// check's boolean, giving one result per check.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TradeTransaction50__4", ValidationType.TYPE_FORMAT, "TradeTransaction50__4", path, "", res.getError());
				}
				return ValidationResult.success("TradeTransaction50__4", ValidationType.TYPE_FORMAT, "TradeTransaction50__4", path, "");
			})
			.collect(Collectors.toList());
	}
}
