/*
 * Validates the number format of the single dcml value on a SecuritiesTransactionPrice23Choice__1
 * object. getComparisonResults wraps one checkNumber comparison in a list, and validate and
 * getValidationResults both rebuild it on each call, so they share no state. validate yields one
 * TYPE_FORMAT result holding the joined failure messages, while getValidationResults returns a
 * one-element list for the same check.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.SecuritiesTransactionPrice23Choice__1;

import java.util.List;
import java.util.Optional;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkNumber;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.TYPE_FORMAT;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class SecuritiesTransactionPrice23Choice__1TypeFormatValidator implements Validator<SecuritiesTransactionPrice23Choice__1> {

	private List<ComparisonResult> getComparisonResults(SecuritiesTransactionPrice23Choice__1 o) {
		// dcml is limited to 11 digits in total, with up to 10 of them after the decimal point,
		// and has no minimum or maximum; for example, 3.25 passes, while a value with 11 digits
		// after the point exceeds the fractional limit and fails.
		return Lists.newArrayList(
				checkNumber("dcml", o.getDcml(), Optional.of(11), Optional.of(10), Optional.empty(), Optional.empty())
		);
	}

	@Override
	public ValidationResult<SecuritiesTransactionPrice23Choice__1> validate(RosettaPath path, SecuritiesTransactionPrice23Choice__1 o) {
		// With a single check, the joined string is either empty or that check's own message, and
		// this decides between the failure and success results below.
		String error = getComparisonResults(o)
				.stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return failure("SecuritiesTransactionPrice23Choice__1", TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "", error);
		return success("SecuritiesTransactionPrice23Choice__1", TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecuritiesTransactionPrice23Choice__1 o) {
		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// The result list stays the same length as the check list, here one entry.
					if (!Strings.isNullOrEmpty(res.getError()))
						return failure("SecuritiesTransactionPrice23Choice__1", TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "", res.getError());
					return success("SecuritiesTransactionPrice23Choice__1", TYPE_FORMAT, "SecuritiesTransactionPrice23Choice__1", path, "");
				}).collect(toList());
	}

}
