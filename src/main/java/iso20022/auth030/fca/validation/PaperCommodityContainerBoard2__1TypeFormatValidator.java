/*
 * Type-format validator for PaperCommodityContainerBoard2__1 whose check list is empty, so both
 * entry points work over zero comparison results. As a result, validate always returns a
 * TYPE_FORMAT success and getValidationResults always returns an empty list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.PaperCommodityContainerBoard2__1;

import java.util.List;
import java.util.stream.Collectors;

public class PaperCommodityContainerBoard2__1TypeFormatValidator implements Validator<PaperCommodityContainerBoard2__1> {

	/**
	 * No format rules are checked here. The list is built fresh on each call and the argument is
	 * never read, so even a null object passes.
	 */
	private List<ComparisonResult> getComparisonResults(PaperCommodityContainerBoard2__1 o) {
		return Lists.<ComparisonResult>newArrayList();
	}

	@Override
	public ValidationResult<PaperCommodityContainerBoard2__1> validate(RosettaPath path, PaperCommodityContainerBoard2__1 o) {
		// Only failing results contribute messages, which are joined with "; ". With an empty list
		// the joined string is "", so the success branch is taken.
		String error =
			getComparisonResults(o).stream().filter(res -> !res.get())
				.map(res -> 
				(res.getError()))
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("PaperCommodityContainerBoard2__1", ValidationResult.ValidationType.TYPE_FORMAT, "PaperCommodityContainerBoard2__1", path, "", error);
		}
		return ValidationResult.success("PaperCommodityContainerBoard2__1", ValidationResult.ValidationType.TYPE_FORMAT, "PaperCommodityContainerBoard2__1", path, "");
	}


	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PaperCommodityContainerBoard2__1 o){
		// Produces one result per comparison, so the list is empty here. Failure is judged by
		// non-empty error text rather than by get().
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("PaperCommodityContainerBoard2__1", ValidationResult.ValidationType.TYPE_FORMAT, "PaperCommodityContainerBoard2__1", path, "", res.getError());
					}
					return ValidationResult.success("PaperCommodityContainerBoard2__1", ValidationResult.ValidationType.TYPE_FORMAT, "PaperCommodityContainerBoard2__1", path, "");
				}).collect(Collectors.toList());
	}
}
