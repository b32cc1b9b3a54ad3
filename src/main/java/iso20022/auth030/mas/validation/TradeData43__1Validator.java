/*
 * Checks that a TradeData43__1 carries exactly one each of ctrPtySpcfcData, cmonTradData and
 * techAttrbts, and reports CARDINALITY results. The helper builds three checks on every call.
 * validate merges the failures into one result, and getValidationResults yields three results in
 * the helper's order. The three fields are checked only for presence; their own contents are not
 * inspected here.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeData43__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static java.util.stream.Collectors.joining;

public class TradeData43__1Validator implements Validator<TradeData43__1> {

	/**
	 * Each field counts 1 when non-null and 0 when null, and the 1-to-1 range makes all three
	 * mandatory. A null object makes the getters throw.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__1 o) {
		return Lists.newArrayList(
				checkCardinality("ctrPtySpcfcData",
						o.getCtrPtySpcfcData() != null ? 1 : 0,
						1,
						1),
				checkCardinality("cmonTradData",
						o.getCmonTradData() != null ? 1 : 0,
						1,
						1),
				checkCardinality("techAttrbts",
						o.getTechAttrbts() != null ? 1 : 0,
						1,
						1)
			);
	}
	
	@Override
	public ValidationResult<TradeData43__1> validate(RosettaPath path, TradeData43__1 o) {
		// For example, an object missing only techAttrbts yields one failure message, while one
		// missing all three yields three messages joined by "; ".
		String error =
			getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));

		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeData43__1", ValidationType.CARDINALITY, "TradeData43__1", path, "", error);
		}

		return ValidationResult.success("TradeData43__1", ValidationType.CARDINALITY, "TradeData43__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Error text on a check, not its boolean flag, decides whether that rule is
					// reported as a failure.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("TradeData43__1", ValidationType.CARDINALITY, "TradeData43__1", path, "", res.getError());
					} else {
						return ValidationResult.success("TradeData43__1", ValidationType.CARDINALITY, "TradeData43__1", path, "");
					}
				})
				.collect(Collectors.toList());
	}
	
}
