/*
 * Enforces that an EnergyCommodityOil3__1 has basePdct, subPdct and addtlSubPdct each set exactly
 * once, as CARDINALITY checks. Every field maps to a count of 1 if non-null or 0 if null, and each
 * count must lie in the range 1 to 1. validate returns one combined result, failing if any field
 * is missing, and getValidationResults returns three results, one per field.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyCommodityOil3__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.CARDINALITY;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

/**
 * Checks that basePdct, subPdct and addtlSubPdct are each present exactly once.
 */
public class EnergyCommodityOil3__1Validator implements Validator<EnergyCommodityOil3__1> {

	private List<ComparisonResult> getComparisonResults(EnergyCommodityOil3__1 o) {
		// Three checks in fixed order; o must be non-null since each getter is called on it.
		return Lists.newArrayList(
			checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1)
			, checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
			, checkCardinality("addtlSubPdct", o.getAddtlSubPdct() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<EnergyCommodityOil3__1> validate(RosettaPath path, EnergyCommodityOil3__1 o) {
		// If only addtlSubPdct is null, one check fails and error holds just its message; if all
		// three are null, the three messages are joined with "; ".
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return failure("EnergyCommodityOil3__1", CARDINALITY, "EnergyCommodityOil3__1", path, "", error);
		}
		return success("EnergyCommodityOil3__1", CARDINALITY, "EnergyCommodityOil3__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyCommodityOil3__1 o) {
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("EnergyCommodityOil3__1", CARDINALITY, "EnergyCommodityOil3__1", path, "", res.getError());
			return success("EnergyCommodityOil3__1", CARDINALITY, "EnergyCommodityOil3__1", path, "");
		}).collect(Collectors.toList());
	}
}
