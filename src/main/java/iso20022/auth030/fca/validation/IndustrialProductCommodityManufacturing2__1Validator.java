/*
 * Checks that an IndustrialProductCommodityManufacturing2__1 has both basePdct and subPdct set,
 * and reports CARDINALITY results. A new list of two checks is built on every call. validate
 * merges the checks into one result, and getValidationResults returns one result per field. Format
 * checking for this type is done by a separate TYPE_FORMAT validator, which has no checks.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.IndustrialProductCommodityManufacturing2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class IndustrialProductCommodityManufacturing2__1Validator implements Validator<IndustrialProductCommodityManufacturing2__1> {

	private List<ComparisonResult> getComparisonResults(IndustrialProductCommodityManufacturing2__1 o) {
		// A non-null field counts as 1 and a null one as 0. The bounds 1..1 reject a 0, so each
		// field is required. o must be non-null, because both getters are called on it.
		return Lists.newArrayList(
			checkCardinality("basePdct", o.getBasePdct() != null ? 1 : 0, 1, 1),
			checkCardinality("subPdct", o.getSubPdct() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<IndustrialProductCommodityManufacturing2__1> validate(RosettaPath path, IndustrialProductCommodityManufacturing2__1 o) {
		// For example, if only subPdct is null, one check fails and the error string is that one
		// message, so validate returns a single failure.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("IndustrialProductCommodityManufacturing2__1", ValidationType.CARDINALITY, "IndustrialProductCommodityManufacturing2__1", path, "", error);
		}
		return success("IndustrialProductCommodityManufacturing2__1", ValidationType.CARDINALITY, "IndustrialProductCommodityManufacturing2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, IndustrialProductCommodityManufacturing2__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Returns two results, basePdct then subPdct. A result is a failure only when
					// its check has a non-empty error message.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("IndustrialProductCommodityManufacturing2__1", ValidationType.CARDINALITY, "IndustrialProductCommodityManufacturing2__1", path, "", res.getError());
					}
					return success("IndustrialProductCommodityManufacturing2__1", ValidationType.CARDINALITY, "IndustrialProductCommodityManufacturing2__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
