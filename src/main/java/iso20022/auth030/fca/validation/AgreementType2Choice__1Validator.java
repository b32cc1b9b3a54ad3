/*
 * Checks that an AgreementType2Choice__1 carries exactly one tp value and reports the outcome as
 * CARDINALITY results. getComparisonResults builds the check, validate folds it into one
 * pass-or-fail result, and getValidationResults returns one result per check.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.AgreementType2Choice__1;

import java.util.List;
import java.util.stream.Collectors;

public class AgreementType2Choice__1Validator implements Validator<AgreementType2Choice__1> {
	
	/**
	 * Counts tp as 1 when present and 0 when null, then asks checkCardinality for a count between
	 * 1 and 1, so a missing tp is the only way to fail. A null o throws NullPointerException here,
	 * because getTp is called on it.
	 */
	private List<ComparisonResult> getComparisonResults(AgreementType2Choice__1 o) {
		return Lists.newArrayList(
			checkCardinality("tp",
				o.getTp()!=null ? 1 : 0,
				1,
				1)
		);
	}
	
	@Override
	public ValidationResult<AgreementType2Choice__1> validate(RosettaPath path, AgreementType2Choice__1 o) {
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("AgreementType2Choice__1", ValidationResult.ValidationType.CARDINALITY, "AgreementType2Choice__1", path, "", error);
		}
		return ValidationResult.success("AgreementType2Choice__1", ValidationResult.ValidationType.CARDINALITY, "AgreementType2Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, AgreementType2Choice__1 o) {
		// Decides each entry by whether its error text is non-empty rather than by res.get(). The
		// single check always gives a one-element list.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("AgreementType2Choice__1", ValidationResult.ValidationType.CARDINALITY, "AgreementType2Choice__1", path, "", res.getError());
				}
				return ValidationResult.success("AgreementType2Choice__1", ValidationResult.ValidationType.CARDINALITY, "AgreementType2Choice__1", path, ""); 
			})
			.collect(Collectors.toList());
	}
}
