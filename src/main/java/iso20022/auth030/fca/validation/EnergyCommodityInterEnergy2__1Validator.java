/*
 * Validates the cardinality of an EnergyCommodityInterEnergy2__1 by counting basePdct and subPdct
 * as present (1) or absent (0) and requiring a count of exactly 1 for each. validate folds every
 * failed check into one CARDINALITY result whose message joins the errors, while
 * getValidationResults reports one result per check. Both call getComparisonResults afresh, so the
 * class holds no state and call order does not matter.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyCommodityInterEnergy2__1;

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
public class EnergyCommodityInterEnergy2__1Validator implements Validator<EnergyCommodityInterEnergy2__1> {

	/**
	 * Builds a new list of checks on each call; the getters are invoked directly on o, so o must
	 * not be null.
	 */
	private List<ComparisonResult> getComparisonResults(EnergyCommodityInterEnergy2__1 o) {
		return Lists.newArrayList(
			checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1)
			, checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<EnergyCommodityInterEnergy2__1> validate(RosettaPath path, EnergyCommodityInterEnergy2__1 o) {
		// With both fields null, two failed checks give two messages joined as "first; second";
		// with both set, the filtered stream is empty and joining yields "", which leads to
		// success.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return failure("EnergyCommodityInterEnergy2__1", CARDINALITY, "EnergyCommodityInterEnergy2__1", path, "", error);
		}
		return success("EnergyCommodityInterEnergy2__1", CARDINALITY, "EnergyCommodityInterEnergy2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyCommodityInterEnergy2__1 o) {
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("EnergyCommodityInterEnergy2__1", CARDINALITY, "EnergyCommodityInterEnergy2__1", path, "", res.getError());
			return success("EnergyCommodityInterEnergy2__1", CARDINALITY, "EnergyCommodityInterEnergy2__1", path, "");
		}).collect(Collectors.toList());
	}
}
