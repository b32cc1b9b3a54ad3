/*
 * Applies type-format checks to a NaturalPersonIdentification2__2, but its check list is empty. As
 * a result, validate returns a TYPE_FORMAT success for any input, and getValidationResults returns
 * an empty list. o is never read, so even a null o gets through.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.NaturalPersonIdentification2__2;

import java.util.List;
import java.util.stream.Collectors;

public class NaturalPersonIdentification2__2TypeFormatValidator implements Validator<NaturalPersonIdentification2__2> {
	@Override
	public ValidationResult<NaturalPersonIdentification2__2> validate(RosettaPath path, NaturalPersonIdentification2__2 o) {
		// Joining an empty stream gives the empty string, so the failure branch below is not
		// reached.
		String failureMessages = getComparisonResults(o).stream()
								.filter(res -> !res.get())
								.map(res -> res.getError())
								.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("NaturalPersonIdentification2__2", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification2__2", path, "", failureMessages);
		}
		return ValidationResult.success("NaturalPersonIdentification2__2", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification2__2", path, "");
	}

	private List<ComparisonResult> getComparisonResults(NaturalPersonIdentification2__2 o) {
		// No field of NaturalPersonIdentification2__2 has a length or pattern rule here; adding a
		// check to this list is what makes validate able to fail.
		return Lists.newArrayList(
		);
	}
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, NaturalPersonIdentification2__2 o) {
		// Streaming an empty list maps nothing, so the returned list has no entries.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("NaturalPersonIdentification2__2", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification2__2", path, "", res.getError());
				}
				return ValidationResult.success("NaturalPersonIdentification2__2", ValidationResult.ValidationType.TYPE_FORMAT, "NaturalPersonIdentification2__2", path, "");
			})
			.collect(Collectors.toList());
	}
}
