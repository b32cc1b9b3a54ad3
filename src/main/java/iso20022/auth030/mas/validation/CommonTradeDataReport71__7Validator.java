/*
 * Checks the cardinality of two fields on a CommonTradeDataReport71__7. ctrctData is checked
 * against bounds 0 to 1, and txData against bounds 1 to 1, so txData must be present exactly once.
 * Presence counts as 1 for a non-null getter result and 0 otherwise. validate merges all checks
 * into one result, while getValidationResults yields one result per check in list order.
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

import iso20022.auth030.mas.CommonTradeDataReport71__7;

import java.util.List;
import java.util.stream.Collectors;

public class CommonTradeDataReport71__7Validator implements Validator<CommonTradeDataReport71__7> {

	/**
	 * For example, an object with ctrctData set and txData null gives counts 1 and 0, so the
	 * txData count falls below its minimum of 1.
	 */
	private List<ComparisonResult> getComparisonResults(CommonTradeDataReport71__7 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("ctrctData", 
					o.getCtrctData()!=null?1:0, 
 					0, 
					1),
				ExpressionOperators.checkCardinality("txData", 
					o.getTxData()!=null?1:0, 
 					1, 
					1)
				);
	}
	
	@Override
	public ValidationResult<CommonTradeDataReport71__7> validate(RosettaPath path, CommonTradeDataReport71__7 o) {
		// Messages from failed checks are joined with "; " into the single failure text.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		if( !Strings.isNullOrEmpty(error)) {
        	return ValidationResult.failure("CommonTradeDataReport71__7", ValidationType.CARDINALITY, "CommonTradeDataReport71__7", path, "", error);
        }
		
		return ValidationResult.success("CommonTradeDataReport71__7", ValidationType.CARDINALITY, "CommonTradeDataReport71__7", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, CommonTradeDataReport71__7 o) {
		// Returns two results, one for ctrctData and then one for txData, each marked failed only
		// if its error text is non-empty.
		return getComparisonResults(o).stream()
		.map(res -> {
            if (!Strings.isNullOrEmpty(res.getError())) {
                return ValidationResult.failure("CommonTradeDataReport71__7", ValidationType.CARDINALITY, "CommonTradeDataReport71__7", path, "", res.getError());
            } else {
                return ValidationResult.success("CommonTradeDataReport71__7", ValidationType.CARDINALITY, "CommonTradeDataReport71__7", path, "");
            }
        })
        .collect(Collectors.toList());
	}
	
}
