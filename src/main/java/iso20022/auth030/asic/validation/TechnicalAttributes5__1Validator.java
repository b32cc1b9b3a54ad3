/*
 * Enforces how many times each field of a TechnicalAttributes5__1 may be present and reports
 * CARDINALITY results: techRcrdId exactly once and rptRctTmStmp at most once. Both public methods
 * draw on the same freshly built check list. validate merges all failures into one result, while
 * getValidationResults returns one result per field.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TechnicalAttributes5__1;

import java.util.List;
import java.util.stream.Collectors;

public class TechnicalAttributes5__1Validator implements Validator<TechnicalAttributes5__1> {

	private List<ComparisonResult> getComparisonResults(TechnicalAttributes5__1 o) {
		// Each single-valued field counts as 0 when its getter returns null and 1 otherwise, then
		// is compared with the minimum and maximum given. A missing techRcrdId gives 0, which is
		// below the minimum of 1, so that check fails. Calling the getters requires o to be
		// non-null.
		return Lists.newArrayList(
				ExpressionOperators.checkCardinality("techRcrdId", o.getTechRcrdId()==null?0:1, 1, 1),
				ExpressionOperators.checkCardinality("rptRctTmStmp", o.getRptRctTmStmp()==null?0:1, 0, 1)
		);
	}

	@Override
	public ValidationResult<TechnicalAttributes5__1> validate(RosettaPath path, TechnicalAttributes5__1 o) {
		String failureMessage = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		// A non-empty joined message means at least one count fell outside its bounds. Otherwise
		// success is returned with the same type name and the CARDINALITY kind.
		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("TechnicalAttributes5__1", ValidationResult.ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "",
					failureMessage);
		}
		return ValidationResult.success("TechnicalAttributes5__1", ValidationResult.ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TechnicalAttributes5__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TechnicalAttributes5__1", ValidationResult.ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "",
								res.getError());
					}
					return ValidationResult.success("TechnicalAttributes5__1", ValidationResult.ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
