/*
 * Cardinality counterpart to TradeData43__4TypeFormatValidator: it requires that a TradeData43__4
 * has ctrPtySpcfcData, cmonTradData and techAttrbts all present. getComparisonResults creates the
 * three checks. validate merges their failures into one CARDINALITY result, and
 * getValidationResults maps each check to its own result.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeData43__4;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeData43__4Validator implements Validator<TradeData43__4> {

	/**
	 * Each field is reduced to a presence count of 1 or 0 and must equal 1. A null o makes the
	 * first getter throw NullPointerException.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__4 o) {
		return Lists.newArrayList(
				checkCardinality("ctrPtySpcfcData", o.getCtrPtySpcfcData()!=null?1:0, 1, 1),
				checkCardinality("cmonTradData", o.getCmonTradData()!=null?1:0, 1, 1),
				checkCardinality("techAttrbts", o.getTechAttrbts()!=null?1:0, 1, 1)
			);
	}

	@Override
	public ValidationResult<TradeData43__4> validate(RosettaPath path, TradeData43__4 o) {
		// For example, with techAttrbts alone null, the result is a failure carrying that one
		// error. With none null, the string is empty.
		String failureMessages = getComparisonResults(o).stream()
			.filter(comparisonResult -> !comparisonResult.get())
			.map(c -> c.getError())
			.collect(joining("; "));
	
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return failure("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "", failureMessages);
		}
		return success("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__4 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// The decision uses the error text rather than get(), and yields exactly three
					// entries in field order.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "", res.getError());
					}
					return success("TradeData43__4", ValidationType.CARDINALITY, "TradeData43__4", path, "");
				})
				.collect(Collectors.toList());
	}
}
