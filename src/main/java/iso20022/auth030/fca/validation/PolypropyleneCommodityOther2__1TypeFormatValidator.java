/*
 * Provides the TYPE_FORMAT validator for PolypropyleneCommodityOther2__1, but it defines no
 * checks. As a result, validate always returns success and getValidationResults always returns an
 * empty list.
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

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PolypropyleneCommodityOther2__1TypeFormatValidator implements Validator<PolypropyleneCommodityOther2__1> {
	/**
	 * The list is empty, so no member of the argument is read, and even a null argument reaches no
	 * getter here.
	 */
	private List<ComparisonResult> getComparisonResults(PolypropyleneCommodityOther2__1 o) {
		return Lists.newArrayList(
			
		);
	}
	
	@Override
	public ValidationResult<PolypropyleneCommodityOther2__1> validate(RosettaPath path, PolypropyleneCommodityOther2__1 o) {
		// Streaming an empty list and joining it gives "", so the failure branch below is never
		// taken with the current checks.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			// Failure is reported under TYPE_FORMAT rather than CARDINALITY, which keeps this
			// validator's results apart from the cardinality validator for the same type.
			return failure("PolypropyleneCommodityOther2__1", ValidationType.TYPE_FORMAT, "PolypropyleneCommodityOther2__1", path, "", error);
		}
		return success("PolypropyleneCommodityOther2__1", ValidationType.TYPE_FORMAT, "PolypropyleneCommodityOther2__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PolypropyleneCommodityOther2__1 o) {
		// Mapping an empty list yields an empty list, not a single success entry, unlike validate,
		// which always returns one result.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("PolypropyleneCommodityOther2__1", ValidationType.TYPE_FORMAT, "PolypropyleneCommodityOther2__1", path, "", res.getError());
			}
			return ValidationResult.success("PolypropyleneCommodityOther2__1", ValidationType.TYPE_FORMAT, "PolypropyleneCommodityOther2__1", path, "");
		})
				.collect(Collectors.toList());
	}
}
