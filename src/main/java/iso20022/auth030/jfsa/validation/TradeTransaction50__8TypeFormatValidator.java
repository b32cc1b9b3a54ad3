/*
 * Checks the text format of the pltfmIdr field of a TradeTransaction50__8 and reports TYPE_FORMAT
 * results. The list of checks is rebuilt on each call and holds a single entry. validate folds
 * that entry into one result, and getValidationResults maps it to a one-element list.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeTransaction50__8;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeTransaction50__8TypeFormatValidator implements Validator<TradeTransaction50__8> {

	/**
	 * Minimum length 0 and no maximum, so only the pattern constrains the value: four characters,
	 * each an uppercase letter or digit. AB12 fits, while ab12 or ABC does not.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__8 o) {
		return Lists.newArrayList(										
				checkString("pltfmIdr", o.getPltfmIdr(), 0, Optional.empty(), Optional.of(Pattern.compile("[A-Z0-9]{4,4}")))
			);		
	}

	@Override
	public ValidationResult<TradeTransaction50__8> validate(RosettaPath path, TradeTransaction50__8 o) {
		// With one check, the joined string is either empty or just that check's own message.
		String typeFormatError = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(typeFormatError)) {
			return failure("TradeTransaction50__8", ValidationType.TYPE_FORMAT, "TradeTransaction50__8", path, "",typeFormatError);
		}
		return success("TradeTransaction50__8", ValidationType.TYPE_FORMAT, "TradeTransaction50__8", path, "");
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__8 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeTransaction50__8", ValidationType.TYPE_FORMAT, "TradeTransaction50__8", path, "", res.getError());
					}
					return success("TradeTransaction50__8", ValidationType.TYPE_FORMAT, "TradeTransaction50__8", path, "");
				})
				.collect(Collectors.toList());		
	}
}
