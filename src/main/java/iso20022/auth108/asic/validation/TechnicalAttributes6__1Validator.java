/*
 * Checks the cardinality of a TechnicalAttributes6__1 object: techRcrdId must be present exactly
 * once, and rptRctTmStmp at most once. A null test turns each field's presence into a count of 1
 * or 0. Both public methods rebuild the same comparison list from getComparisonResults on every
 * call, so nothing is kept between calls. validate folds the outcomes into one result, while
 * getValidationResults returns one result per field.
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

import iso20022.auth108.asic.TechnicalAttributes6__1;

import java.util.List;
import java.util.stream.Collectors;

public class TechnicalAttributes6__1Validator implements Validator<TechnicalAttributes6__1> {

	/**
	 * Builds a fresh list on each call, with bounds given as (min, max). A null techRcrdId gives a
	 * count of 0 against a minimum of 1 and fails. rptRctTmStmp can only count 0 or 1, so it
	 * always falls within 0..1.
	 */
	private List<ComparisonResult> getComparisonResults(TechnicalAttributes6__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("techRcrdId", o.getTechRcrdId() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("rptRctTmStmp", o.getRptRctTmStmp() != null ? 1 : 0, 0, 1)
			);
	}

	@Override
	public ValidationResult<TechnicalAttributes6__1> validate(RosettaPath path, TechnicalAttributes6__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TechnicalAttributes6__1", ValidationType.CARDINALITY, "TechnicalAttributes6__1", path, "", error);
		}
		return ValidationResult.success("TechnicalAttributes6__1", ValidationType.CARDINALITY, "TechnicalAttributes6__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TechnicalAttributes6__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				if(!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TechnicalAttributes6__1", ValidationType.CARDINALITY, "TechnicalAttributes6__1", path, "", res.getError());
				}
				return ValidationResult.success("TechnicalAttributes6__1", ValidationType.CARDINALITY, "TechnicalAttributes6__1", path, "");
			})
			.collect(Collectors.toList());
	}
}
