/*
 * Checks the numeric format of the dcml and bsisPtSprd values of a
 * SecuritiesTransactionPrice20Choice__1 object by limiting how many digits each may have.
 * getComparisonResults holds one checkNumber comparison per field, and both public methods rebuild
 * it on every call, so no state is shared. validate merges all failed checks into one TYPE_FORMAT
 * result, and getValidationResults reports each field separately, dcml first.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.SecuritiesTransactionPrice20Choice__1;

import java.util.List;
import java.util.Optional;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkNumber;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.TYPE_FORMAT;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class SecuritiesTransactionPrice20Choice__1TypeFormatValidator implements Validator<SecuritiesTransactionPrice20Choice__1> {

	/**
	 * dcml may hold at most 11 digits, with at most 10 after the point, so 1.2345678901 passes
	 * while 12345678901.5 has 12 digits and fails. bsisPtSprd allows 5 digits and no fractional
	 * digits, so 12345 passes while 123456 and 12.5 fail. Neither field has a lower or upper
	 * bound.
	 */
	private List<ComparisonResult> getComparisonResults(SecuritiesTransactionPrice20Choice__1 o) {
		return Lists.newArrayList(
				checkNumber("dcml", o.getDcml(), Optional.of(11), Optional.of(10), Optional.empty(), Optional.empty()),
				checkNumber("bsisPtSprd", o.getBsisPtSprd(), Optional.of(5), Optional.of(0), Optional.empty(), Optional.empty())
		);
	}

	@Override
	public ValidationResult<SecuritiesTransactionPrice20Choice__1> validate(RosettaPath path, SecuritiesTransactionPrice20Choice__1 o) {
		// Messages from failing checks are joined with "; " into one string; if none failed, the
		// string is empty and a success result is returned.
		String error = getComparisonResults(o)
				.stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return failure("SecuritiesTransactionPrice20Choice__1", TYPE_FORMAT, "SecuritiesTransactionPrice20Choice__1", path, "", error);
		return success("SecuritiesTransactionPrice20Choice__1", TYPE_FORMAT, "SecuritiesTransactionPrice20Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecuritiesTransactionPrice20Choice__1 o) {
		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// A check with an empty error message becomes a success result for this type,
					// carrying the same path as the failures.
					if (!Strings.isNullOrEmpty(res.getError()))
						return failure("SecuritiesTransactionPrice20Choice__1", TYPE_FORMAT, "SecuritiesTransactionPrice20Choice__1", path, "", res.getError());
					return success("SecuritiesTransactionPrice20Choice__1", TYPE_FORMAT, "SecuritiesTransactionPrice20Choice__1", path, "");
				}).collect(toList());
	}

}
