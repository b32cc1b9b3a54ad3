/*
 * Requires a UniqueProductIdentifier2Choice__2 to carry an id and reports the outcome as
 * cardinality validation. The content and length of id are checked by the type-format validator
 * instead. The check list is rebuilt on every call. validate collapses it into one result, and
 * getValidationResults keeps one result per check.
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
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class UniqueProductIdentifier2Choice__2Validator implements Validator<UniqueProductIdentifier2Choice__2> {

	/**
	 * id counts as 0 when null and 1 otherwise, and the bounds 1..1 reject only the null case. o
	 * is dereferenced directly, so it must not be null.
	 */
	private List<ComparisonResult> getComparisonResults(UniqueProductIdentifier2Choice__2 o) {
		return Lists.newArrayList(

				checkCardinality("id",
						o.getId()==null?0:1, 1,1)
				

		);

	}

	@Override
	public ValidationResult<UniqueProductIdentifier2Choice__2> validate(RosettaPath path, UniqueProductIdentifier2Choice__2 o) {
		// Failing checks' errors are joined with "; ". With this single check, a null id yields
		// one message and a set id yields an empty string.
		String error =
				getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("UniqueProductIdentifier2Choice__2", 
					ValidationType.CARDINALITY, 
					"UniqueProductIdentifier2Choice__2",
					path, 
					"",
					error);

		return ValidationResult.success("UniqueProductIdentifier2Choice__2",
				ValidationType.CARDINALITY,
				"UniqueProductIdentifier2Choice__2",
				path, 
				"");

	}

	@Override		
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, UniqueProductIdentifier2Choice__2 o) {

		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// This path tests the error text rather than get() when choosing failure, and
					// it returns one result for the single check.
					if (!Strings.isNullOrEmpty(res.getError()))
						return ValidationResult.failure("UniqueProductIdentifier2Choice__2", 
								ValidationType.CARDINALITY, 
								"UniqueProductIdentifier2Choice__2",
								path, 
								"",
								res.getError());

					return ValidationResult.success("UniqueProductIdentifier2Choice__2", 
							ValidationType.CARDINALITY, 
							"UniqueProductIdentifier2Choice__2",
							path,  
							"");
				})
				.collect(Collectors.toList());

	}
}
