/*
 * Checks the cardinality of the two optional price fields of a
 * SecuritiesTransactionPrice17Choice__1 object, mntryVal and dcml, each allowed zero or one
 * occurrence. getComparisonResults builds one comparison per field, and both public methods call
 * it afresh on each invocation, so the class keeps no state between calls. validate folds every
 * failed comparison into a single CARDINALITY result, while getValidationResults returns one
 * result per field in list order.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.SecuritiesTransactionPrice17Choice__1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.CARDINALITY;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class SecuritiesTransactionPrice17Choice__1Validator implements Validator<SecuritiesTransactionPrice17Choice__1> {

	/**
	 * A field counts as 1 when its getter returns non-null and 0 otherwise, and that count is
	 * checked against the range 0 to 1; for example, mntryVal set and dcml null gives counts 1 and
	 * 0.
	 */
	private List<ComparisonResult> getComparisonResults(SecuritiesTransactionPrice17Choice__1 o) {
		return Lists.newArrayList(
				checkCardinality("mntryVal", o.getMntryVal()!=null? 1: 0, 0, 1),
				checkCardinality("dcml", o.getDcml()!=null? 1: 0, 0, 1)
		);
	}

	@Override
	public ValidationResult<SecuritiesTransactionPrice17Choice__1> validate(RosettaPath path, SecuritiesTransactionPrice17Choice__1 o) {
		// Error texts of failing comparisons are joined with "; ", so an empty string means every
		// field passed and the success result is returned.
		String error = getComparisonResults(o)
				.stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return failure("SecuritiesTransactionPrice17Choice__1", CARDINALITY, "SecuritiesTransactionPrice17Choice__1", path, "", error);
		return success("SecuritiesTransactionPrice17Choice__1", CARDINALITY, "SecuritiesTransactionPrice17Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecuritiesTransactionPrice17Choice__1 o) {
		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// Here a result is judged by whether its error text is empty, not by its
					// boolean outcome.
					if (!Strings.isNullOrEmpty(res.getError()))
						return failure("SecuritiesTransactionPrice17Choice__1", CARDINALITY, "SecuritiesTransactionPrice17Choice__1", path, "", res.getError());
					return success("SecuritiesTransactionPrice17Choice__1", CARDINALITY, "SecuritiesTransactionPrice17Choice__1", path, "");
				}).collect(toList());
	}

}
