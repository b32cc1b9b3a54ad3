/*
 * Checks that a ClearingPartyAndTime21Choice__1 has its dtls value set, and reports results under
 * the CARDINALITY type. Nothing is cached: each call recomputes the checks, so results reflect the
 * object as it is at that moment.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.ClearingPartyAndTime21Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class ClearingPartyAndTime21Choice__1Validator implements Validator<ClearingPartyAndTime21Choice__1> {

	/**
	 * A set dtls counts as 1 and a null one as 0, against a required range of exactly one; a null
	 * dtls therefore fails with 0 against a minimum of 1.
	 */
	private List<ComparisonResult> getComparisonResults(ClearingPartyAndTime21Choice__1 o) {
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("dtls", o.getDtls() == null?0:1, 1, 1));
	}

	@Override
	public ValidationResult<ClearingPartyAndTime21Choice__1> validate(RosettaPath path, ClearingPartyAndTime21Choice__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		// A non-empty joined message means at least one check failed, and the failure carries the
		// combined text.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("ClearingPartyAndTime21Choice__1", ValidationType.CARDINALITY,  "ClearingPartyAndTime21Choice__1", path, "", error);
		}
		return ValidationResult.success("ClearingPartyAndTime21Choice__1", ValidationType.CARDINALITY,  "ClearingPartyAndTime21Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, ClearingPartyAndTime21Choice__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Each check is judged by whether it has error text, not by its pass flag, giving
				// one success or failure per check.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("ClearingPartyAndTime21Choice__1", ValidationType.CARDINALITY,  "ClearingPartyAndTime21Choice__1", path, "", res.getError());
				}
				return ValidationResult.success("ClearingPartyAndTime21Choice__1", ValidationType.CARDINALITY,  "ClearingPartyAndTime21Choice__1", path, "");
			})
			.collect(Collectors.toList());
	}
}
