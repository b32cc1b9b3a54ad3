/*
 * Checks string lengths and formats on a TradeTransaction50__3 under the TYPE_FORMAT validation
 * type. getComparisonResults builds two checks. validate merges the failed ones into a single
 * result, while getValidationResults returns one result for each of the two. Each call rebuilds
 * the checks, so nothing is shared between calls.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeTransaction50__3;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.TYPE_FORMAT;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Optional.empty;
import static java.util.Optional.of;
import static java.util.regex.Pattern.compile;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class TradeTransaction50__3TypeFormatValidator implements Validator<TradeTransaction50__3> {

	private List<ComparisonResult> getComparisonResults(TradeTransaction50__3 o) {
		// scndryTxId must have a minimum length of 1 and a maximum of 72, with no pattern.
		// pltfmIdr has a minimum length of 0 and no maximum, but must match [A-Z0-9]{4,4}, meaning
		// four uppercase letters or digits such as "X9Y8".
		return Lists.newArrayList(
			checkString("scndryTxId", o.getScndryTxId(), 1, of(72), empty())
			, checkString("pltfmIdr", o.getPltfmIdr(), 0, empty(), of(compile("[A-Z0-9]{4,4}")))
		);
	}

	@Override
	public ValidationResult<TradeTransaction50__3> validate(RosettaPath path, TradeTransaction50__3 o) {
		// Joining with "; " means that if both checks fail, their two messages come back in one
		// string, in the order the checks were built.
		String error = getComparisonResults(o).stream().filter(res -> !res.get()).map(res -> res.getError()).collect(joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeTransaction50__3", TYPE_FORMAT, "TradeTransaction50__3", path, "", error);
		}
		return success("TradeTransaction50__3", TYPE_FORMAT, "TradeTransaction50__3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__3 o) {
		// The list always has two entries, and each is a failure whenever its check reports error
		// text.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return failure("TradeTransaction50__3", TYPE_FORMAT, "TradeTransaction50__3", path, "", res.getError());
				}
				return success("TradeTransaction50__3", TYPE_FORMAT, "TradeTransaction50__3", path, "");
			}).collect(toList());
	}
}
