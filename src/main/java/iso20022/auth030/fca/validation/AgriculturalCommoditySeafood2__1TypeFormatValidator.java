/*
 * Runs TYPE_FORMAT validation for AgriculturalCommoditySeafood2__1, but its check list is empty,
 * so it never reports a failure. validate and getValidationResults both draw on
 * getComparisonResults: the first folds the checks into one result, and the second maps each check
 * to its own result.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AgriculturalCommoditySeafood2__1;

import java.util.List;
import java.util.stream.Collectors;

public class AgriculturalCommoditySeafood2__1TypeFormatValidator implements Validator<AgriculturalCommoditySeafood2__1> {

	/**
	 * Returns a new empty list on each call and never reads o, so even a null o passes.
	 */
	private List<ComparisonResult> getComparisonResults(AgriculturalCommoditySeafood2__1 o) {
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<AgriculturalCommoditySeafood2__1> validate(RosettaPath path, AgriculturalCommoditySeafood2__1 o) {
		// Joining an empty stream yields an empty string, so the success branch below is always
		// taken.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AgriculturalCommoditySeafood2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommoditySeafood2__1", path, "", error);
		}
		return ValidationResult.success("AgriculturalCommoditySeafood2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommoditySeafood2__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AgriculturalCommoditySeafood2__1 o) {
		// With no checks the stream is empty, so the returned list has no entries rather than a
		// single success.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("AgriculturalCommoditySeafood2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommoditySeafood2__1", path, "", res.getError());
					}
					return ValidationResult.success("AgriculturalCommoditySeafood2__1", ValidationResult.ValidationType.TYPE_FORMAT, "AgriculturalCommoditySeafood2__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
