/*
 * Type-format validator for FreightCommodityOther2__1 that defines no checks, so it accepts every
 * instance. Its two public methods build a list of checks and then either fold the failures into
 * one TYPE_FORMAT result or map each check to its own result.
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

import static java.util.stream.Collectors.joining;

@SuppressWarnings("unused")
public class FreightCommodityOther2__1TypeFormatValidator implements Validator<FreightCommodityOther2__1> {

	/**
	 * The list is empty, so o is never read here and a null argument causes no error.
	 */
	private List<ComparisonResult> getComparisonResults(FreightCommodityOther2__1 o) {
		return Lists.newArrayList(
			);
	}

	@Override
	public ValidationResult<FreightCommodityOther2__1> validate(RosettaPath path, FreightCommodityOther2__1 o){
		// Joining an empty stream gives an empty string, so the success branch below is always
		// taken.
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage))
			return ValidationResult.<FreightCommodityOther2__1>failure("FreightCommodityOther2__1", ValidationType.TYPE_FORMAT, "FreightCommodityOther2__1", path, "", failureMessage);
		return ValidationResult.<FreightCommodityOther2__1>success("FreightCommodityOther2__1", ValidationType.TYPE_FORMAT, "FreightCommodityOther2__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, FreightCommodityOther2__1 o){
		// With no checks, this returns an empty list rather than a single success entry.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError()))	{
						return ValidationResult.<FreightCommodityOther2__1>failure("FreightCommodityOther2__1", ValidationType.TYPE_FORMAT, "FreightCommodityOther2__1", path, "", res.getError());
					}
					return ValidationResult.<FreightCommodityOther2__1>success("FreightCommodityOther2__1", ValidationType.TYPE_FORMAT, "FreightCommodityOther2__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
