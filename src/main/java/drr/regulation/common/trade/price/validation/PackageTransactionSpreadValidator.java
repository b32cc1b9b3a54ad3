/*
 * Checks that monetary, decimal, basis and currency on a PackageTransactionSpread each hold at
 * most one value. The check list is rebuilt on every call and shared by both public methods.
 * validate merges failures into a single CARDINALITY result, and getValidationResults returns four
 * results, one per member, in the order listed.
 */
package drr.regulation.common.trade.price.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.PackageTransactionSpread;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Cardinality checks for PackageTransactionSpread. Every member is single-valued and optional (0..1).
 */
public class PackageTransactionSpreadValidator implements Validator<PackageTransactionSpread> {

	/**
	 * Each getter's null test becomes a count of 0 or 1, and both values lie within the 0..1
	 * bounds passed; calling this with a null o throws NullPointerException.
	 */
	private List<ComparisonResult> getComparisonResults(PackageTransactionSpread o) {
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("monetary", o.getMonetary() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("decimal", o.getDecimal() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("basis", o.getBasis() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("currency", o.getCurrency() != null ? 1 : 0, 0, 1));
	}

	@Override
	public ValidationResult<PackageTransactionSpread> validate(RosettaPath path, PackageTransactionSpread o) {
		// Joins the failed checks' errors with "; "; with no failure the result is the empty
		// string.
		String failureMessages = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(failureMessages)) {
			// The failure carries every failing member's error in one message.
			return ValidationResult.failure("PackageTransactionSpread", ValidationType.CARDINALITY, "PackageTransactionSpread", path, "", failureMessages);
		} else {
			return ValidationResult.success("PackageTransactionSpread", ValidationType.CARDINALITY, "PackageTransactionSpread", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PackageTransactionSpread o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Picks failure when the check reports error text, independent of its boolean
				// outcome.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("PackageTransactionSpread", ValidationType.CARDINALITY, "PackageTransactionSpread", path, "", res.getError());
				} else {
					return ValidationResult.success("PackageTransactionSpread", ValidationType.CARDINALITY, "PackageTransactionSpread", path, "");
				}
			})
			.collect(Collectors.toList());
	}
}
