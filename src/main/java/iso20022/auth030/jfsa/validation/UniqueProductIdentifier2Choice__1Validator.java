/*
 * Checks that a UniqueProductIdentifier2Choice__1 has its id field set, and reports a CARDINALITY
 * result under the type's name. The single check is rebuilt on every call and shared by two
 * methods: validate returns one combined result, and getValidationResults returns a one-element
 * list.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.UniqueProductIdentifier2Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class UniqueProductIdentifier2Choice__1Validator implements Validator<UniqueProductIdentifier2Choice__1> {

	/**
	 * Bounds 1 and 1 make id required: a null id counts 0 and fails, and any non-null id counts 1
	 * and passes. The object itself must be non-null.
	 */
	private List<ComparisonResult> getComparisonResults(UniqueProductIdentifier2Choice__1 o) {
		return Lists.newArrayList(										
				checkCardinality("id", o.getId()!=null ? 1 : 0, 1,1)
			);		
	}

	@Override
	public ValidationResult<UniqueProductIdentifier2Choice__1> validate(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {
		String cardinalityError = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		// An empty string means the only check passed.
		if (!Strings.isNullOrEmpty(cardinalityError)) {
			return failure("UniqueProductIdentifier2Choice__1", ValidationType.CARDINALITY, "UniqueProductIdentifier2Choice__1", path, "",cardinalityError);
		}
		return success("UniqueProductIdentifier2Choice__1", ValidationType.CARDINALITY, "UniqueProductIdentifier2Choice__1", path, "");
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Checks for a non-empty error message instead of res.get(), so the returned
					// list holds exactly one result, either success or failure.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("UniqueProductIdentifier2Choice__1", ValidationType.CARDINALITY, "UniqueProductIdentifier2Choice__1", path, "", res.getError());
					}
					return success("UniqueProductIdentifier2Choice__1", ValidationType.CARDINALITY, "UniqueProductIdentifier2Choice__1", path, "");
				})
				.collect(Collectors.toList());
	}	
}
