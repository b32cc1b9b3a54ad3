/*
 * Checks the eleven members of an OptionOrSwaption11__1, from tp through brrrLvls, each against a
 * 0..1 cardinality. getComparisonResults lists one comparison per member in a fixed order.
 * validate merges the failing ones into a single cardinality result, and getValidationResults
 * returns one result per member in that same order.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.OptionOrSwaption11__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class OptionOrSwaption11__1Validator implements Validator<OptionOrSwaption11__1> {

	private List<ComparisonResult> getComparisonResults(OptionOrSwaption11__1 o) {
		// Every member is tested only for null, so each count is 0 or 1; with bounds of 0 to 1, an
		// absent member such as brrrLvls counts 0 and a present one counts 1, both inside the
		// range.
		return Lists.newArrayList(
				checkCardinality("tp", o.getTp() != null ? 1 : 0, 0, 1),
				checkCardinality("mbddTp", o.getMbddTp() != null ? 1 : 0, 0, 1),
				checkCardinality("exrcStyle", o.getExrcStyle() != null ? 1 : 0, 0, 1),
				checkCardinality("exrcDt", o.getExrcDt() != null ? 1 : 0, 0, 1),
				checkCardinality("strkPric", o.getStrkPric() != null ? 1 : 0, 0, 1),
				checkCardinality("callAmt", o.getCallAmt() != null ? 1 : 0, 0, 1),
				checkCardinality("putAmt", o.getPutAmt() != null ? 1 : 0, 0, 1),
				checkCardinality("prmAmt", o.getPrmAmt() != null ? 1 : 0, 0, 1),
				checkCardinality("prmPmtDt", o.getPrmPmtDt() != null ? 1 : 0, 0, 1),
				checkCardinality("mtrtyDtOfUndrlyg", o.getMtrtyDtOfUndrlyg() != null ? 1 : 0, 0, 1),
				checkCardinality("brrrLvls", o.getBrrrLvls() != null ? 1 : 0, 0, 1)
			);
	}

	@Override
	public ValidationResult<OptionOrSwaption11__1> validate(RosettaPath path, OptionOrSwaption11__1 o) {
		// The error texts of failing comparisons are concatenated in list order, with "; " as the
		// separator.
		String failureMessage = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map((res) -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(failureMessage)) {
			return ValidationResult.failure("OptionOrSwaption11__1", ValidationType.CARDINALITY, "OptionOrSwaption11__1", path, "", failureMessage);
		}
		return ValidationResult.success("OptionOrSwaption11__1", ValidationType.CARDINALITY, "OptionOrSwaption11__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OptionOrSwaption11__1 o) {
		// The list always has eleven entries, one per comparison, each a success or a failure
		// depending on whether its error text is non-empty.
		return getComparisonResults(o).stream()
			.map((res) -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("OptionOrSwaption11__1", ValidationType.CARDINALITY, "OptionOrSwaption11__1", path, "", res.getError());
				} else {
					return ValidationResult.success("OptionOrSwaption11__1", ValidationType.CARDINALITY, "OptionOrSwaption11__1", path, "");
				}
			})
			.collect(Collectors.toList());
	}
}
