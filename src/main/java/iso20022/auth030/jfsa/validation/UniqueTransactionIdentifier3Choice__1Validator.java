/*
 * Runs CARDINALITY checks on the two optional fields of a UniqueTransactionIdentifier3Choice__1,
 * unqTxIdr and prtry. validate returns one combined result and getValidationResults returns one
 * result per check, both taken from a list rebuilt on each call.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.UniqueTransactionIdentifier3Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class UniqueTransactionIdentifier3Choice__1Validator implements Validator<UniqueTransactionIdentifier3Choice__1> {

	/**
	 * Both entries allow 0 to 1 and presence maps to 0 or 1, so every combination passes,
	 * including neither or both fields set. A null object instead throws NullPointerException at
	 * the first getter.
	 */
	private List<ComparisonResult> getComparisonResults(UniqueTransactionIdentifier3Choice__1 o) {
		return Lists.newArrayList(										
				checkCardinality("unqTxIdr", o.getUnqTxIdr()!=null ? 1 : 0, 0,1),
				checkCardinality("prtry", o.getPrtry()!=null ? 1 : 0, 0,1)
			);		
	}

	@Override
	public ValidationResult<UniqueTransactionIdentifier3Choice__1> validate(RosettaPath path, UniqueTransactionIdentifier3Choice__1 o) {
		// Since no entry can fail, the joined string is empty for any non-null object, and
		// validate returns success.
		String cardinalityError = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(cardinalityError)) {
			return failure("UniqueTransactionIdentifier3Choice__1", ValidationType.CARDINALITY, "UniqueTransactionIdentifier3Choice__1", path, "",cardinalityError);
		}
		return success("UniqueTransactionIdentifier3Choice__1", ValidationType.CARDINALITY, "UniqueTransactionIdentifier3Choice__1", path, "");
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, UniqueTransactionIdentifier3Choice__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Each of the two checks becomes its own result, so the list always has two
					// entries.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("UniqueTransactionIdentifier3Choice__1", ValidationType.CARDINALITY, "UniqueTransactionIdentifier3Choice__1", path, "", res.getError());
					}
					return success("UniqueTransactionIdentifier3Choice__1", ValidationType.CARDINALITY, "UniqueTransactionIdentifier3Choice__1", path, "");
				})
				.collect(Collectors.toList());
	}	
}
