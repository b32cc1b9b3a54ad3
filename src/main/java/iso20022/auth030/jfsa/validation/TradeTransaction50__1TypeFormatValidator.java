/*
 * Checks the string format of a TradeTransaction50__1 under the TYPE_FORMAT validation type, using
 * a single check built by getComparisonResults on the pltfmIdr value. Both public methods rebuild
 * that check list on each call and keep no state between calls, so they can be called in any
 * order. validate folds all failed checks into one result, while getValidationResults returns one
 * result per check.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeTransaction50__1;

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

public class TradeTransaction50__1TypeFormatValidator implements Validator<TradeTransaction50__1> {

	/**
	 * The arguments after the value are a minimum length of 0, no maximum length, and the pattern
	 * [A-Z0-9]{4,4}. The pattern calls for four characters, each an uppercase letter or a digit,
	 * so "AB12" fits and "ab12" does not.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__1 o) {
		return Lists.newArrayList(
			checkString("pltfmIdr", o.getPltfmIdr(), 0, empty(), of(compile("[A-Z0-9]{4,4}")))
		);
	}

	@Override
	public ValidationResult<TradeTransaction50__1> validate(RosettaPath path, TradeTransaction50__1 o) {
		String error = getComparisonResults(o).stream().filter(res -> !res.get()).map(res -> res.getError()).collect(joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeTransaction50__1", TYPE_FORMAT, "TradeTransaction50__1", path, "", error);
		}
		return success("TradeTransaction50__1", TYPE_FORMAT, "TradeTransaction50__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return failure("TradeTransaction50__1", TYPE_FORMAT, "TradeTransaction50__1", path, "", res.getError());
				}
				return success("TradeTransaction50__1", TYPE_FORMAT, "TradeTransaction50__1", path, "");
			}).collect(toList());
	}
}
