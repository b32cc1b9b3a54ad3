/*
 * Checks the number format of the dcml value on a SecuritiesTransactionPrice23Choice__1 and
 * reports TYPE_FORMAT results. A freshly built comparison list feeds both public methods. validate
 * folds the failed comparisons into one result, and getValidationResults gives one result per
 * comparison.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.SecuritiesTransactionPrice23Choice__1;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkNumber;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class SecuritiesTransactionPrice23Choice__1TypeFormatValidator implements Validator<SecuritiesTransactionPrice23Choice__1> {

	/**
	 * checkNumber limits dcml to 11 digits in all and 10 after the decimal point, and the two
	 * empty Optionals set no minimum or maximum. For example, 1.2345678901 has 11 digits, 10 of
	 * them fractional, and fits. 12.3456789012 has 12 digits and does not.
	 */
	private List<ComparisonResult> getComparisonResults(SecuritiesTransactionPrice23Choice__1 o) {
		return Lists.newArrayList(
				checkNumber("dcml", o.getDcml(), Optional.of(11), Optional.of(10), Optional.empty(), Optional.empty())
		);
	}
	

	@Override
	public ValidationResult<SecuritiesTransactionPrice23Choice__1> validate(RosettaPath path, SecuritiesTransactionPrice23Choice__1 o) {
		// The messages of failed comparisons are joined with "; ", so an empty string means dcml
		// met the format.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// Non-empty text gives a TYPE_FORMAT failure carrying that text; otherwise the result is a
		// TYPE_FORMAT success.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("SecuritiesTransactionPrice23Choice__1", ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "", error);
		}
		return success("SecuritiesTransactionPrice23Choice__1", ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecuritiesTransactionPrice23Choice__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
		    		// Each per-comparison result is chosen by whether that comparison has an error
		    		// message.
		    		if (!Strings.isNullOrEmpty(res.getError())) {
		    			return failure("SecuritiesTransactionPrice23Choice__1", ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "", res.getError());
		    		}
		    		return success("SecuritiesTransactionPrice23Choice__1", ValidationType.TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "");
		    	})
		    	.collect(Collectors.toList());
	}

}
