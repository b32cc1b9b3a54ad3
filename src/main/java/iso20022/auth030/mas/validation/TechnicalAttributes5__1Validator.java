/*
 * Checks a TechnicalAttributes5__1 for how many values each of its two fields holds, and reports
 * CARDINALITY results. The private helper builds one ComparisonResult per field. validate folds
 * these into a single pass or fail result, while getValidationResults turns each one into its own
 * result. Both methods call the helper afresh, so neither depends on the other or on call order.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TechnicalAttributes5__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

public class TechnicalAttributes5__1Validator implements Validator<TechnicalAttributes5__1> {

	/**
	 * A field counts 1 when set and 0 when null. techRcrdId needs exactly one value, while
	 * rptRctTmStmp allows 0 to 1, so with a 0-or-1 count it can never fail. The object must be
	 * non-null, or the getters throw.
	 */
	private List<ComparisonResult> getComparisonResults(TechnicalAttributes5__1 o) {
		return Lists.newArrayList(
				checkCardinality("techRcrdId",
						o.getTechRcrdId() != null ? 1 : 0,
						1,
						1),
				checkCardinality("rptRctTmStmp",
						o.getRptRctTmStmp() != null ? 1 : 0,
						0,
						1)
			);
	}
	
	@Override
	public ValidationResult<TechnicalAttributes5__1> validate(RosettaPath path, TechnicalAttributes5__1 o) {
		// Only failing checks add messages, joined with "; ". When every check passes, the string
		// is empty and the success return below is taken.
		String error =
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TechnicalAttributes5__1", ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "", error);
		}

		return ValidationResult.success("TechnicalAttributes5__1", ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TechnicalAttributes5__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Each check is classed by whether it carries error text, not by its boolean
					// flag.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TechnicalAttributes5__1", ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "", res.getError());
					} else {
						return ValidationResult.success("TechnicalAttributes5__1", ValidationType.CARDINALITY, "TechnicalAttributes5__1", path, "");
					}
				})
				.collect(Collectors.toList());
	}
	
}
