/*
 * Validates the cardinality of a LegalPersonIdentification1__4, which has a single check: id must
 * be present. validate reduces the check list to one CARDINALITY result that fails with the joined
 * error text. getValidationResults returns a result for each check, here a one-element list.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.LegalPersonIdentification1__4;

import java.util.List;
import java.util.stream.Collectors;

public class LegalPersonIdentification1__4Validator implements Validator<LegalPersonIdentification1__4> {
	@Override
	public ValidationResult<LegalPersonIdentification1__4> validate(RosettaPath path, LegalPersonIdentification1__4 o) {
		// Failing checks are picked by get() being false, and their error texts are joined with ";
		// "; an empty join means success.
		String failureMessages = getComparisonResults(o).stream()
								.filter(res -> !res.get())
								.map(res -> res.getError())
								.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("LegalPersonIdentification1__4", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__4", path, "", failureMessages);
		}
		return ValidationResult.success("LegalPersonIdentification1__4", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__4", path, "");
	}

	private List<ComparisonResult> getComparisonResults(LegalPersonIdentification1__4 o) {
		// id counts as 1 when getId() is non-null and 0 otherwise, then is checked against minimum
		// 1 and maximum 1; a null o would throw here.
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("id", o.getId() != null ? 1 : 0, 1, 1 ) 
		);
	}
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, LegalPersonIdentification1__4 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Each check yields success or failure by whether its error text is empty.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("LegalPersonIdentification1__4", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__4", path, "", res.getError());
				}
				return ValidationResult.success("LegalPersonIdentification1__4", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__4", path, "");
			})
			.collect(Collectors.toList());
	}
}
