/*
 * Checks the cardinality of the ccp field on a ClearingPartyAndTime23__1. Presence counts as 1
 * when the getter returns non-null and 0 otherwise, and that count is checked against bounds 0 to
 * 1. validate folds the checks into one result, while getValidationResults returns one result per
 * check.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.ClearingPartyAndTime23__1;

import java.util.List;
import java.util.stream.Collectors;

public class ClearingPartyAndTime23__1Validator implements Validator<ClearingPartyAndTime23__1> {

	/**
	 * Builds a fresh check list on every call, so the two public methods share no state; the
	 * object must be non-null because its getter is called directly.
	 */
	private List<ComparisonResult> getComparisonResults(ClearingPartyAndTime23__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("ccp", 
					o.getCcp()!=null?1:0, 
 					0, 
					1)
				);
	}
	
	@Override
	public ValidationResult<ClearingPartyAndTime23__1> validate(RosettaPath path, ClearingPartyAndTime23__1 o) {
		// Only checks whose get() is false add a message, and the messages are joined with "; ".
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// An empty joined string means no check failed, so control falls through to success.
		if( !Strings.isNullOrEmpty(error)) {
        	return ValidationResult.failure("ClearingPartyAndTime23__1", ValidationType.CARDINALITY, "ClearingPartyAndTime23__1", path, "", error);
        }
		
		return ValidationResult.success("ClearingPartyAndTime23__1", ValidationType.CARDINALITY, "ClearingPartyAndTime23__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, ClearingPartyAndTime23__1 o) {
		return getComparisonResults(o).stream()
		.map(res -> {
            // Here a check counts as failed by having non-empty error text, not by its get()
            // value.
            if (!Strings.isNullOrEmpty(res.getError())) {
                return ValidationResult.failure("ClearingPartyAndTime23__1", ValidationType.CARDINALITY, "ClearingPartyAndTime23__1", path, "", res.getError());
            } else {
                return ValidationResult.success("ClearingPartyAndTime23__1", ValidationType.CARDINALITY, "ClearingPartyAndTime23__1", path, "");
            }
        })
        .collect(Collectors.toList());
	}
	
}
