/*
 * Requires an EnergyCommodityRenewableEnergy2__1 to have exactly one basePdct and exactly one
 * subPdct, reporting both checks as CARDINALITY results. getComparisonResults turns each field
 * into a count of 1 or 0 and compares it with the bounds 1 to 1. validate condenses the checks to
 * one result carrying every failed message, and getValidationResults keeps a separate result for
 * each field.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyCommodityRenewableEnergy2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.CARDINALITY;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

/**
 * Checks that basePdct and subPdct are each present exactly once.
 */
public class EnergyCommodityRenewableEnergy2__1Validator implements Validator<EnergyCommodityRenewableEnergy2__1> {

	/**
	 * A new list on each call, so validate and getValidationResults may be called in any order or
	 * repeatedly; o must not be null.
	 */
	private List<ComparisonResult> getComparisonResults(EnergyCommodityRenewableEnergy2__1 o) {
		return Lists.newArrayList(
			checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1)
			, checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<EnergyCommodityRenewableEnergy2__1> validate(RosettaPath path, EnergyCommodityRenewableEnergy2__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return failure("EnergyCommodityRenewableEnergy2__1", CARDINALITY, "EnergyCommodityRenewableEnergy2__1", path, "", error);
		}
		return success("EnergyCommodityRenewableEnergy2__1", CARDINALITY, "EnergyCommodityRenewableEnergy2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyCommodityRenewableEnergy2__1 o) {
		// Chooses failure by a non-empty error string rather than by res.get(); with basePdct null
		// and subPdct set, the first result is a failure and the second a success.
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("EnergyCommodityRenewableEnergy2__1", CARDINALITY, "EnergyCommodityRenewableEnergy2__1", path, "", res.getError());
			return success("EnergyCommodityRenewableEnergy2__1", CARDINALITY, "EnergyCommodityRenewableEnergy2__1", path, "");
		}).collect(Collectors.toList());
	}
}
