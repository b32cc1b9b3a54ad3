/*
 * Checks the text format of a NaturalPersonIdentification2__1, and reports under the TYPE_FORMAT
 * type rather than CARDINALITY. getComparisonResults builds the string check on each call.
 * validate merges failing checks into one result, and getValidationResults returns one result per
 * check.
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
import java.util.Optional;
import java.util.stream.Collectors;

public class NaturalPersonIdentification2__1TypeFormatValidator implements Validator<NaturalPersonIdentification2__1> {
	@Override
	public ValidationResult<NaturalPersonIdentification2__1> validate(RosettaPath path, NaturalPersonIdentification2__1 o) {
		// An empty joined string means no check failed and leads to success below.
		String failureMessages = getComparisonResults(o).stream()
								.filter(res -> !res.get())
								.map(res -> res.getError())
								.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("NaturalPersonIdentification2__1", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification2__1", path, "", failureMessages);
		}
		return ValidationResult.success("NaturalPersonIdentification2__1", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification2__1", path, "");
	}

	private List<ComparisonResult> getComparisonResults(NaturalPersonIdentification2__1 o) {
		return Lists.newArrayList(
			ExpressionOperators.checkString("nm", o.getNm(), 1, Optional.of(105),Optional.empty())  
		);
	}
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, NaturalPersonIdentification2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// The error text, not get(), decides failure here, so each check is judged by
				// whether it left a message.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("NaturalPersonIdentification2__1", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification2__1", path, "", res.getError());
				}
				return ValidationResult.success("NaturalPersonIdentification2__1", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification2__1", path, "");
			})
			.collect(Collectors.toList());
	}
}
