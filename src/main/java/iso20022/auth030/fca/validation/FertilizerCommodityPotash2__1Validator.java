/*
 * Validates that a FertilizerCommodityPotash2__1 carries exactly one basePdct and exactly one
 * subPdct, and reports CARDINALITY results. getComparisonResults creates the two checks anew on
 * each call. validate turns them into one result whose message lists every failed check, and
 * getValidationResults maps each check to its own result, basePdct first.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommodityPotash2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommodityPotash2__1Validator implements Validator<FertilizerCommodityPotash2__1> {

	/**
	 * A field counts as 1 if non-null and 0 if null, and both minimum and maximum are 1, so
	 * absence is the only failure. o itself must not be null.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommodityPotash2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
				ExpressionOperators.checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}
	
	@Override
	public ValidationResult<FertilizerCommodityPotash2__1> validate(RosettaPath path, FertilizerCommodityPotash2__1 o) {
		// For example, subPdct null and basePdct present leaves just the subPdct message, so
		// validate returns failure with that one text.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("FertilizerCommodityPotash2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityPotash2__1", path, "", failureMessages);
		} else {
			return ValidationResult.success("FertilizerCommodityPotash2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityPotash2__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommodityPotash2__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Failure is decided by non-empty error text rather than get(). The returned list
				// is always length two.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FertilizerCommodityPotash2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityPotash2__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FertilizerCommodityPotash2__1", ValidationResult.ValidationType.CARDINALITY, "FertilizerCommodityPotash2__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
	
	
}
