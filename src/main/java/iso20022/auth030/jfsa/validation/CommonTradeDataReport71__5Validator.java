/*
 * Checks that a CommonTradeDataReport71__5 holds exactly one txData and reports the outcome as
 * CARDINALITY validation results. getComparisonResults builds the single check, validate folds it
 * into one result, and getValidationResults returns one result per check.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.CommonTradeDataReport71__5;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class CommonTradeDataReport71__5Validator implements Validator<CommonTradeDataReport71__5> {

	/**
	 * Counts txData as 1 when its getter returns non-null and 0 otherwise, then tests that count
	 * against bounds 1..1. The argument must not be null, because the getter is called on it
	 * directly.
	 */
	private List<ComparisonResult> getComparisonResults(CommonTradeDataReport71__5 o) {
		return Lists.newArrayList(
				checkCardinality("txData", o.getTxData()!=null?1:0, 1,1)
			);
	}
	
	@Override
	public ValidationResult<CommonTradeDataReport71__5> validate(RosettaPath path, CommonTradeDataReport71__5 o) {
		// Keeps only failing checks and joins their messages with "; ", so an empty string means
		// the object passed.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("CommonTradeDataReport71__5", ValidationType.CARDINALITY, "CommonTradeDataReport71__5", path, "", error);
		}
        return ValidationResult.success("CommonTradeDataReport71__5", ValidationType.CARDINALITY, "CommonTradeDataReport71__5", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, CommonTradeDataReport71__5 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Each check maps to its own result: a failure carrying that check's message
					// when it has one, otherwise a success.
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("CommonTradeDataReport71__5", ValidationType.CARDINALITY, "CommonTradeDataReport71__5", path, "", res.getError());
					}
					return ValidationResult.success("CommonTradeDataReport71__5", ValidationType.CARDINALITY, "CommonTradeDataReport71__5", path, "");
				})
				.collect(Collectors.toList());	
	}
}
