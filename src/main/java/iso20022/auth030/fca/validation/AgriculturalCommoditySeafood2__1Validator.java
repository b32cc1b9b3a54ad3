/*
 * Enforces that an AgriculturalCommoditySeafood2__1 has one basePdct and one subPdct, reporting
 * through CARDINALITY results. getComparisonResults builds a fresh list of the two checks on each
 * call. validate merges them into a single pass-or-fail result, and getValidationResults turns
 * each check into its own result, basePdct first.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AgriculturalCommoditySeafood2__1;

import java.util.List;
import java.util.stream.Collectors;

public class AgriculturalCommoditySeafood2__1Validator implements Validator<AgriculturalCommoditySeafood2__1> {

	/**
	 * A set field counts as 1 and a null one as 0, checked against a minimum and maximum of 1, so
	 * only absence can fail. Calling this with a null o throws a NullPointerException from the
	 * getters.
	 */
	private List<ComparisonResult> getComparisonResults(AgriculturalCommoditySeafood2__1 o) {
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("basePdct", 
						o.getBasePdct()!=null ? 1 : 0, 1, 1),
				ExpressionOperators.checkCardinality("subPdct", 
						o.getSubPdct()!=null ? 1 : 0, 1, 1));
	}

	@Override
	public ValidationResult<AgriculturalCommoditySeafood2__1> validate(RosettaPath path, AgriculturalCommoditySeafood2__1 o) {
		// Only failed checks contribute messages, joined by "; ", so if both fields are null the
		// single failure carries two messages.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AgriculturalCommoditySeafood2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommoditySeafood2__1", path, "", error);
		}
		return ValidationResult.success("AgriculturalCommoditySeafood2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommoditySeafood2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AgriculturalCommoditySeafood2__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Pass or fail is chosen here by whether the error text is empty, not by the
					// check's boolean as in validate.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("AgriculturalCommoditySeafood2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommoditySeafood2__1", path, "", res.getError());
					}
					return ValidationResult.success("AgriculturalCommoditySeafood2__1", ValidationResult.ValidationType.CARDINALITY, "AgriculturalCommoditySeafood2__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
