/*
 * Checks the cardinality of a TradeReport34Choice__1 object, in which mrgnUpd and crrctn are each
 * allowed at most once. A null test counts each field as 1 or 0, so with bounds of 0 and 1 neither
 * check can leave its range. validate merges any failure messages into one result, and
 * getValidationResults maps the same comparisons to one result each.
 */
package iso20022.auth108.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth108.asic.TradeReport34Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class TradeReport34Choice__1Validator implements Validator<TradeReport34Choice__1> {

	private List<ComparisonResult> getComparisonResults(TradeReport34Choice__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("mrgnUpd", o.getMrgnUpd() != null ? 1 : 0, 0, 1),
				ExpressionOperators.checkCardinality("crrctn", o.getCrrctn() != null ? 1 : 0, 0, 1)
			);
	}

	@Override
	public ValidationResult<TradeReport34Choice__1> validate(RosettaPath path, TradeReport34Choice__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		// Joining an empty stream yields an empty string, so when no comparison failed this test
		// passes over the failure branch. A single success is then returned with the same type
		// name and path.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeReport34Choice__1", ValidationType.CARDINALITY, "TradeReport34Choice__1", path, "", error);
		}
		return ValidationResult.success("TradeReport34Choice__1", ValidationType.CARDINALITY, "TradeReport34Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeReport34Choice__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if(!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TradeReport34Choice__1", ValidationType.CARDINALITY, "TradeReport34Choice__1", path, "", res.getError());
				}
				return ValidationResult.success("TradeReport34Choice__1", ValidationType.CARDINALITY, "TradeReport34Choice__1", path, "");
			})
			.collect(Collectors.toList());
	}
}
