/*
 * Checks that monetary, decimal and basis on a PackageTransactionPrice each hold no more than one
 * value. The private check list is rebuilt on every call and feeds both public methods. validate
 * returns one combined CARDINALITY result, and getValidationResults returns one result per member
 * in the order monetary, decimal, basis.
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

import drr.regulation.common.trade.price.PackageTransactionPrice;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Cardinality checks for PackageTransactionPrice. Every member is single-valued and optional (0..1).
 */
public class PackageTransactionPriceValidator implements Validator<PackageTransactionPrice> {

	/**
	 * Presence is reduced to a count of 1 for a non-null getter and 0 for null; a null o throws
	 * NullPointerException before any result is built.
	 */
	private List<ComparisonResult> getComparisonResults(PackageTransactionPrice o) {
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("monetary", o.getMonetary() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("decimal", o.getDecimal() != null ? 1 : 0, 0, 1), 
			ExpressionOperators.checkCardinality("basis", o.getBasis() != null ? 1 : 0, 0, 1));
	}

	@Override
	public ValidationResult<PackageTransactionPrice> validate(RosettaPath path, PackageTransactionPrice o) {
		// Joins only the failing checks' errors with "; ", so if monetary and basis both failed
		// the text would read "monetaryError; basisError".
		String failureMessages = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));

		// When no check fails the string is empty, which selects success.
		if (!Strings.isNullOrEmpty(failureMessages)) {
			return ValidationResult.failure("PackageTransactionPrice", ValidationType.CARDINALITY, "PackageTransactionPrice", path, "", failureMessages);
		} else {
			return ValidationResult.success("PackageTransactionPrice", ValidationType.CARDINALITY, "PackageTransactionPrice", path, "");
		}
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PackageTransactionPrice o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Decides for each check from the presence of error text, not from the check's
				// boolean outcome.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("PackageTransactionPrice", ValidationType.CARDINALITY, "PackageTransactionPrice", path, "", res.getError());
				} else {
					return ValidationResult.success("PackageTransactionPrice", ValidationType.CARDINALITY, "PackageTransactionPrice", path, "");
				}
			})
			.collect(Collectors.toList());
	}
}
