/*
 * Verifies that an EnergyCommodityOther2__1 has both basePdct and subPdct set, each counted as 1
 * when non-null and 0 when null and required to equal 1. The two checks come from
 * getComparisonResults, which validate reduces to a single CARDINALITY success or failure and
 * getValidationResults expands into one result per field. No state is kept between calls.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyCommodityOther2__1;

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
public class EnergyCommodityOther2__1Validator implements Validator<EnergyCommodityOther2__1> {

	private List<ComparisonResult> getComparisonResults(EnergyCommodityOther2__1 o) {
		return Lists.newArrayList(
			checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1)
			, checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<EnergyCommodityOther2__1> validate(RosettaPath path, EnergyCommodityOther2__1 o) {
		// Keeps only failed checks, so if basePdct is present and subPdct absent, error holds the
		// subPdct message alone and the result is a failure.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return failure("EnergyCommodityOther2__1", CARDINALITY, "EnergyCommodityOther2__1", path, "", error);
		}
		return success("EnergyCommodityOther2__1", CARDINALITY, "EnergyCommodityOther2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyCommodityOther2__1 o) {
		// Returns exactly two results, one per field in list order, whatever the input.
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("EnergyCommodityOther2__1", CARDINALITY, "EnergyCommodityOther2__1", path, "", res.getError());
			return success("EnergyCommodityOther2__1", CARDINALITY, "EnergyCommodityOther2__1", path, "");
		}).collect(Collectors.toList());
	}
}
