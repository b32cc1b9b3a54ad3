/*
 * Checks the field counts of an IndexIdentification1__1: nm must be present, while isin and indx
 * may each be absent or present. Both public methods use the same new list of three checks.
 * validate folds them into one CARDINALITY result, and getValidationResults returns three results
 * in the order isin, nm, indx.
 */
package iso20022.auth030.fca.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.fca.IndexIdentification1__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class IndexIdentification1__1Validator implements Validator<IndexIdentification1__1> {

	private List<ComparisonResult> getComparisonResults(IndexIdentification1__1 o) {
		// Each field counts as 1 if it is non-null and 0 otherwise. With bounds 0..1, the isin and
		// indx checks cannot fail on such a count, so only a null nm produces an error.
		return Lists.newArrayList(
			checkCardinality("isin", o.getIsin() != null ? 1 : 0, 0, 1),
			checkCardinality("nm", o.getNm() != null ? 1 : 0, 1, 1),
			checkCardinality("indx", o.getIndx() != null ? 1 : 0, 0, 1)
		);
	}

	@Override
	public ValidationResult<IndexIdentification1__1> validate(RosettaPath path, IndexIdentification1__1 o) {
		// For example, if nm is null, the filter keeps only the nm check, so the error string
		// holds that single message with no "; " separator.
		String error = 
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("IndexIdentification1__1", ValidationType.CARDINALITY, "IndexIdentification1__1", path, "", error);
		}
		return success("IndexIdentification1__1", ValidationType.CARDINALITY, "IndexIdentification1__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, IndexIdentification1__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("IndexIdentification1__1", ValidationType.CARDINALITY, "IndexIdentification1__1", path, "", res.getError());
					}
					return success("IndexIdentification1__1", ValidationType.CARDINALITY, "IndexIdentification1__1", path, "");
				})
				.collect(Collectors.toList());
	}
}
