/*
 * Cardinality validator for PaperCommodityContainerBoard2__1 that requires basePdct and subPdct to
 * each be present exactly once. getComparisonResults builds the two checks. validate folds the
 * failing ones into a single CARDINALITY result, while getValidationResults reports one result per
 * check.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PaperCommodityContainerBoard2__1;

import java.util.List;
import java.util.stream.Collectors;

public class PaperCommodityContainerBoard2__1Validator implements Validator<PaperCommodityContainerBoard2__1> {

	/**
	 * Each field counts as 1 if non-null and 0 otherwise, and is checked against a minimum and
	 * maximum of 1. The object o must be non-null, or the getter calls throw NullPointerException.
	 */
	private List<ComparisonResult> getComparisonResults(PaperCommodityContainerBoard2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
			ExpressionOperators.checkCardinality("basePdct",
				o.getBasePdct()!=null ? 1 : 0, 1, 1),
			ExpressionOperators.checkCardinality("subPdct",
				o.getSubPdct()!=null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<PaperCommodityContainerBoard2__1> validate(RosettaPath path, PaperCommodityContainerBoard2__1 o) {
		// Example: with basePdct set and subPdct null the counts are 1 and 0, so only the subPdct
		// check fails and its message alone forms the error. If both are null, the two messages
		// are joined with "; ".
		String error =
			getComparisonResults(o).stream().filter(res -> !res.get())
				.map(res -> 
				(res.getError()))
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("PaperCommodityContainerBoard2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityContainerBoard2__1", path, "", error);
		}
		return ValidationResult.success("PaperCommodityContainerBoard2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityContainerBoard2__1", path, "");
	}


	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PaperCommodityContainerBoard2__1 o){
		// Always yields two results, basePdct first and subPdct second. Each is marked a failure
		// only when its error text is non-empty.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("PaperCommodityContainerBoard2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityContainerBoard2__1", path, "", res.getError());
					}
					return ValidationResult.success("PaperCommodityContainerBoard2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityContainerBoard2__1", path, "");
				}).collect(Collectors.toList());
	}
}
