/*
 * Provides the type-format check for AgreementType2Choice__1 objects, but its list of comparison
 * results is empty, so nothing can fail. As a result, validate returns a TYPE_FORMAT success for
 * any input, and getValidationResults returns an empty list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AgreementType2Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class AgreementType2Choice__1TypeFormatValidator implements Validator<AgreementType2Choice__1> {
	
	/**
	 * Builds the checks to run. The list is empty and o is never read, so even a null o passes
	 * without error.
	 */
	private List<ComparisonResult> getComparisonResults(AgreementType2Choice__1 o) {
		return Lists.newArrayList(
		);
	}
	
	@Override
	public ValidationResult<AgreementType2Choice__1> validate(RosettaPath path, AgreementType2Choice__1 o) {
		// Joining the failed results of an empty list yields an empty string, which is why the
		// success branch below is always the one taken.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AgreementType2Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgreementType2Choice__1", path, "", error);
		}
		return ValidationResult.success("AgreementType2Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgreementType2Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AgreementType2Choice__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("AgreementType2Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgreementType2Choice__1", path, "", res.getError());
				}
				return ValidationResult.success("AgreementType2Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgreementType2Choice__1", path, ""); 
			})
			.collect(Collectors.toList());
	}
}
