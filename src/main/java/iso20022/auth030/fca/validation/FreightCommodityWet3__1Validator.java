/*
 * Enforces that a FreightCommodityWet3__1 has basePdct, subPdct and addtlSubPdct present, with
 * results tagged CARDINALITY and the given path. validate reduces the three checks to one
 * pass-or-fail result whose message lists every missing field. getValidationResults keeps the
 * checks apart, one result per field.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FreightCommodityWet3__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class FreightCommodityWet3__1Validator implements Validator<FreightCommodityWet3__1> {

	/**
	 * Presence is turned into a count of 1 or 0 and checked against a minimum and maximum of 1, so
	 * a null field fails. A null o would throw as soon as its getters are called.
	 */
	private List<ComparisonResult> getComparisonResults(FreightCommodityWet3__1 o) {
		return Lists.newArrayList(
				checkCardinality("basePdct", o.getBasePdct()!=null?  1 : 0, 1 , 1) ,
				checkCardinality("subPdct", o.getSubPdct()!=null?  1 : 0, 1 , 1) ,
				checkCardinality("addtlSubPdct", o.getAddtlSubPdct()!=null?  1 : 0, 1 , 1)
			);
	}

	@Override
	public ValidationResult<FreightCommodityWet3__1> validate(RosettaPath path, FreightCommodityWet3__1 o){
		// Failures keep the order of the checks. With all three fields null, the message holds
		// three errors separated by "; ".
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<FreightCommodityWet3__1>failure("FreightCommodityWet3__1", ValidationType.CARDINALITY, "FreightCommodityWet3__1", path, "", failureMessage);
		return ValidationResult.<FreightCommodityWet3__1>success("FreightCommodityWet3__1", ValidationType.CARDINALITY, "FreightCommodityWet3__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FreightCommodityWet3__1 o){
		return getComparisonResults(o).stream()
				.map(res -> {
					// The test is on the error text, not on get(), and each check maps to exactly
					// one result.
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<FreightCommodityWet3__1>failure("FreightCommodityWet3__1", ValidationType.CARDINALITY, "FreightCommodityWet3__1", path, "", res.getError());
					}
					return ValidationResult.<FreightCommodityWet3__1>success("FreightCommodityWet3__1", ValidationType.CARDINALITY, "FreightCommodityWet3__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
