/*
 * Checks the string format of the id on a UniqueProductIdentifier2Choice__1, tagging results as
 * type-format validation. Whether id is present at all is checked separately by
 * UniqueProductIdentifier2Choice__1Validator. getComparisonResults holds a single string check.
 * validate reduces it to one result carrying the joined errors, while getValidationResults maps it
 * to one result per check.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.UniqueProductIdentifier2Choice__1;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;

public class UniqueProductIdentifier2Choice__1TypeFormatValidator implements Validator<UniqueProductIdentifier2Choice__1> {

	/**
	 * Passes id with the length bounds 1 to 12 and an empty final option, so an id of 12
	 * characters is within range and one of 13 is not. o must be non-null.
	 */
	private List<ComparisonResult> getComparisonResults(UniqueProductIdentifier2Choice__1 o) {
		return Lists.newArrayList(

				checkString("id",
						o.getId(), 1,
						Optional.of(12),
						Optional.empty())
				

		);

	}

	@Override
	public ValidationResult<UniqueProductIdentifier2Choice__1> validate(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {
		// Only checks whose get() is false add text. With a single check, the error is either
		// empty or that one message, and an empty string returns success.
		String error =
				getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("UniqueProductIdentifier2Choice__1", 
					ValidationType.TYPE_FORMAT, 
					"UniqueProductIdentifier2Choice__1",
					path, 
					"",
					error);

		return ValidationResult.success("UniqueProductIdentifier2Choice__1",
				ValidationType.TYPE_FORMAT,
				"UniqueProductIdentifier2Choice__1",
				path, 
				"");

	}

	@Override		
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {

		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// Each check becomes its own result, failed whenever its error text is
					// non-empty, so this list holds exactly one entry.
					if (!Strings.isNullOrEmpty(res.getError()))
						return ValidationResult.failure("UniqueProductIdentifier2Choice__1", 
								ValidationType.TYPE_FORMAT, 
								"UniqueProductIdentifier2Choice__1",
								path, 
								"",
								res.getError());

					return ValidationResult.success("UniqueProductIdentifier2Choice__1", 
							ValidationType.TYPE_FORMAT, 
							"UniqueProductIdentifier2Choice__1",
							path,  
							"");
				})
				.collect(Collectors.toList());

	}
}
