/*
 * Checks the format of a TradeTransaction50__7 by requiring its scndryTxId string to be 1 to 72
 * characters long. getComparisonResults supplies the single length check. validate reduces it to
 * one TYPE_FORMAT result, and getValidationResults maps the same check into a one-entry list.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeTransaction50__7;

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
public class TradeTransaction50__7TypeFormatValidator implements Validator<TradeTransaction50__7> {

	/**
	 * The bounds are a minimum of 1 and an Optional maximum of 72, with an empty Optional as the
	 * final argument. A 72-character identifier meets the upper limit, and 73 characters exceeds
	 * it. The object must not be null, because its getter is called directly.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__7 o) {
		return Lists.newArrayList(
			checkString("scndryTxId", o.getScndryTxId(), 1, of(72), empty()));
	}

	@Override
	public ValidationResult<TradeTransaction50__7> validate(RosettaPath path, TradeTransaction50__7 o) {
		// Failing checks' messages are joined with "; ". Since only one check exists, the text is
		// empty or holds that one message.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			// The type name fills both the name and model object name slots, and the definition is
			// the same empty string in success and failure.
			return failure("TradeTransaction50__7", ValidationType.TYPE_FORMAT, "TradeTransaction50__7", path, "", error);
		}
		// This is reached only when no check failed, so the result carries no error text.
		return success("TradeTransaction50__7", ValidationType.TYPE_FORMAT, "TradeTransaction50__7", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__7 o) {
		return getComparisonResults(o).stream()
			.<ValidationResult<?>>map(res -> {
					// The decision rests on non-empty error text, not on the check's boolean
					// value, and each check yields exactly one list entry.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeTransaction50__7", ValidationType.TYPE_FORMAT, "TradeTransaction50__7", path, "", res.getError());
					}
					return success("TradeTransaction50__7", ValidationType.TYPE_FORMAT, "TradeTransaction50__7", path, "");
				}
			)
			.collect(Collectors.toList());
	}
}
