/*
 * Checks that a PaymentType5Choice__1 has its tp value set and produces CARDINALITY results. The
 * comparison list is rebuilt on every call. It is shared by validate, which gives one combined
 * result, and getValidationResults, which gives one result per comparison.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.PaymentType5Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PaymentType5Choice__1Validator implements Validator<PaymentType5Choice__1> {

	/**
	 * tp becomes a count of 1 when present and 0 when null. The required range is exactly 1, so a
	 * null tp fails.
	 */
	private List<ComparisonResult> getComparisonResults(PaymentType5Choice__1 o) {
		return Lists.newArrayList(
				checkCardinality("tp", o.getTp() != null ? 1:0, 1, 1)
		);
	}
	

	@Override
	public ValidationResult<PaymentType5Choice__1> validate(RosettaPath path, PaymentType5Choice__1 o) {
		// Failed comparisons are kept, and their messages are joined with "; " into one string.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// For example, with tp null the joined text is the cardinality message for tp, so a
		// failure is returned. With tp set the text is empty, so a success is returned.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("PaymentType5Choice__1", ValidationType.CARDINALITY, "PaymentType5Choice__1", path, "", error);
		}
		return success("PaymentType5Choice__1", ValidationType.CARDINALITY, "PaymentType5Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PaymentType5Choice__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
		    		// Each comparison maps to a failure if it has an error message and to a
		    		// success otherwise.
		    		if (!Strings.isNullOrEmpty(res.getError())) {
		    			return failure("PaymentType5Choice__1", ValidationType.CARDINALITY, "PaymentType5Choice__1", path, "", res.getError());
		    		}
		    		return success("PaymentType5Choice__1", ValidationType.CARDINALITY, "PaymentType5Choice__1", path, "");
		    	})
		    	.collect(Collectors.toList());
	}

}
