/*
 * Gives FertilizerCommodityOther2__1 a TYPE_FORMAT validator with an empty check list. validate
 * therefore always returns a single success, and getValidationResults always returns an empty
 * list. Both methods draw on getComparisonResults each time they are called.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.FertilizerCommodityOther2__1;

import java.util.List;
import java.util.stream.Collectors;

public class FertilizerCommodityOther2__1TypeFormatValidator implements Validator<FertilizerCommodityOther2__1> {

	/**
	 * No checks are defined and o is never dereferenced, so this works even for a null o.
	 */
	private List<ComparisonResult> getComparisonResults(FertilizerCommodityOther2__1 o) {
		return Lists.<ComparisonResult>newArrayList(
		);
	}
	
	@Override
	public ValidationResult<FertilizerCommodityOther2__1> validate(RosettaPath path, FertilizerCommodityOther2__1 o) {
		// With no entries, the joined string is "", which sends control to the success branch.
		String failureMessages = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("FertilizerCommodityOther2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityOther2__1", path, "", failureMessages);
		} else {
			return ValidationResult.success("FertilizerCommodityOther2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityOther2__1", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FertilizerCommodityOther2__1 o) {
		// The list has one result per check, so it is empty here, not a lone success.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("FertilizerCommodityOther2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityOther2__1", path, "", res.getError());
				} else {
					return ValidationResult.success("FertilizerCommodityOther2__1", ValidationResult.ValidationType.TYPE_FORMAT, "FertilizerCommodityOther2__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
	
	
}
