/*
 * Checks the field counts of a NaturalPersonIdentification2__1 under the CARDINALITY type; the
 * length of nm is checked separately by NaturalPersonIdentification2__1TypeFormatValidator.
 * validate turns the failing checks into one result, and getValidationResults gives one result for
 * each of the two checks, id first.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.NaturalPersonIdentification2__1;

import java.util.List;
import java.util.stream.Collectors;

public class NaturalPersonIdentification2__1Validator implements Validator<NaturalPersonIdentification2__1> {
	@Override
	public ValidationResult<NaturalPersonIdentification2__1> validate(RosettaPath path, NaturalPersonIdentification2__1 o) {
		// If only nm fails, the message is that single error with no separator. If both fail, it
		// is the id error, then "; ", then the nm error.
		String failureMessages = getComparisonResults(o).stream()
								.filter(res -> !res.get())
								.map(res -> res.getError())
								.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("NaturalPersonIdentification2__1", ValidationResult.ValidationType.CARDINALITY, "NaturalPersonIdentification2__1", path, "", failureMessages);
		}
		return ValidationResult.success("NaturalPersonIdentification2__1", ValidationResult.ValidationType.CARDINALITY, "NaturalPersonIdentification2__1", path, "");
	}

	private List<ComparisonResult> getComparisonResults(NaturalPersonIdentification2__1 o) {
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("id", o.getId() != null ? 1 : 0, 1, 1 ) ,
			ExpressionOperators.checkCardinality("nm", o.getNm() != null ? 1 : 0, 0, 1 ) 
		);
	}
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, NaturalPersonIdentification2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Failure here depends on non-empty error text.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("NaturalPersonIdentification2__1", ValidationResult.ValidationType.CARDINALITY, "NaturalPersonIdentification2__1", path, "", res.getError());
				}
				return ValidationResult.success("NaturalPersonIdentification2__1", ValidationResult.ValidationType.CARDINALITY, "NaturalPersonIdentification2__1", path, "");
			})
			.collect(Collectors.toList());
	}
}
