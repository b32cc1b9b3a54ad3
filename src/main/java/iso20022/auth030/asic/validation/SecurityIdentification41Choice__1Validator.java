/*
 * Checks that the three identifier alternatives of a SecurityIdentification41Choice__1 object,
 * isin, bskt and othr, each appear at most once. getComparisonResults maps each getter's null or
 * non-null value to a count and tests it, and both public methods build that list anew on each
 * call. validate returns one CARDINALITY result combining the failures, while getValidationResults
 * returns one result per identifier in the listed order.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.SecurityIdentification41Choice__1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.CARDINALITY;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class SecurityIdentification41Choice__1Validator implements Validator<SecurityIdentification41Choice__1> {

	/**
	 * A set field counts as 1 and an unset one as 0, each compared to the range 0 to 1; for
	 * instance, an isin alone gives counts 1, 0 and 0.
	 */
	private List<ComparisonResult> getComparisonResults(SecurityIdentification41Choice__1 o) {
		return Lists.newArrayList(
				checkCardinality("isin", o.getIsin()!=null? 1: 0, 0, 1),
				checkCardinality("bskt", o.getBskt()!=null? 1: 0, 0, 1),
				checkCardinality("othr", o.getOthr()!=null? 1: 0, 0, 1)
		);
	}

	@Override
	public ValidationResult<SecurityIdentification41Choice__1> validate(RosettaPath path, SecurityIdentification41Choice__1 o) {
		// Only comparisons whose outcome is false add text, joined with "; ", and an empty join
		// sends control to the success result.
		String error = getComparisonResults(o)
				.stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return failure("SecurityIdentification41Choice__1", CARDINALITY, "SecurityIdentification41Choice__1", path, "", error);
		return success("SecurityIdentification41Choice__1", CARDINALITY, "SecurityIdentification41Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecurityIdentification41Choice__1 o) {
		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// Each comparison maps to its own result, which is a success when its error
					// text is null or empty.
					if (!Strings.isNullOrEmpty(res.getError()))
						return failure("SecurityIdentification41Choice__1", CARDINALITY, "SecurityIdentification41Choice__1", path, "", res.getError());
					return success("SecurityIdentification41Choice__1", CARDINALITY, "SecurityIdentification41Choice__1", path, "");
				}).collect(toList());
	}

}
