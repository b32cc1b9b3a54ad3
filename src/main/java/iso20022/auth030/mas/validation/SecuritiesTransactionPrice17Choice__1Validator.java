/*
 * Checks that a SecuritiesTransactionPrice17Choice__1 holds at most one mntryVal and at most one
 * dcml, and reports the outcome as CARDINALITY validations. Both public methods rebuild the same
 * check list from getComparisonResults on each call, so they share no state and can be called in
 * any order. validate folds all failures into one result, while getValidationResults gives one
 * result per check.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.SecuritiesTransactionPrice17Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class SecuritiesTransactionPrice17Choice__1Validator implements Validator<SecuritiesTransactionPrice17Choice__1> {

	private List<ComparisonResult> getComparisonResults(SecuritiesTransactionPrice17Choice__1 o) {
		// Each count is 1 when the getter returns non-null and 0 otherwise, and it is compared
		// with the bounds 0 and 1. For example, a set mntryVal gives 1, which lies inside the
		// range.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("mntryVal", o.getMntryVal()!=null?1:0, 0, 1),
				ExpressionOperators.checkCardinality("dcml", o.getDcml()!=null?1:0, 0, 1)
			);
	}

	@Override
	public ValidationResult<SecuritiesTransactionPrice17Choice__1> validate(RosettaPath path, SecuritiesTransactionPrice17Choice__1 o) {
		// Only failing checks add text here. Two failures are joined as "first; second", and with
		// no failures the joined string is empty.
		String error = 
			getComparisonResults(o).stream().filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
	
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("SecuritiesTransactionPrice17Choice__1", ValidationType.CARDINALITY, "SecuritiesTransactionPrice17Choice__1", path, "", error);
		} else {
			
			return ValidationResult.success("SecuritiesTransactionPrice17Choice__1", ValidationType.CARDINALITY, "SecuritiesTransactionPrice17Choice__1", path, "");
		}
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecuritiesTransactionPrice17Choice__1 o) {
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("SecuritiesTransactionPrice17Choice__1", ValidationType.CARDINALITY, "SecuritiesTransactionPrice17Choice__1", path, "", res.getError());
			} else {
				return ValidationResult.success("SecuritiesTransactionPrice17Choice__1", ValidationType.CARDINALITY, "SecuritiesTransactionPrice17Choice__1", path, "");
			}
		}).collect(Collectors.toList());
	}
}
