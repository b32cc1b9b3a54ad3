/*
 * Checks that a CommonTradeDataReport71__7 has at most one ctrctData and exactly one txData,
 * reporting CARDINALITY validation results. getComparisonResults builds both checks in that order.
 * validate merges their failures into one result, while getValidationResults keeps one result per
 * check.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.CommonTradeDataReport71__7;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class CommonTradeDataReport71__7Validator implements Validator<CommonTradeDataReport71__7> {

	/**
	 * A null test reduces presence to 0 or 1. With bounds 0..1, ctrctData is met either way, so
	 * only a missing txData, with count 0 against a minimum of 1, can fail here. The argument
	 * itself must be non-null.
	 */
	private List<ComparisonResult> getComparisonResults(CommonTradeDataReport71__7 o) {
		return Lists.newArrayList(
				checkCardinality("ctrctData", o.getCtrctData()!=null?1:0, 0,1),
				checkCardinality("txData", o.getTxData()!=null?1:0, 1,1)
			);
	}
	
	@Override
	public ValidationResult<CommonTradeDataReport71__7> validate(RosettaPath path, CommonTradeDataReport71__7 o) {
		// Messages from failing checks are concatenated with "; ". An empty join selects the
		// success branch below.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("CommonTradeDataReport71__7", ValidationType.CARDINALITY, "CommonTradeDataReport71__7", path, "", error);
		}
        return ValidationResult.success("CommonTradeDataReport71__7", ValidationType.CARDINALITY, "CommonTradeDataReport71__7", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, CommonTradeDataReport71__7 o) {
		// Yields two results in check order, each a failure carrying its own message or a success
		// when that message is empty.
		return getComparisonResults(o).stream()
				.map(res -> {
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("CommonTradeDataReport71__7", ValidationType.CARDINALITY, "CommonTradeDataReport71__7", path, "", res.getError());
					}
					return ValidationResult.success("CommonTradeDataReport71__7", ValidationType.CARDINALITY, "CommonTradeDataReport71__7", path, "");
				})
				.collect(Collectors.toList());	
	}
}
