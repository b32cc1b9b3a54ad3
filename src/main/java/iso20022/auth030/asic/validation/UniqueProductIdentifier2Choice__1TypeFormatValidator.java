/*
 * Checks the format of a UniqueProductIdentifier2Choice__1 by requiring its id string to be 1 to
 * 52 characters long. getComparisonResults holds the one length check. validate reduces it to a
 * single TYPE_FORMAT result, and getValidationResults wraps the same outcome in a one-entry list.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.UniqueProductIdentifier2Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkString;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Optional.empty;
import static java.util.Optional.of;

/**
 * Validation Report :
 * Description: True
 * Definition: length(id, 1, 52)
 * Warning: false
 * Condition: none
 */
@SuppressWarnings("unused")
public class UniqueProductIdentifier2Choice__1TypeFormatValidator implements Validator<UniqueProductIdentifier2Choice__1> {

	/**
	 * checkString gets the minimum 1, an Optional maximum of 52, and an empty Optional as its
	 * final argument. A 52-character id is at the limit, while 53 characters exceeds it. The
	 * object must not be null, because getId is called on it directly.
	 */
	private List<ComparisonResult> getComparisonResults(UniqueProductIdentifier2Choice__1 o) {
		return Lists.newArrayList(
			checkString("id", o.getId(), 1, of(52), empty()));
	}

	@Override
	public ValidationResult<UniqueProductIdentifier2Choice__1> validate(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {
		// Only failed checks add messages, joined with "; ". With one check this is either empty
		// or that single message.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("UniqueProductIdentifier2Choice__1", ValidationType.TYPE_FORMAT, "UniqueProductIdentifier2Choice__1", path, "", error);
		}
		// Success is returned only when the joined error text is empty.
		return success("UniqueProductIdentifier2Choice__1", ValidationType.TYPE_FORMAT, "UniqueProductIdentifier2Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {
		return getComparisonResults(o).stream()
			.<ValidationResult<?>>map(res -> {
					// Non-empty error text decides failure. The list has one entry because the
					// builder creates exactly one check.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("UniqueProductIdentifier2Choice__1", ValidationType.TYPE_FORMAT, "UniqueProductIdentifier2Choice__1", path, "", res.getError());
					}
					return success("UniqueProductIdentifier2Choice__1", ValidationType.TYPE_FORMAT, "UniqueProductIdentifier2Choice__1", path, "");
				}
			)
			.collect(Collectors.toList());
	}
}
