/*
 * Checks the optional lgl and ntrl members of a PartyIdentification248Choice__2 for cardinality
 * and reports CARDINALITY results. validate combines any failures into a single result, whereas
 * getValidationResults reports each check separately, in the order the checks are built.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PartyIdentification248Choice__2;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PartyIdentification248Choice__2Validator implements Validator<PartyIdentification248Choice__2> {
	/**
	 * Each count comes from a null test, so it is only ever 0 or 1. Each range is 0 to 1, so both
	 * checks pass whether neither member is set, one is set, or both are set. A null argument
	 * throws NullPointerException at the first getter.
	 */
	private List<ComparisonResult> getComparisonResults(PartyIdentification248Choice__2 o) {
		return Lists.newArrayList(
			checkCardinality("lgl",
				o.getLgl()!=null? 1 : 0, 0, 1),
			checkCardinality("ntrl",
				o.getNtrl()!=null? 1 : 0, 0, 1)
		);
	}
	
	@Override
	public ValidationResult<PartyIdentification248Choice__2> validate(RosettaPath path, PartyIdentification248Choice__2 o) {
		// Messages from failed checks are joined with "; "; under the current bounds this string
		// stays empty.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// A non-empty string is the only route to failure, and it carries every joined message.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("PartyIdentification248Choice__2", ValidationType.CARDINALITY, "PartyIdentification248Choice__2", path, "", error);
		}
		return success("PartyIdentification248Choice__2", ValidationType.CARDINALITY, "PartyIdentification248Choice__2", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PartyIdentification248Choice__2 o) {
		// Yields two results, lgl first and ntrl second, because that is the order the checks are
		// listed in.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("PartyIdentification248Choice__2", ValidationType.CARDINALITY, "PartyIdentification248Choice__2", path, "", res.getError());
			}
			return ValidationResult.success("PartyIdentification248Choice__2", ValidationType.CARDINALITY, "PartyIdentification248Choice__2", path, "");
		})
				.collect(Collectors.toList());
	}
}
