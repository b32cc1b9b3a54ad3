/*
 * A type and format validator for TradeNonConfirmation1 with an empty check list, so every object
 * passes. validate reduces the checks to one TYPE_FORMAT result, while getValidationResults maps
 * each check to its own result, and here there are none.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeNonConfirmation1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class TradeNonConfirmation1TypeFormatValidator implements Validator<TradeNonConfirmation1> {

	private List<ComparisonResult> getComparisonResults(TradeNonConfirmation1 o) {
		// No checks are built, so the argument is never dereferenced and a null o is accepted like
		// any other.
		return Lists.newArrayList(
			);
	}

	@Override
	public ValidationResult<TradeNonConfirmation1> validate(RosettaPath path, TradeNonConfirmation1 o) {
		// The empty stream joins to "", so the failure branch is never reached and validate always
		// returns success.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeNonConfirmation1", ValidationType.TYPE_FORMAT, "TradeNonConfirmation1", path, "", error);
		}
		return success("TradeNonConfirmation1", ValidationType.TYPE_FORMAT, "TradeNonConfirmation1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeNonConfirmation1 o) {
		// Mapping an empty list returns an empty list, so callers collecting per-check results
		// receive nothing for this type rather than one success.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return failure("TradeNonConfirmation1", ValidationType.TYPE_FORMAT, "TradeNonConfirmation1", path, "", res.getError());
			}
			return success("TradeNonConfirmation1", ValidationType.TYPE_FORMAT, "TradeNonConfirmation1", path, "");
		}).collect(Collectors.toList());
	}
}
