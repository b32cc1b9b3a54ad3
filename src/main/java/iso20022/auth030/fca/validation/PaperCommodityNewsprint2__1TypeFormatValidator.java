/*
 * Type-format validator for PaperCommodityNewsprint2__1 with no rules. Because the comparison list
 * is empty, validate always reports a TYPE_FORMAT success and getValidationResults always returns
 * an empty list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PaperCommodityNewsprint2__1;

import java.util.List;
import java.util.stream.Collectors;

public class PaperCommodityNewsprint2__1TypeFormatValidator implements Validator<PaperCommodityNewsprint2__1> {

	/**
	 * Returns a new empty list on each call without reading the object, so even a null argument
	 * passes.
	 */
	private List<ComparisonResult> getComparisonResults(PaperCommodityNewsprint2__1 o) {
		return Lists.<ComparisonResult>newArrayList();
	}

	@Override
	public ValidationResult<PaperCommodityNewsprint2__1> validate(RosettaPath path, PaperCommodityNewsprint2__1 o) {
		// Filtering and joining an empty stream gives "", which Strings.isNullOrEmpty treats as no
		// error.
		String error =
			getComparisonResults(o).stream().filter(res -> !res.get())
				.map(res -> 
				(res.getError()))
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("PaperCommodityNewsprint2__1", ValidationResult.ValidationType.TYPE_FORMAT, "PaperCommodityNewsprint2__1", path, "", error);
		}
		return ValidationResult.success("PaperCommodityNewsprint2__1", ValidationResult.ValidationType.TYPE_FORMAT, "PaperCommodityNewsprint2__1", path, "");
	}


	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PaperCommodityNewsprint2__1 o){
		// Maps each comparison to one result, so nothing is produced while the list is empty.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("PaperCommodityNewsprint2__1", ValidationResult.ValidationType.TYPE_FORMAT, "PaperCommodityNewsprint2__1", path, "", res.getError());
					}
					return ValidationResult.success("PaperCommodityNewsprint2__1", ValidationResult.ValidationType.TYPE_FORMAT, "PaperCommodityNewsprint2__1", path, "");
				}).collect(Collectors.toList());
	}
}
