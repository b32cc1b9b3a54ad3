/*
 * Requires a UniqueProductIdentifier2Choice__1 to have an id and reports the outcome as
 * cardinality validation. The content of id is left to the type-format validator. validate gives
 * one combined result. getValidationResults gives one result per check, built from the same
 * freshly created list.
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
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class UniqueProductIdentifier2Choice__1Validator implements Validator<UniqueProductIdentifier2Choice__1> {

	/**
	 * A set id counts as 1 and a null id as 0. The bounds 1..1 make a null id the only failing
	 * case. Calling getId directly means o itself must not be null.
	 */
	private List<ComparisonResult> getComparisonResults(UniqueProductIdentifier2Choice__1 o) {
		return Lists.newArrayList(

				checkCardinality("id",
						o.getId()==null?0:1, 1,1)
				

		);

	}

	@Override
	public ValidationResult<UniqueProductIdentifier2Choice__1> validate(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {
		// Errors from failing checks are joined with "; ". An empty join means every check passed
		// and falls through to success.
		String error =
				getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("UniqueProductIdentifier2Choice__1", 
					ValidationType.CARDINALITY, 
					"UniqueProductIdentifier2Choice__1",
					path, 
					"",
					error);

		return ValidationResult.success("UniqueProductIdentifier2Choice__1",
				ValidationType.CARDINALITY,
				"UniqueProductIdentifier2Choice__1",
				path, 
				"");

	}

	@Override		
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, UniqueProductIdentifier2Choice__1 o) {

		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// Failure here depends on the presence of error text rather than on get(), and
					// the single check yields a single result.
					if (!Strings.isNullOrEmpty(res.getError()))
						return ValidationResult.failure("UniqueProductIdentifier2Choice__1", 
								ValidationType.CARDINALITY, 
								"UniqueProductIdentifier2Choice__1",
								path, 
								"",
								res.getError());

					return ValidationResult.success("UniqueProductIdentifier2Choice__1", 
							ValidationType.CARDINALITY, 
							"UniqueProductIdentifier2Choice__1",
							path,  
							"");
				})
				.collect(Collectors.toList());

	}
}
