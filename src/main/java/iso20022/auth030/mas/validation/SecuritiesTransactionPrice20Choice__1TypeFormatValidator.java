/*
 * Checks the numeric format of the dcml and bsisPtSprd values of a
 * SecuritiesTransactionPrice20Choice__1 and reports the outcome as TYPE_FORMAT validations.
 * getComparisonResults builds the checks afresh on each call. validate merges every failure
 * message into a single result, and getValidationResults returns one success or failure per check,
 * in list order with dcml first.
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
import java.util.Optional;
import java.util.stream.Collectors;

public class SecuritiesTransactionPrice20Choice__1TypeFormatValidator implements Validator<SecuritiesTransactionPrice20Choice__1> {

	private List<ComparisonResult> getComparisonResults(SecuritiesTransactionPrice20Choice__1 o) {
		// The two Optional.of arguments set the total digits and the fraction digits allowed, with
		// no minimum or maximum value. dcml allows 11 digits with 10 after the point, so
		// 0.1234567890 fits. bsisPtSprd allows 5 digits and no fraction, so 12345 fits but 123456
		// and 1.5 do not.
		return Lists.newArrayList(
				ExpressionOperators.checkNumber("dcml", o.getDcml(), Optional.of(11), Optional.of(10), Optional.empty(), Optional.empty())
				,
				ExpressionOperators.checkNumber("bsisPtSprd", o.getBsisPtSprd(), Optional.of(5), Optional.of(0), Optional.empty(), Optional.empty())
			);
	}

	@Override
	public ValidationResult<SecuritiesTransactionPrice20Choice__1> validate(RosettaPath path, SecuritiesTransactionPrice20Choice__1 o) {
		String error = 
			getComparisonResults(o).stream().filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
	
		// An empty joined string means no check failed, so the success branch is taken.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("SecuritiesTransactionPrice20Choice__1", ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice20Choice__1", path, "", error);
		} else {
			
			return ValidationResult.success("SecuritiesTransactionPrice20Choice__1", ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice20Choice__1", path, "");
		}
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecuritiesTransactionPrice20Choice__1 o) {
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("SecuritiesTransactionPrice20Choice__1", ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice20Choice__1", path, "", res.getError());
			} else {
				return ValidationResult.success("SecuritiesTransactionPrice20Choice__1", ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice20Choice__1", path, "");
			}
		}).collect(Collectors.toList());
	}
}
