/*
 * Checks that an EnergyCommodityLightEnd2__1 carries exactly one basePdct and exactly one subPdct,
 * reporting breaches as CARDINALITY results. Each field's presence becomes a count of 1 or 0,
 * which is compared against the bounds 1 to 1. validate merges failures into a single result, and
 * getValidationResults keeps one result per field; both draw on getComparisonResults.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyCommodityLightEnd2__1;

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
public class EnergyCommodityLightEnd2__1Validator implements Validator<EnergyCommodityLightEnd2__1> {

	private List<ComparisonResult> getComparisonResults(EnergyCommodityLightEnd2__1 o) {
		// The order of entries here sets the order of messages in validate and of results in
		// getValidationResults; a present field counts as 1 and an absent one as 0.
		return Lists.newArrayList(
			checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1)
			, checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<EnergyCommodityLightEnd2__1> validate(RosettaPath path, EnergyCommodityLightEnd2__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return failure("EnergyCommodityLightEnd2__1", CARDINALITY, "EnergyCommodityLightEnd2__1", path, "", error);
		}
		return success("EnergyCommodityLightEnd2__1", CARDINALITY, "EnergyCommodityLightEnd2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyCommodityLightEnd2__1 o) {
		return getComparisonResults(o).stream().map(res -> {
			// Decides by the error text rather than by res.get(), so a check yields failure only
			// when it carries a non-empty message.
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("EnergyCommodityLightEnd2__1", CARDINALITY, "EnergyCommodityLightEnd2__1", path, "", res.getError());
			return success("EnergyCommodityLightEnd2__1", CARDINALITY, "EnergyCommodityLightEnd2__1", path, "");
		}).collect(Collectors.toList());
	}
}
