/*
 * Checks that a Tranche3 has at most one attchmntPt and at most one dtchmntPt.
 * getComparisonResults builds both cardinality checks. validate combines any failures into a
 * single CARDINALITY result, and getValidationResults gives one result per check.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.Tranche3;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

/**
 * Validation Report :
 * Rule Name: True
 * Description: True
 * Definition: cardinality each attchmntPt [0..1] and each dtchmntPt [0..1]
 * Warning: false
 * Condition: none
 */
@SuppressWarnings("unused")
public class Tranche3Validator implements Validator<Tranche3> {

	/**
	 * Each count is 1 when the getter returns non-null and 0 otherwise, so both counts stay inside
	 * the bounds [0, 1]. An empty Tranche3 gives counts 0 and 0. The object itself must not be
	 * null.
	 */
	private List<ComparisonResult> getComparisonResults(Tranche3 o) {
		return Lists.newArrayList(
			checkCardinality(
				"attchmntPt", 
				o.getAttchmntPt()!=null?1:0, 
				0, 
				1), 
			checkCardinality(
				"dtchmntPt", 
				o.getDtchmntPt()!=null?1:0, 
				0, 
				1));
	}

	@Override
	public ValidationResult<Tranche3> validate(RosettaPath path, Tranche3 o) {
		// Messages from failing checks are joined with "; ", and empty joined text selects
		// success.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("Tranche3", ValidationType.CARDINALITY, "Tranche3", path, "", error);
		}
		return success("Tranche3", ValidationType.CARDINALITY, "Tranche3", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, Tranche3 o) {
		// Each check maps to its own result in builder order, attchmntPt then dtchmntPt. Non-empty
		// error text marks a failure.
		return getComparisonResults(o).stream()
			.<ValidationResult<?>>map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("Tranche3", ValidationType.CARDINALITY, "Tranche3", path, "", res.getError());
					}
					return success("Tranche3", ValidationType.CARDINALITY, "Tranche3", path, "");
				}
			)
			.collect(Collectors.toList());
	}
}
