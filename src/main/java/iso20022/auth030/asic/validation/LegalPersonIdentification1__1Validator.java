/*
 * Checks that a LegalPersonIdentification1__1 carries its id, and reports under the CARDINALITY
 * type. getComparisonResults builds the checks afresh on each call, so validate and
 * getValidationResults share no state and may be called in any order. validate folds all failing
 * checks into one result, while getValidationResults gives one result per check.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.LegalPersonIdentification1__1;

import java.util.List;
import java.util.stream.Collectors;

public class LegalPersonIdentification1__1Validator implements Validator<LegalPersonIdentification1__1> {
	@Override
	public ValidationResult<LegalPersonIdentification1__1> validate(RosettaPath path, LegalPersonIdentification1__1 o) {
		// Only checks whose get() is false are kept, and their error texts are joined; errors "a"
		// and "b" from two failing checks would join to "a; b".
		String failureMessages = getComparisonResults(o).stream()
								.filter(res -> !res.get())
								.map(res -> res.getError())
								.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("LegalPersonIdentification1__1", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__1", path, "", failureMessages);
		}
		return ValidationResult.success("LegalPersonIdentification1__1", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__1", path, "");
	}

	private List<ComparisonResult> getComparisonResults(LegalPersonIdentification1__1 o) {
		// The object must be non-null. The presence of id counts as 1 or 0 and is checked against
		// bounds 1 to 1, so id must be set.
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("id", o.getId() != null ? 1 : 0, 1, 1 ) 
		);
	}
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, LegalPersonIdentification1__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Here a result fails when its error text is non-empty, rather than by get().
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("LegalPersonIdentification1__1", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__1", path, "", res.getError());
				}
				return ValidationResult.success("LegalPersonIdentification1__1", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__1", path, "");
			})
			.collect(Collectors.toList());
	}
}
