/*
 * Checks that a NaturalPersonIdentification2__2 has its id, and reports under the CARDINALITY
 * type. The check list is rebuilt from o on each call. validate collapses it into one result that
 * fails if any check fails, while getValidationResults maps each check to its own result.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.NaturalPersonIdentification2__2;

import java.util.List;
import java.util.stream.Collectors;

public class NaturalPersonIdentification2__2Validator implements Validator<NaturalPersonIdentification2__2> {
	@Override
	public ValidationResult<NaturalPersonIdentification2__2> validate(RosettaPath path, NaturalPersonIdentification2__2 o) {
		// With only one check, the joined message is either empty or that check's single error
		// text.
		String failureMessages = getComparisonResults(o).stream()
								.filter(res -> !res.get())
								.map(res -> res.getError())
								.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("NaturalPersonIdentification2__2", ValidationResult.ValidationType.CARDINALITY, "NaturalPersonIdentification2__2", path, "", failureMessages);
		}
		return ValidationResult.success("NaturalPersonIdentification2__2", ValidationResult.ValidationType.CARDINALITY, "NaturalPersonIdentification2__2", path, "");
	}

	private List<ComparisonResult> getComparisonResults(NaturalPersonIdentification2__2 o) {
		// A non-null getId() counts as 1 and null as 0, and the bounds 1 to 1 make id mandatory; o
		// itself must be non-null.
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("id", o.getId() != null ? 1 : 0, 1, 1 ) 
		);
	}
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, NaturalPersonIdentification2__2 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// A check counts as failed here when its error text is non-empty, independent of
				// get().
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("NaturalPersonIdentification2__2", ValidationResult.ValidationType.CARDINALITY, "NaturalPersonIdentification2__2", path, "", res.getError());
				}
				return ValidationResult.success("NaturalPersonIdentification2__2", ValidationResult.ValidationType.CARDINALITY, "NaturalPersonIdentification2__2", path, "");
			})
			.collect(Collectors.toList());
	}
}
