/*
 * Enforces that a PolypropyleneCommodityPlastic2__1 has both basePdct and subPdct, and reports the
 * outcome as CARDINALITY results. validate merges the two checks from getComparisonResults into
 * one result, while getValidationResults returns them one by one, in order.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PolypropyleneCommodityPlastic2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PolypropyleneCommodityPlastic2__1Validator implements Validator<PolypropyleneCommodityPlastic2__1> {
	private List<ComparisonResult> getComparisonResults(PolypropyleneCommodityPlastic2__1 o) {
		// A non-null member counts as 1 and a null one as 0, and each must lie between 1 and 1.
		// For example, if basePdct is set but subPdct is null, the counts are 1 and 0, and only
		// the subPdct check fails.
		return Lists.newArrayList(
			checkCardinality("basePdct",
				o.getBasePdct()!=null? 1 : 0, 1, 1),
			checkCardinality("subPdct",
				o.getSubPdct()!=null? 1 : 0, 1, 1)
		);
	}
	
	@Override
	public ValidationResult<PolypropyleneCommodityPlastic2__1> validate(RosettaPath path, PolypropyleneCommodityPlastic2__1 o) {
		// Only failing checks are kept, and their messages are separated by "; ".
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// A non-empty combined string leads to one failure result that carries every message.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("PolypropyleneCommodityPlastic2__1", ValidationType.CARDINALITY, "PolypropyleneCommodityPlastic2__1", path, "", error);
		}
		return success("PolypropyleneCommodityPlastic2__1", ValidationType.CARDINALITY, "PolypropyleneCommodityPlastic2__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PolypropyleneCommodityPlastic2__1 o) {
		// Returns two results in declaration order, each judged by whether its own error text is
		// empty.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("PolypropyleneCommodityPlastic2__1", ValidationType.CARDINALITY, "PolypropyleneCommodityPlastic2__1", path, "", res.getError());
			}
			return ValidationResult.success("PolypropyleneCommodityPlastic2__1", ValidationType.CARDINALITY, "PolypropyleneCommodityPlastic2__1", path, "");
		})
				.collect(Collectors.toList());
	}
}
