/*
 * Checks the type-format rules of an EnergyQuantityUnit2Choice__1 and reports the outcome as
 * TYPE_FORMAT ValidationResult values. No rule is listed, so every call ends in success. validate
 * folds all failing rules into one result, while getValidationResults gives one result per rule.
 * Both methods take their rules from getComparisonResults.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyQuantityUnit2Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class EnergyQuantityUnit2Choice__1TypeFormatValidator implements Validator<EnergyQuantityUnit2Choice__1> {

	private List<ComparisonResult> getComparisonResults(EnergyQuantityUnit2Choice__1 o) {
		// With no rules listed, the list is empty and the argument is never read, so a null object
		// passes too.
		return Lists.<ComparisonResult>newArrayList(
		);
	}

	@Override
	public ValidationResult<EnergyQuantityUnit2Choice__1> validate(RosettaPath path, EnergyQuantityUnit2Choice__1 o) {
		// Failed rule messages are joined with "; ". An empty list joins to "", which the next
		// check treats as no error.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnergyQuantityUnit2Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnergyQuantityUnit2Choice__1", path, "", error);
		}
		return ValidationResult.success("EnergyQuantityUnit2Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnergyQuantityUnit2Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyQuantityUnit2Choice__1 o) {
		// Gives one result per rule, so with the empty rule list this returns an empty list rather
		// than a single success.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("EnergyQuantityUnit2Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnergyQuantityUnit2Choice__1", path, "", res.getError());
				}
				return ValidationResult.success("EnergyQuantityUnit2Choice__1", ValidationResult.ValidationType.TYPE_FORMAT, "EnergyQuantityUnit2Choice__1", path, "");
			})
			.collect(Collectors.toList());
	}

}
