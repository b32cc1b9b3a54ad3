/*
 * Cardinality validator for PaperCommodityPulp2__1 in which basePdct and subPdct must each be set,
 * checked as a count of 0 or 1 against bounds of 1 to 1. validate returns one CARDINALITY result
 * summarising both checks, and getValidationResults returns one result per check.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PaperCommodityPulp2__1;

import java.util.List;
import java.util.stream.Collectors;

public class PaperCommodityPulp2__1Validator implements Validator<PaperCommodityPulp2__1> {

	/**
	 * Both checks are evaluated eagerly into a new list on every call, so o must not be null.
	 */
	private List<ComparisonResult> getComparisonResults(PaperCommodityPulp2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
			ExpressionOperators.checkCardinality("basePdct",
				o.getBasePdct()!=null ? 1 : 0, 1, 1),
			ExpressionOperators.checkCardinality("subPdct",
				o.getSubPdct()!=null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<PaperCommodityPulp2__1> validate(RosettaPath path, PaperCommodityPulp2__1 o) {
		// Example: when both fields are null, both checks fail and the result is one failure whose
		// error is the two messages joined by "; ". When both are set, the string is empty and
		// success is returned.
		String error =
			getComparisonResults(o).stream().filter(res -> !res.get())
				.map(res -> 
				(res.getError()))
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("PaperCommodityPulp2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityPulp2__1", path, "", error);
		}
		return ValidationResult.success("PaperCommodityPulp2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityPulp2__1", path, "");
	}


	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PaperCommodityPulp2__1 o){
		// Gives two results in field order. Failure is decided by non-empty error text, not by
		// get().
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("PaperCommodityPulp2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityPulp2__1", path, "", res.getError());
					}
					return ValidationResult.success("PaperCommodityPulp2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityPulp2__1", path, "");
				}).collect(Collectors.toList());
	}
}
