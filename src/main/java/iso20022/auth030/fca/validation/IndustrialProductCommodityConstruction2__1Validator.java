/*
 * Checks that an IndustrialProductCommodityConstruction2__1 has both basePdct and subPdct set, and
 * reports CARDINALITY results. The two checks are rebuilt on each call. validate combines them
 * into one result, and getValidationResults returns one result per field. The TYPE_FORMAT
 * validator for this type is a separate class and has no checks.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.IndustrialProductCommodityConstruction2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class IndustrialProductCommodityConstruction2__1Validator implements Validator<IndustrialProductCommodityConstruction2__1> {

	private List<ComparisonResult> getComparisonResults(IndustrialProductCommodityConstruction2__1 o) {
		// Each field counts as 1 when non-null and 0 when null, and the bounds 1..1 make both
		// fields mandatory. o must not be null, since its getters are called.
		return Lists.newArrayList(
			checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
			checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<IndustrialProductCommodityConstruction2__1> validate(RosettaPath path, IndustrialProductCommodityConstruction2__1 o) {
		// For example, if both fields are null, both checks fail and their two messages are
		// joined, basePdct first, as "first; second" in one failure.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("IndustrialProductCommodityConstruction2__1", ValidationType.CARDINALITY, "IndustrialProductCommodityConstruction2__1", path, "", error);
		}
		return success("IndustrialProductCommodityConstruction2__1", ValidationType.CARDINALITY, "IndustrialProductCommodityConstruction2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, IndustrialProductCommodityConstruction2__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Returns two results, basePdct first and subPdct second. Each is a failure
					// only when its check carries an error message.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("IndustrialProductCommodityConstruction2__1", ValidationType.CARDINALITY, "IndustrialProductCommodityConstruction2__1", path, "", res.getError());
					}
					return success("IndustrialProductCommodityConstruction2__1", ValidationType.CARDINALITY, "IndustrialProductCommodityConstruction2__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
