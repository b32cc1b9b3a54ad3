/*
 * Checks how many times unqTxIdr and prtry each appear on a UniqueTransactionIdentifier2Choice__1
 * and reports the outcome as cardinality validation. Both checks share one list. validate merges
 * their failures into a single message. getValidationResults returns two results, in the order
 * unqTxIdr then prtry.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.UniqueTransactionIdentifier2Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class UniqueTransactionIdentifier2Choice__1Validator implements Validator<UniqueTransactionIdentifier2Choice__1> {

	/**
	 * Each field is counted as 0 or 1 and allowed from 0 to 1. As far as these checks go, either
	 * field, both or neither may be set, and nothing here requires exactly one of the two. o must
	 * be non-null.
	 */
	private List<ComparisonResult> getComparisonResults(UniqueTransactionIdentifier2Choice__1 o) {
		return Lists.newArrayList(

				checkCardinality("unqTxIdr",
						o.getUnqTxIdr()==null?0:1, 0,1),
				
checkCardinality("prtry",
						o.getPrtry()==null?0:1, 0,1)
				

		);

	}

	@Override
	public ValidationResult<UniqueTransactionIdentifier2Choice__1> validate(RosettaPath path, UniqueTransactionIdentifier2Choice__1 o) {
		// Errors keep list order, unqTxIdr before prtry, and are joined with "; ". An empty join
		// returns success.
		String error =
				getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("UniqueTransactionIdentifier2Choice__1", 
					ValidationType.CARDINALITY, 
					"UniqueTransactionIdentifier2Choice__1",
					path, 
					"",
					error);

		return ValidationResult.success("UniqueTransactionIdentifier2Choice__1",
				ValidationType.CARDINALITY,
				"UniqueTransactionIdentifier2Choice__1",
				path, 
				"");

	}

	@Override		
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, UniqueTransactionIdentifier2Choice__1 o) {

		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// Each of the two checks becomes its own result, failed only when it carries
					// error text.
					if (!Strings.isNullOrEmpty(res.getError()))
						return ValidationResult.failure("UniqueTransactionIdentifier2Choice__1", 
								ValidationType.CARDINALITY, 
								"UniqueTransactionIdentifier2Choice__1",
								path, 
								"",
								res.getError());

					return ValidationResult.success("UniqueTransactionIdentifier2Choice__1", 
							ValidationType.CARDINALITY, 
							"UniqueTransactionIdentifier2Choice__1",
							path,  
							"");
				})
				.collect(Collectors.toList());

	}
}
