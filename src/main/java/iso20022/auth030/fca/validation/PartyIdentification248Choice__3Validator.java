/*
 * Validates the counts of the lgl and ntrl members of a PartyIdentification248Choice__3 as
 * CARDINALITY results. getComparisonResults feeds both public methods: validate returns one merged
 * success or failure, and getValidationResults returns one result per check.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PartyIdentification248Choice__3;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PartyIdentification248Choice__3Validator implements Validator<PartyIdentification248Choice__3> {
	/**
	 * Each member's presence becomes a count of 0 or 1, checked against 0 to 1. Any mix of present
	 * and absent members therefore passes, including both present. The object itself must be
	 * non-null.
	 */
	private List<ComparisonResult> getComparisonResults(PartyIdentification248Choice__3 o) {
		return Lists.newArrayList(
			checkCardinality("lgl",
				o.getLgl()!=null? 1 : 0, 0, 1),
			checkCardinality("ntrl",
				o.getNtrl()!=null? 1 : 0, 0, 1)
		);
	}
	
	@Override
	public ValidationResult<PartyIdentification248Choice__3> validate(RosettaPath path, PartyIdentification248Choice__3 o) {
		// Only failing checks contribute a message, and several would be separated by "; ".
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// If the combined text is empty, every check passed and success is returned.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("PartyIdentification248Choice__3", ValidationType.CARDINALITY, "PartyIdentification248Choice__3", path, "", error);
		}
		return success("PartyIdentification248Choice__3", ValidationType.CARDINALITY, "PartyIdentification248Choice__3", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PartyIdentification248Choice__3 o) {
		// The returned list always has two entries, one for lgl and one for ntrl, and each becomes
		// a failure only if its own error text is non-empty.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("PartyIdentification248Choice__3", ValidationType.CARDINALITY, "PartyIdentification248Choice__3", path, "", res.getError());
			}
			return ValidationResult.success("PartyIdentification248Choice__3", ValidationType.CARDINALITY, "PartyIdentification248Choice__3", path, "");
		})
				.collect(Collectors.toList());
	}
}
