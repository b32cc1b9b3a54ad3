/*
 * Checks the field counts of an AssetClassCommodityMetal2Choice__1 against their allowed ranges.
 * Both validation entry points draw on one shared list of per-field checks: validate merges them
 * into a single result, and getValidationResults reports each check on its own.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AssetClassCommodityMetal2Choice__1;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Validates <code>AssetClassCommodityMetal2Choice__1</code>.
 */
public class AssetClassCommodityMetal2Choice__1Validator implements Validator<AssetClassCommodityMetal2Choice__1> {
	
	/**
	 * Builds one check per field, nonPrcs first and then prcs. Each field counts as 1 when
	 * non-null and 0 otherwise, and that count is tested against the range 0 to 1. A check added
	 * here reaches both validation methods.
	 */
	private List<ComparisonResult> getComparisonResults(AssetClassCommodityMetal2Choice__1 o) {
		return Lists.newArrayList(
							ExpressionOperators.checkCardinality("nonPrcs", o.getNonPrcs()!=null?1:0, 0, 1),
							ExpressionOperators.checkCardinality("prcs", o.getPrcs()!=null?1:0, 0, 1)
				);
		}

	@Override
	public ValidationResult<AssetClassCommodityMetal2Choice__1> validate(RosettaPath path, AssetClassCommodityMetal2Choice__1 o) {
		// Only failed checks are kept, and their messages are joined with "; ". Two failures give
		// "errA; errB", and none gives an empty string.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		// An empty joined string means every check passed.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AssetClassCommodityMetal2Choice__1", ValidationType.CARDINALITY, "AssetClassCommodityMetal2Choice__1", path, "", error);
		}
		return ValidationResult.success("AssetClassCommodityMetal2Choice__1", ValidationType.CARDINALITY, "AssetClassCommodityMetal2Choice__1", path, "");
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AssetClassCommodityMetal2Choice__1 o) {
		// Returns one result per check, in the same order. Each check fails by whether it carries
		// an error message, not by its boolean value.
		return getComparisonResults(o).stream().map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("AssetClassCommodityMetal2Choice__1", ValidationType.CARDINALITY, "AssetClassCommodityMetal2Choice__1", path, "", res.getError());
				}
				return ValidationResult.success("AssetClassCommodityMetal2Choice__1", ValidationType.CARDINALITY, "AssetClassCommodityMetal2Choice__1", path, "");
			})
		.collect(Collectors.toList());
	}
}
