/*
 * Checks the text format of pltfmIdr on a TradeTransaction50__1 and reports the outcome as
 * TYPE_FORMAT validation results. getComparisonResults builds the single string check. Both public
 * methods rebuild that list on every call: validate folds it into one overall result, and
 * getValidationResults returns a result per check. No state is kept between calls.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeTransaction50__1;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class TradeTransaction50__1TypeFormatValidator implements Validator<TradeTransaction50__1> {

	/**
	 * Length may be zero or more with no maximum, but the pattern demands exactly four characters,
	 * each an uppercase letter or digit: "AB12" matches, while "ab12" and "AB123" do not. The
	 * pattern is compiled again each time this runs.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__1 o) {
		return Lists.newArrayList(
				checkString("pltfmIdr", o.getPltfmIdr(), 0, Optional.empty(), Optional.of(Pattern.compile("[A-Z0-9]{4,4}")))
		);
	}

	@Override
	public ValidationResult<TradeTransaction50__1> validate(RosettaPath path, TradeTransaction50__1 o){

		// Keeps only checks whose get() is false, then joins their error messages with "; ".
		List<ComparisonResult> failures = getComparisonResults(o).stream()
						.filter(res -> !res.get()).collect(toList());
		String failureString = failures.stream()
						.map(res -> res.getError())
						.collect(joining("; "));

		// Failure is chosen from a non-empty joined message, not from the number of failing
		// checks.
		if (!Strings.isNullOrEmpty(failureString)) {
			return failure("TradeTransaction50__1", ValidationType.TYPE_FORMAT, "TradeTransaction50__1", path, "", failureString);
		}
		return success("TradeTransaction50__1", ValidationType.TYPE_FORMAT, "TradeTransaction50__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__1 o) {
		// The list has exactly one entry here. Each entry is judged by whether its error message
		// is non-empty, not by get().
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return failure("TradeTransaction50__1", ValidationType.TYPE_FORMAT, "TradeTransaction50__1", path, "", res.getError());
				}
				return success("TradeTransaction50__1", ValidationType.TYPE_FORMAT, "TradeTransaction50__1", path, "");
			}).collect(toList());
	}
}
