/*
 * Provides the TYPE_FORMAT validator for PolypropyleneCommodityPlastic2__1, which currently holds
 * no checks. As a result, validate always reports success and getValidationResults always returns
 * an empty list.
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

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class PolypropyleneCommodityPlastic2__1TypeFormatValidator implements Validator<PolypropyleneCommodityPlastic2__1> {
	/**
	 * No checks are listed, so nothing on the argument is inspected, and any failure must come
	 * from checks added to this list.
	 */
	private List<ComparisonResult> getComparisonResults(PolypropyleneCommodityPlastic2__1 o) {
		return Lists.newArrayList(
			
		);
	}
	
	@Override
	public ValidationResult<PolypropyleneCommodityPlastic2__1> validate(RosettaPath path, PolypropyleneCommodityPlastic2__1 o) {
		// An empty stream joins to "", which makes the success branch the only reachable outcome.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			// Results are tagged TYPE_FORMAT, in contrast to the CARDINALITY tag used by the
			// member-count validator for this type.
			return failure("PolypropyleneCommodityPlastic2__1", ValidationType.TYPE_FORMAT, "PolypropyleneCommodityPlastic2__1", path, "", error);
		}
		return success("PolypropyleneCommodityPlastic2__1", ValidationType.TYPE_FORMAT, "PolypropyleneCommodityPlastic2__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PolypropyleneCommodityPlastic2__1 o) {
		// Each check maps to exactly one result, so with no checks the returned list is empty
		// rather than holding a success.
		return getComparisonResults(o).stream().map(res -> {
			if (!Strings.isNullOrEmpty(res.getError())) {
				return ValidationResult.failure("PolypropyleneCommodityPlastic2__1", ValidationType.TYPE_FORMAT, "PolypropyleneCommodityPlastic2__1", path, "", res.getError());
			}
			return ValidationResult.success("PolypropyleneCommodityPlastic2__1", ValidationType.TYPE_FORMAT, "PolypropyleneCommodityPlastic2__1", path, "");
		})
				.collect(Collectors.toList());
	}
}
