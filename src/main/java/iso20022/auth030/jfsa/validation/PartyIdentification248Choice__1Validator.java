/*
 * Requires a PartyIdentification248Choice__1 to hold its lgl value and reports CARDINALITY
 * results. Both public methods start from the same freshly built comparison list. validate merges
 * failures into one result, and getValidationResults returns one result per comparison.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.PartyIdentification248Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PartyIdentification248Choice__1Validator implements Validator<PartyIdentification248Choice__1> {

	/**
	 * The null test turns lgl into a count of 0 or 1. The bounds 1..1 make 1 the only passing
	 * count, so a missing lgl gives a failing comparison with an error message.
	 */
	private List<ComparisonResult> getComparisonResults(PartyIdentification248Choice__1 o) {
		return Lists.newArrayList(
				checkCardinality("lgl", o.getLgl() != null ? 1:0, 1, 1)
		);
	}
	

	@Override
	public ValidationResult<PartyIdentification248Choice__1> validate(RosettaPath path, PartyIdentification248Choice__1 o) {
		// Only failed comparisons contribute, with their messages joined by "; ". With the single
		// check here, the string is either empty or that one message.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// The decision rests on the joined text alone: non-empty text gives a failure carrying it,
		// and empty text gives a success.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("PartyIdentification248Choice__1", ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "", error);
		}
		return success("PartyIdentification248Choice__1", ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PartyIdentification248Choice__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
		    		// Failure is chosen by a non-empty error on the comparison itself, and the
		    		// list holds one entry per comparison, so it has exactly one entry here.
		    		if (!Strings.isNullOrEmpty(res.getError())) {
		    			return failure("PartyIdentification248Choice__1", ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "", res.getError());
		    		}
		    		return success("PartyIdentification248Choice__1", ValidationType.CARDINALITY, "PartyIdentification248Choice__1", path, "");
		    	})
		    	.collect(Collectors.toList());
	}

}
