/*
 * Checks that the unqPdctIdr value of a SecurityIdentification46__2 object occurs at most once.
 * getComparisonResults produces a single cardinality comparison, which validate condenses into one
 * CARDINALITY result and getValidationResults returns as a one-element list; each call rebuilds
 * the comparison, so no state is kept.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.SecurityIdentification46__2;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.CARDINALITY;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class SecurityIdentification46__2Validator implements Validator<SecurityIdentification46__2> {

	/**
	 * unqPdctIdr counts as 1 when its getter returns non-null and 0 when it returns null, and
	 * either count is tested against the range 0 to 1.
	 */
	private List<ComparisonResult> getComparisonResults(SecurityIdentification46__2 o) {
		return Lists.newArrayList(
				checkCardinality("unqPdctIdr", o.getUnqPdctIdr()!=null? 1: 0, 0, 1)
		);
	}

	@Override
	public ValidationResult<SecurityIdentification46__2> validate(RosettaPath path, SecurityIdentification46__2 o) {
		// With one comparison, the joined text is that comparison's message if it failed, or empty
		// otherwise.
		String error = getComparisonResults(o)
				.stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return failure("SecurityIdentification46__2", CARDINALITY, "SecurityIdentification46__2", path, "", error);
		return success("SecurityIdentification46__2", CARDINALITY, "SecurityIdentification46__2", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecurityIdentification46__2 o) {
		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// The branch keys on the error text rather than the boolean outcome, giving
					// one result for the single field.
					if (!Strings.isNullOrEmpty(res.getError()))
						return failure("SecurityIdentification46__2", CARDINALITY, "SecurityIdentification46__2", path, "", res.getError());
					return success("SecurityIdentification46__2", CARDINALITY, "SecurityIdentification46__2", path, "");
				}).collect(toList());
	}

}
