/*
 * Type-format validator for PackageTransactionSpread that runs no checks: the list it iterates is
 * empty and the argument is never dereferenced, so even null input passes. validate therefore
 * reaches the TYPE_FORMAT success. getValidationResults returns an empty list rather than a list
 * holding a success.
 */
package drr.regulation.common.trade.price.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.PackageTransactionSpread;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.TYPE_FORMAT;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

/**
 * Has no type-format checks, since no format is given for the members of PackageTransactionSpread,
 * so validation always succeeds.
 */
public class PackageTransactionSpreadTypeFormatValidator implements Validator<PackageTransactionSpread> {

	/**
	 * Any format check added here is seen by both validate and getValidationResults.
	 */
	private List<ComparisonResult> getComparisonResults(PackageTransactionSpread o) {
		return Lists.newArrayList(
		);
	}

	@Override
	public ValidationResult<PackageTransactionSpread> validate(RosettaPath path, PackageTransactionSpread o) {
		// An empty stream joins to "", so the failure branch below is not taken.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			// Would carry the "; "-joined errors of all failed checks under the TYPE_FORMAT type.
			return failure("PackageTransactionSpread", TYPE_FORMAT, "PackageTransactionSpread", path, "", error);
		}
		return success("PackageTransactionSpread", TYPE_FORMAT, "PackageTransactionSpread", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, PackageTransactionSpread o) {
		// Produces one result per check, so zero checks give an empty list.
		return getComparisonResults(o).stream().map(res -> {
			if(!Strings.isNullOrEmpty(res.getError()))
				return failure("PackageTransactionSpread", TYPE_FORMAT, "PackageTransactionSpread", path, "", res.getError());
			return success("PackageTransactionSpread", TYPE_FORMAT, "PackageTransactionSpread", path, "");
		}).collect(Collectors.toList());
	}
}
