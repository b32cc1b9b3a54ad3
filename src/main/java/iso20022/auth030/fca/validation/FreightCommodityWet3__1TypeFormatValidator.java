/*
 * Type-format validator for FreightCommodityWet3__1 that holds no format checks, so each call
 * reports success. validate returns one TYPE_FORMAT success and getValidationResults returns an
 * empty list, because both derive from the same empty list of checks.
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

import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class FreightCommodityWet3__1TypeFormatValidator implements Validator<FreightCommodityWet3__1> {

	/**
	 * No check reads o, so a null argument passes through without error.
	 */
	private List<ComparisonResult> getComparisonResults(FreightCommodityWet3__1 o) {
		return Lists.newArrayList(
			);
	}

	@Override
	public ValidationResult<FreightCommodityWet3__1> validate(RosettaPath path, FreightCommodityWet3__1 o){
		// There is nothing to filter, so the joined message is the empty string and the failure
		// branch is never reached.
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<FreightCommodityWet3__1>failure("FreightCommodityWet3__1", ValidationType.TYPE_FORMAT, "FreightCommodityWet3__1", path, "", failureMessage);
		return ValidationResult.<FreightCommodityWet3__1>success("FreightCommodityWet3__1", ValidationType.TYPE_FORMAT, "FreightCommodityWet3__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FreightCommodityWet3__1 o){
		// Mapping an empty list yields an empty list, not a success entry, so callers that count
		// results here see zero.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<FreightCommodityWet3__1>failure("FreightCommodityWet3__1", ValidationType.TYPE_FORMAT, "FreightCommodityWet3__1", path, "", res.getError());
					}
					return ValidationResult.<FreightCommodityWet3__1>success("FreightCommodityWet3__1", ValidationType.TYPE_FORMAT, "FreightCommodityWet3__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
