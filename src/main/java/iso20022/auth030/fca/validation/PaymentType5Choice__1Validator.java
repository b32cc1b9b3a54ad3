/*
 * Requires that a PaymentType5Choice__1 has its tp member set, reporting CARDINALITY results.
 * getComparisonResults builds the single check that validate and getValidationResults both read.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PaymentType5Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PaymentType5Choice__1Validator implements Validator<PaymentType5Choice__1> {
	/**
	 * tp counts as 1 when non-null and 0 when null, and the bounds are 1 to 1. For example, a null
	 * tp gives a count of 0, which falls below the minimum of 1 and fails. The argument must be
	 * non-null.
	 */
	private List<ComparisonResult> getComparisonResults(PaymentType5Choice__1 o) {
		return Lists.newArrayList(
			checkCardinality("tp",
				o.getTp()!=null? 1 : 0, 1, 1)
		);
	}
	
	@Override
	public ValidationResult<PaymentType5Choice__1> validate(RosettaPath path, PaymentType5Choice__1 o) {
		// Failing checks' messages are joined with "; ", so here the result is either empty or the
		// tp message.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// A non-empty message string turns the outcome into a failure that carries that text.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("PaymentType5Choice__1", ValidationType.CARDINALITY, "PaymentType5Choice__1", path, "", error);
		}
		return success("PaymentType5Choice__1", ValidationType.CARDINALITY, "PaymentType5Choice__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PaymentType5Choice__1 o) {
		// Maps the one check to exactly one result, and decides failure by whether its error text
		// is empty.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("PaymentType5Choice__1", ValidationType.CARDINALITY, "PaymentType5Choice__1", path, "", res.getError());
			}
			return ValidationResult.success("PaymentType5Choice__1", ValidationType.CARDINALITY, "PaymentType5Choice__1", path, "");
		})
				.collect(Collectors.toList());
	}
}
