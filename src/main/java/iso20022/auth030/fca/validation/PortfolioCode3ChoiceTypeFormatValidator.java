/*
 * Checks the format of the cd string on a PortfolioCode3Choice and reports TYPE_FORMAT results.
 * getComparisonResults builds the single string check that both public methods evaluate: validate
 * merges it into one result, and getValidationResults returns it as a single entry.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PortfolioCode3Choice;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PortfolioCode3ChoiceTypeFormatValidator implements Validator<PortfolioCode3Choice> {
	private List<ComparisonResult> getComparisonResults(PortfolioCode3Choice o) {
		// The value of getCd() is checked against a minimum length of 1 and a maximum of 52, and
		// Optional.empty() is passed where a pattern could be given. The argument must be
		// non-null, since getCd() is called on it.
		return Lists.newArrayList(
			checkString("cd",
				o.getCd(), 1, Optional.of(52), Optional.empty())
		);
	}
	
	@Override
	public ValidationResult<PortfolioCode3Choice> validate(RosettaPath path, PortfolioCode3Choice o) {
		// With one check, the joined error is either empty or that check's message.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// Any message means the length bounds were broken, and it is returned as a TYPE_FORMAT
		// failure.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("PortfolioCode3Choice", ValidationType.TYPE_FORMAT, "PortfolioCode3Choice", path, "", error);
		}
		return success("PortfolioCode3Choice", ValidationType.TYPE_FORMAT, "PortfolioCode3Choice", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PortfolioCode3Choice o) {
		// Produces a one-element list, and marks failure only when the check's error text is
		// non-empty.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("PortfolioCode3Choice", ValidationType.TYPE_FORMAT, "PortfolioCode3Choice", path, "", res.getError());
			}
			return ValidationResult.success("PortfolioCode3Choice", ValidationType.TYPE_FORMAT, "PortfolioCode3Choice", path, "");
		})
				.collect(Collectors.toList());
	}
}
