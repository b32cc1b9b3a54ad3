/*
 * Checks that an InstrumentIdentification6Choice__1 holds exactly one isin and reports CARDINALITY
 * results. The single check is rebuilt on each call. validate turns it into one combined result,
 * and getValidationResults wraps it as a one-element list.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.InstrumentIdentification6Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class InstrumentIdentification6Choice__1Validator implements Validator<InstrumentIdentification6Choice__1> {

	private List<ComparisonResult> getComparisonResults(InstrumentIdentification6Choice__1 o) {
		// The isin counts as 1 if non-null and 0 if null. With bounds 1..1, a null isin is the
		// only failing case. o itself must be non-null, because its getter is called.
		return Lists.newArrayList(
			checkCardinality("isin", o.getIsin() != null ? 1 : 0, 1, 1)
		);
	}

	@Override
	public ValidationResult<InstrumentIdentification6Choice__1> validate(RosettaPath path, InstrumentIdentification6Choice__1 o) {
		// The failing checks' messages are joined with "; ". With only one check, the string is
		// either empty or that single message.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("InstrumentIdentification6Choice__1", ValidationType.CARDINALITY, "InstrumentIdentification6Choice__1", path, "", error);
		}
		return success("InstrumentIdentification6Choice__1", ValidationType.CARDINALITY, "InstrumentIdentification6Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, InstrumentIdentification6Choice__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Failure or success is chosen from whether an error message is present,
					// giving exactly one result because there is one check.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("InstrumentIdentification6Choice__1", ValidationType.CARDINALITY, "InstrumentIdentification6Choice__1", path, "", res.getError());
					}
					return success("InstrumentIdentification6Choice__1", ValidationType.CARDINALITY, "InstrumentIdentification6Choice__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
