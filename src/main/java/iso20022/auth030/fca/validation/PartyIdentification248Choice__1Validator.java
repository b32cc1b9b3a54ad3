/*
 * Checks that a PartyIdentification248Choice__1 has its lgl member set and reports the outcome as
 * CARDINALITY results. getComparisonResults builds the list of checks. validate merges every
 * failure into one result, while getValidationResults gives one result per check.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PartyIdentification248Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PartyIdentification248Choice__1Validator implements Validator<PartyIdentification248Choice__1> {
	/**
	 * The count is 1 when getLgl() is non-null and 0 otherwise, and the bounds are 1 to 1, so a
	 * missing lgl fails. The argument must not be null, because its getter is called directly and
	 * would throw NullPointerException.
	 */
	private List<ComparisonResult> getComparisonResults(PartyIdentification248Choice__1 o) {
		return Lists.newArrayList(
			checkCardinality("lgl",
				o.getLgl()!=null? 1 : 0, 1, 1)
		);
	}
	
	@Override
	public ValidationResult<PartyIdentification248Choice__1> validate(RosettaPath path, PartyIdentification248Choice__1 o) {
		// Only failed checks add text, joined with "; ". With a single check, the string is either
		// empty or that one message.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// An empty joined string means no check failed, which selects the success branch below.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("PartyIdentification248Choice__1", ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "", error);
		}
		return success("PartyIdentification248Choice__1", ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PartyIdentification248Choice__1 o) {
		return getComparisonResults(o).stream().map(res -> {
			// Each check is judged by whether its error text is empty, not by its boolean. Each
			// check keeps its own entry, so the list has exactly one element.
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("PartyIdentification248Choice__1", ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "", res.getError());
			}
			return ValidationResult.success("PartyIdentification248Choice__1", ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "");
		})
				.collect(Collectors.toList());
	}
}
