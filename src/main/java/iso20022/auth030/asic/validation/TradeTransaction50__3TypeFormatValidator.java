/*
 * Checks the text format of two string fields of a TradeTransaction50__3 and reports type-format
 * results. getComparisonResults builds one checkString result per field. validate folds the
 * failing messages into a single result, and getValidationResults maps each check to its own
 * success or failure.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeTransaction50__3;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;

public class TradeTransaction50__3TypeFormatValidator implements Validator<TradeTransaction50__3> {

	private List<ComparisonResult> getComparisonResults(TradeTransaction50__3 o) {
		// scndryTxId must be 1 to 72 characters long and has no pattern. pltfmIdr has no length
		// bounds beyond 0 but must match exactly four uppercase letters or digits, so "AB12" fits
		// while "ab12" or "AB123" does not.
		return Lists.newArrayList(
				checkString("scndryTxId",
					o.getScndryTxId(),
					1,
					Optional.of(72),
					Optional.empty()),
				checkString("pltfmIdr",
					o.getPltfmIdr(),
					0,
					Optional.empty(),
					Optional.of(Pattern.compile("[A-Z0-9]{4,4}")))
		);
	}
	
	@Override
	public ValidationResult<TradeTransaction50__3> validate(RosettaPath path, TradeTransaction50__3 o) {
		// Messages of failed checks are joined with "; ", so the single result names every failing
		// field at once.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure(
					"TradeTransaction50__3",
					ValidationType.TYPE_FORMAT,
					"TradeTransaction50__3",
					path,
					"",
					error);
		}
		return ValidationResult.success(
				"TradeTransaction50__3",
				ValidationType.TYPE_FORMAT,
				"TradeTransaction50__3",
				path,
				"");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__3 o) {
		// Yields two results, scndryTxId first, each judged by whether its error message is
		// non-empty.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure(
								"TradeTransaction50__3",
								ValidationType.TYPE_FORMAT,
								"TradeTransaction50__3",
								path,
								"",
								res.getError());
					}
					return ValidationResult.success(
							"TradeTransaction50__3",
							ValidationType.TYPE_FORMAT,
							"TradeTransaction50__3",
							path,
							"");
				})
				.collect(Collectors.toList());
	}
}
