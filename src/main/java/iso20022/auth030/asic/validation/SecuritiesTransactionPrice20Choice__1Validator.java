/*
 * Verifies that each of the three alternatives of a SecuritiesTransactionPrice20Choice__1 object,
 * mntryVal, dcml and bsisPtSprd, occurs at most once. getComparisonResults turns each getter's
 * null or non-null value into a count and checks it, and both public methods rebuild that list on
 * every call. validate returns a single CARDINALITY result summarising the failures, and
 * getValidationResults returns three results in field order.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.SecuritiesTransactionPrice20Choice__1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.CARDINALITY;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class SecuritiesTransactionPrice20Choice__1Validator implements Validator<SecuritiesTransactionPrice20Choice__1> {

	/**
	 * Each count is 1 for a non-null field and 0 for a null one, tested against the inclusive
	 * range 0 to 1; with only bsisPtSprd set, the counts are 0, 0 and 1.
	 */
	private List<ComparisonResult> getComparisonResults(SecuritiesTransactionPrice20Choice__1 o) {
		return Lists.newArrayList(
				checkCardinality("mntryVal", o.getMntryVal()!=null? 1: 0, 0, 1),
				checkCardinality("dcml", o.getDcml()!=null? 1: 0, 0, 1),
				checkCardinality("bsisPtSprd", o.getBsisPtSprd()!=null? 1: 0, 0, 1)
		);
	}

	@Override
	public ValidationResult<SecuritiesTransactionPrice20Choice__1> validate(RosettaPath path, SecuritiesTransactionPrice20Choice__1 o) {
		// Failed comparisons contribute their error text, separated by "; ", so two failures yield
		// one combined message.
		String error = getComparisonResults(o)
				.stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(error))
			return failure("SecuritiesTransactionPrice20Choice__1", CARDINALITY, "SecuritiesTransactionPrice20Choice__1", path, "", error);
		return success("SecuritiesTransactionPrice20Choice__1", CARDINALITY, "SecuritiesTransactionPrice20Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, SecuritiesTransactionPrice20Choice__1 o) {
		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// Unlike validate, this branch tests the error string rather than the
					// comparison's boolean, producing one result per field.
					if (!Strings.isNullOrEmpty(res.getError()))
						return failure("SecuritiesTransactionPrice20Choice__1", CARDINALITY, "SecuritiesTransactionPrice20Choice__1", path, "", res.getError());
					return success("SecuritiesTransactionPrice20Choice__1", CARDINALITY, "SecuritiesTransactionPrice20Choice__1", path, "");
				}).collect(toList());
	}

}
