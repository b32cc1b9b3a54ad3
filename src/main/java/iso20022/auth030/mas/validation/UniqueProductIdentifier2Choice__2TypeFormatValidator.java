/*
 * Checks the string format of the id on a UniqueProductIdentifier2Choice__2, tagging results as
 * type-format validation. Presence of id is checked separately by
 * UniqueProductIdentifier2Choice__2Validator. getComparisonResults holds one string check.
 * validate turns it into one result with joined errors, while getValidationResults returns one
 * result for each check.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.UniqueProductIdentifier2Choice__2;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;

public class UniqueProductIdentifier2Choice__2TypeFormatValidator implements Validator<UniqueProductIdentifier2Choice__2> {

	/**
	 * Passes id with the length bounds 1 to 52 and an empty final option. An id of 52 characters
	 * sits at the upper bound, and one of 53 falls outside it. o must be non-null.
	 */
	private List<ComparisonResult> getComparisonResults(UniqueProductIdentifier2Choice__2 o) {
		return Lists.newArrayList(

				checkString("id",
						o.getId(), 1,
						Optional.of(52),
						Optional.empty())
				

		);

	}

	@Override
	public ValidationResult<UniqueProductIdentifier2Choice__2> validate(RosettaPath path, UniqueProductIdentifier2Choice__2 o) {
		// Only failing checks, where get() is false, contribute text. With one check, the error is
		// either empty, leading to success, or that check's message alone.
		String error =
				getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("UniqueProductIdentifier2Choice__2", 
					ValidationType.TYPE_FORMAT, 
					"UniqueProductIdentifier2Choice__2",
					path, 
					"",
					error);

		return ValidationResult.success("UniqueProductIdentifier2Choice__2",
				ValidationType.TYPE_FORMAT,
				"UniqueProductIdentifier2Choice__2",
				path, 
				"");

	}

	@Override		
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, UniqueProductIdentifier2Choice__2 o) {

		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// Each check maps to its own result, failed when its error text is non-empty,
					// so the returned list has exactly one element.
					if (!Strings.isNullOrEmpty(res.getError()))
						return ValidationResult.failure("UniqueProductIdentifier2Choice__2", 
								ValidationType.TYPE_FORMAT, 
								"UniqueProductIdentifier2Choice__2",
								path, 
								"",
								res.getError());

					return ValidationResult.success("UniqueProductIdentifier2Choice__2", 
							ValidationType.TYPE_FORMAT, 
							"UniqueProductIdentifier2Choice__2",
							path,  
							"");
				})
				.collect(Collectors.toList());

	}
}
