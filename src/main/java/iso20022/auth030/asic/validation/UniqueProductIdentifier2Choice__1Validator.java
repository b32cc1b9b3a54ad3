/*
 * Checks that a UniqueProductIdentifier2Choice__1 carries its id exactly once.
 * getComparisonResults builds that single cardinality check. validate turns it into one
 * CARDINALITY result, and getValidationResults returns it as a one-entry list; each call rebuilds
 * the check.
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

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

/**
 * Validation Report :
 * Description: True
 * Definition: cardinality each id [1..1]
 * Warning: false
 * Condition: none
 */
@SuppressWarnings("unused")
public class UniqueProductIdentifier2Choice__1Validator implements Validator<UniqueProductIdentifier2Choice__1> {

	/**
	 * The id counts as 1 when getId returns non-null and 0 when it returns null. With bounds [1,
	 * 1], a null id, count 0, fails and any present id passes. The object must not be null.
	 */
	private List<ComparisonResult> getComparisonResults(UniqueProductIdentifier2Choice__1 o) {
		return Lists.newArrayList(
			checkCardinality(
				"id", 
				o.getId()!=null?1:0, 
				1, 
				1));
	}

	@Override
	public ValidationResult<UniqueProductIdentifier2Choice__1> validate(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {
		// The failing check's message becomes the error text. A passing check leaves it empty,
		// which leads to success.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("UniqueProductIdentifier2Choice__1", ValidationType.CARDINALITY, "UniqueProductIdentifier2Choice__1", path, "", error);
		}
		return success("UniqueProductIdentifier2Choice__1", ValidationType.CARDINALITY, "UniqueProductIdentifier2Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {
		// A check with non-empty error text maps to a failure and otherwise to a success, so the
		// list holds exactly one result.
		return getComparisonResults(o).stream()
			.<ValidationResult<?>>map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("UniqueProductIdentifier2Choice__1", ValidationType.CARDINALITY, "UniqueProductIdentifier2Choice__1", path, "", res.getError());
					}
					return success("UniqueProductIdentifier2Choice__1", ValidationType.CARDINALITY, "UniqueProductIdentifier2Choice__1", path, "");
				}
			)
			.collect(Collectors.toList());
	}
}
