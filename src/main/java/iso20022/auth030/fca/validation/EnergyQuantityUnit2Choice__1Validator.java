/*
 * Checks that an EnergyQuantityUnit2Choice__1 has its cd member set and reports the outcome as a
 * CARDINALITY ValidationResult. getComparisonResults builds the rule list that both public methods
 * read. validate returns one combined result, and getValidationResults returns one result per
 * rule.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.EnergyQuantityUnit2Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class EnergyQuantityUnit2Choice__1Validator implements Validator<EnergyQuantityUnit2Choice__1> {

	private List<ComparisonResult> getComparisonResults(EnergyQuantityUnit2Choice__1 o) {
		// A set cd counts as 1 and a null cd as 0, checked against bounds of 1 to 1, so cd is
		// required. The object o itself must not be null, or the getter call throws
		// NullPointerException.
		return Lists.<ComparisonResult>newArrayList(
				ExpressionOperators.checkCardinality("cd", o.getCd() != null ? 1:0, 1, 1)
		);
	}

	@Override
	public ValidationResult<EnergyQuantityUnit2Choice__1> validate(RosettaPath path, EnergyQuantityUnit2Choice__1 o) {
		// Only failing rules contribute a message. With cd null the string holds the single
		// cardinality error and a failure is returned; with cd set it is empty.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("EnergyQuantityUnit2Choice__1", ValidationResult.ValidationType.CARDINALITY, "EnergyQuantityUnit2Choice__1", path, "", error);
		}
		return ValidationResult.success("EnergyQuantityUnit2Choice__1", ValidationResult.ValidationType.CARDINALITY, "EnergyQuantityUnit2Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, EnergyQuantityUnit2Choice__1 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Here failure is chosen by whether the rule carries an error message, not by its
				// boolean outcome as in validate.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("EnergyQuantityUnit2Choice__1", ValidationResult.ValidationType.CARDINALITY, "EnergyQuantityUnit2Choice__1", path, "", res.getError());
				}
				return ValidationResult.success("EnergyQuantityUnit2Choice__1", ValidationResult.ValidationType.CARDINALITY, "EnergyQuantityUnit2Choice__1", path, "");
			})
			.collect(Collectors.toList());
	}

}
