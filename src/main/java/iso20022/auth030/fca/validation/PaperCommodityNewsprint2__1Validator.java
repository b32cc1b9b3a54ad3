/*
 * Cardinality validator for PaperCommodityNewsprint2__1 that requires exactly one basePdct and one
 * subPdct. Both public methods rebuild the same two checks through getComparisonResults. validate
 * collapses them into a single CARDINALITY result, and getValidationResults keeps one result per
 * field.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PaperCommodityNewsprint2__1;

import java.util.List;
import java.util.stream.Collectors;

public class PaperCommodityNewsprint2__1Validator implements Validator<PaperCommodityNewsprint2__1> {

	/**
	 * Presence is mapped to a count of 1 or 0 and compared with a minimum and maximum of 1. A null
	 * o throws NullPointerException at the first getter.
	 */
	private List<ComparisonResult> getComparisonResults(PaperCommodityNewsprint2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
			ExpressionOperators.checkCardinality("basePdct",
				o.getBasePdct()!=null ? 1 : 0, 1, 1),
			ExpressionOperators.checkCardinality("subPdct",
				o.getSubPdct()!=null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<PaperCommodityNewsprint2__1> validate(RosettaPath path, PaperCommodityNewsprint2__1 o) {
		// Only checks whose get() is false add their messages. One missing field gives its message
		// alone; two give both, separated by "; ".
		String error =
			getComparisonResults(o).stream().filter(res -> !res.get())
				.map(res -> 
				(res.getError()))
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("PaperCommodityNewsprint2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityNewsprint2__1", path, "", error);
		}
		return ValidationResult.success("PaperCommodityNewsprint2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityNewsprint2__1", path, "");
	}


	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PaperCommodityNewsprint2__1 o){
		// Returns exactly two results, basePdct first. A result becomes a failure when its error
		// text is non-empty.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("PaperCommodityNewsprint2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityNewsprint2__1", path, "", res.getError());
					}
					return ValidationResult.success("PaperCommodityNewsprint2__1", ValidationResult.ValidationType.CARDINALITY, "PaperCommodityNewsprint2__1", path, "");
				}).collect(Collectors.toList());
	}
}
