/*
 * Requires a FreightCommodityOther2__1 to carry both basePdct and subPdct, and reports CARDINALITY
 * results. getComparisonResults builds the two presence checks afresh on each call. validate
 * merges any failures into one result, and getValidationResults returns one result per check, both
 * tagged with the caller's path.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FreightCommodityOther2__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class FreightCommodityOther2__1Validator implements Validator<FreightCommodityOther2__1> {

	/**
	 * A field counts as 1 if set and 0 if null, and bounds of exactly 1..1 reject a missing field.
	 * o must be non-null because its getters are called on it directly.
	 */
	private List<ComparisonResult> getComparisonResults(FreightCommodityOther2__1 o) {
		return Lists.newArrayList(
				checkCardinality("basePdct", o.getBasePdct()!=null?  1 : 0, 1 , 1) ,
				checkCardinality("subPdct", o.getSubPdct()!=null?  1 : 0, 1 , 1)
			);
	}

	@Override
	public ValidationResult<FreightCommodityOther2__1> validate(RosettaPath path, FreightCommodityOther2__1 o){
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		// The merged message is empty only when both checks pass. If only subPdct is missing, the
		// failure carries just that one error with no separator.
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<FreightCommodityOther2__1>failure("FreightCommodityOther2__1", ValidationType.CARDINALITY, "FreightCommodityOther2__1", path, "", failureMessage);
		return ValidationResult.<FreightCommodityOther2__1>success("FreightCommodityOther2__1", ValidationType.CARDINALITY, "FreightCommodityOther2__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FreightCommodityOther2__1 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// Produces one result per check, in the order basePdct then subPdct.
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<FreightCommodityOther2__1>failure("FreightCommodityOther2__1", ValidationType.CARDINALITY, "FreightCommodityOther2__1", path, "", res.getError());
					}
					return ValidationResult.<FreightCommodityOther2__1>success("FreightCommodityOther2__1", ValidationType.CARDINALITY, "FreightCommodityOther2__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
