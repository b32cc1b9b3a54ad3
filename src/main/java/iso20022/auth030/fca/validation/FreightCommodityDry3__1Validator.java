/*
 * Checks that a FreightCommodityDry3__1 has its basePdct, subPdct and addtlSubPdct set, and
 * reports the outcome as CARDINALITY results. Both public methods rebuild the same three checks
 * through getComparisonResults. validate folds them into a single result, while
 * getValidationResults gives one result per check.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FreightCommodityDry3__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class FreightCommodityDry3__1Validator implements Validator<FreightCommodityDry3__1> {

	/**
	 * Each field counts as 1 when non-null and 0 when null, and the bounds 1..1 make every field
	 * mandatory. o itself must not be null, since its getters are called on it directly.
	 */
	private List<ComparisonResult> getComparisonResults(FreightCommodityDry3__1 o) {
		return Lists.newArrayList(
				checkCardinality("basePdct", o.getBasePdct()!=null?  1 : 0, 1 , 1) ,
				checkCardinality("subPdct", o.getSubPdct()!=null?  1 : 0, 1 , 1) ,
				checkCardinality("addtlSubPdct", o.getAddtlSubPdct()!=null?  1 : 0, 1 , 1)
			);
	}

	@Override
	public ValidationResult<FreightCommodityDry3__1> validate(RosettaPath path, FreightCommodityDry3__1 o){
		// Only failed checks contribute to the message. If basePdct and subPdct are both missing,
		// their two errors are joined as "first; second".
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<FreightCommodityDry3__1>failure("FreightCommodityDry3__1", ValidationType.CARDINALITY, "FreightCommodityDry3__1", path, "", failureMessage);
		return ValidationResult.<FreightCommodityDry3__1>success("FreightCommodityDry3__1", ValidationType.CARDINALITY, "FreightCommodityDry3__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FreightCommodityDry3__1 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// The choice here rests on whether the check carries error text, not on get().
					// Three checks therefore map to three results.
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<FreightCommodityDry3__1>failure("FreightCommodityDry3__1", ValidationType.CARDINALITY, "FreightCommodityDry3__1", path, "", res.getError());
					}
					return ValidationResult.<FreightCommodityDry3__1>success("FreightCommodityDry3__1", ValidationType.CARDINALITY, "FreightCommodityDry3__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
