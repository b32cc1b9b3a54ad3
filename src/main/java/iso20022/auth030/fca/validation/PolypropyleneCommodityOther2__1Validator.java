/*
 * Requires both basePdct and subPdct on a PolypropyleneCommodityOther2__1, and reports CARDINALITY
 * results. The two checks from getComparisonResults are merged by validate into one result and
 * kept separate by getValidationResults.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PolypropyleneCommodityOther2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PolypropyleneCommodityOther2__1Validator implements Validator<PolypropyleneCommodityOther2__1> {
	private List<ComparisonResult> getComparisonResults(PolypropyleneCommodityOther2__1 o) {
		// Each member counts as 1 if non-null and 0 if null, and each range is 1 to 1, so both
		// members must be present. The argument must be non-null, because its getters are called
		// directly.
		return Lists.newArrayList(
			checkCardinality("basePdct",
				o.getBasePdct()!=null? 1 : 0, 1, 1),
			checkCardinality("subPdct",
				o.getSubPdct()!=null? 1 : 0, 1, 1)
		);
	}
	
	@Override
	public ValidationResult<PolypropyleneCommodityOther2__1> validate(RosettaPath path, PolypropyleneCommodityOther2__1 o) {
		// When both members are missing, the two failure messages are joined as "basePdct message;
		// subPdct message" into one string.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// Any non-empty combined message produces a single failure that holds all the failed
		// checks' text.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("PolypropyleneCommodityOther2__1", ValidationType.CARDINALITY, "PolypropyleneCommodityOther2__1", path, "", error);
		}
		return success("PolypropyleneCommodityOther2__1", ValidationType.CARDINALITY, "PolypropyleneCommodityOther2__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PolypropyleneCommodityOther2__1 o) {
		// Always yields two results, basePdct then subPdct, so a caller can see which member
		// failed without parsing the joined text.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("PolypropyleneCommodityOther2__1", ValidationType.CARDINALITY, "PolypropyleneCommodityOther2__1", path, "", res.getError());
			}
			return ValidationResult.success("PolypropyleneCommodityOther2__1", ValidationType.CARDINALITY, "PolypropyleneCommodityOther2__1", path, "");
		})
				.collect(Collectors.toList());
	}
}
