/*
 * Checks how many times each field of a LegalPersonIdentification1__2 appears, and reports under
 * the CARDINALITY type. getComparisonResults builds one check per field on every call. validate
 * merges the failing checks into a single result, and getValidationResults returns one result per
 * check in the same order.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.LegalPersonIdentification1__2;

import java.util.List;
import java.util.stream.Collectors;

public class LegalPersonIdentification1__2Validator implements Validator<LegalPersonIdentification1__2> {
	@Override
	public ValidationResult<LegalPersonIdentification1__2> validate(RosettaPath path, LegalPersonIdentification1__2 o) {
		// If both checks fail, the two error texts appear in list order, id first, separated by ";
		// ".
		String failureMessages = getComparisonResults(o).stream()
								.filter(res -> !res.get())
								.map(res -> res.getError())
								.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("LegalPersonIdentification1__2", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__2", path, "", failureMessages);
		}
		return ValidationResult.success("LegalPersonIdentification1__2", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__2", path, "");
	}

	private List<ComparisonResult> getComparisonResults(LegalPersonIdentification1__2 o) {
		// Each field's presence is reduced to a count of 1 or 0 before the check, so o must be
		// non-null. id has bounds 1 to 1 and is required, while ctry has bounds 0 to 1 and may be
		// left unset.
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("id", o.getId() != null ? 1 : 0, 1, 1 ) ,
			ExpressionOperators.checkCardinality("ctry", o.getCtry() != null ? 1 : 0, 0, 1 ) 
		);
	}
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, LegalPersonIdentification1__2 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("LegalPersonIdentification1__2", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__2", path, "", res.getError());
				}
				return ValidationResult.success("LegalPersonIdentification1__2", ValidationResult.ValidationType.CARDINALITY, "LegalPersonIdentification1__2", path, "");
			})
			.collect(Collectors.toList());
	}
}
