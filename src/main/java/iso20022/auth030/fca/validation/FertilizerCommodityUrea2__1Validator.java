/*
 * Checks that a FertilizerCommodityUrea2__1 carries exactly one basePdct and exactly one subPdct,
 * and emits CARDINALITY results. Both public methods reconstruct the two checks via
 * getComparisonResults. validate reduces them to one result carrying all failure messages, and
 * getValidationResults returns one result per check, in basePdct, subPdct order.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommodityUrea2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommodityUrea2__1Validator implements Validator<FertilizerCommodityUrea2__1> {

	/**
	 * Non-null counts as 1 and null as 0. Against a minimum and maximum of 1, a missing field is
	 * the only failing case. o must be non-null.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommodityUrea2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}
	
	@Override
	public ValidationResult<FertilizerCommodityUrea2__1> validate(RosettaPath path, FertilizerCommodityUrea2__1 o) {
		// For example, a null basePdct with subPdct set yields only the basePdct message; if both
		// are null, the two messages are joined with "; ".
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("FertilizerCommodityUrea2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityUrea2__1", path, "", failureMessages);
		} else {
			return ValidationResult.success("FertilizerCommodityUrea2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityUrea2__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommodityUrea2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Failure is keyed on non-empty error text, not on get(). The list always contains
				// exactly two entries.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FertilizerCommodityUrea2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityUrea2__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FertilizerCommodityUrea2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityUrea2__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
	
	
}
