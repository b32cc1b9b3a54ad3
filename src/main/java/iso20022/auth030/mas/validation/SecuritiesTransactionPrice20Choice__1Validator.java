/*
 * Checks that a SecuritiesTransactionPrice20Choice__1 carries at most one each of mntryVal, dcml
 * and bsisPtSprd, and reports CARDINALITY results. getComparisonResults is rebuilt on each call
 * and feeds both public methods. validate returns one result that combines all failure messages,
 * and getValidationResults returns three results, one per field in the order listed.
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

import iso20022.auth030.mas.SecuritiesTransactionPrice20Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class SecuritiesTransactionPrice20Choice__1Validator implements Validator<SecuritiesTransactionPrice20Choice__1> {

	private List<ComparisonResult> getComparisonResults(SecuritiesTransactionPrice20Choice__1 o) {
		// A field counts as 1 when its getter returns non-null and 0 when it returns null, so both
		// values lie in the 0 to 1 range checked here. For example, a null bsisPtSprd gives 0.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("mntryVal", o.getMntryVal()!=null?1:0, 0, 1),
				ExpressionOperators.checkCardinality("dcml", o.getDcml()!=null?1:0, 0, 1),
				ExpressionOperators.checkCardinality("bsisPtSprd", o.getBsisPtSprd()!=null?1:0, 0, 1)
			);
	}

	@Override
	public ValidationResult<SecuritiesTransactionPrice20Choice__1> validate(RosettaPath path, SecuritiesTransactionPrice20Choice__1 o) {
		String error = 
			getComparisonResults(o).stream().filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
	
		// The "; " separator lets a single failure result carry several field messages.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("SecuritiesTransactionPrice20Choice__1", ValidationType.CARDINALITY, "SecuritiesTransactionPrice20Choice__1", path, "", error);
		} else {
			
			return ValidationResult.success("SecuritiesTransactionPrice20Choice__1", ValidationType.CARDINALITY, "SecuritiesTransactionPrice20Choice__1", path, "");
		}
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecuritiesTransactionPrice20Choice__1 o) {
		// Unlike validate, successes are kept too, so the list has three entries whatever the
		// input.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("SecuritiesTransactionPrice20Choice__1", ValidationType.CARDINALITY, "SecuritiesTransactionPrice20Choice__1", path, "", res.getError());
			} else {
				return ValidationResult.success("SecuritiesTransactionPrice20Choice__1", ValidationType.CARDINALITY, "SecuritiesTransactionPrice20Choice__1", path, "");
			}
		}).collect(Collectors.toList());
	}
}
