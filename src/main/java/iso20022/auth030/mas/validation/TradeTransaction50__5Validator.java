/*
 * Checks that a TradeTransaction50__5 carries a txId and reports the outcome as cardinality
 * validation. getComparisonResults builds the list of checks again on each call. validate reduces
 * that list to one pass-or-fail result, while getValidationResults turns each check into its own
 * result.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeTransaction50__5;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class TradeTransaction50__5Validator implements Validator<TradeTransaction50__5> {

	/**
	 * Counts txId as 0 when null and 1 otherwise, then requires the count to be between 1 and 1,
	 * so only a present txId passes. o must not be null, since its getter is called directly.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__5 o) {
		return Lists.newArrayList(

				checkCardinality("txId",
						o.getTxId()==null?0:1, 1,1)
				

		);

	}

	@Override
	public ValidationResult<TradeTransaction50__5> validate(RosettaPath path, TradeTransaction50__5 o) {
		// Joins the error text of every failing check with "; ". A missing txId leaves one
		// message; a present one leaves an empty string, which leads to the success result below.
		String error =
				getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));

		if (!Strings.isNullOrEmpty(error))
			return ValidationResult.failure("TradeTransaction50__5", 
					ValidationType.CARDINALITY, 
					"TradeTransaction50__5",
					path, 
					"",
					error);

		return ValidationResult.success("TradeTransaction50__5",
				ValidationType.CARDINALITY,
				"TradeTransaction50__5",
				path, 
				"");

	}

	@Override		
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__5 o) {

		return getComparisonResults(o)
				.stream()
				.map(res -> {
					// Decides failure by whether the check has error text, not by its get() flag
					// as validate does.
					if (!Strings.isNullOrEmpty(res.getError()))
						return ValidationResult.failure("TradeTransaction50__5", 
								ValidationType.CARDINALITY, 
								"TradeTransaction50__5",
								path, 
								"",
								res.getError());

					return ValidationResult.success("TradeTransaction50__5", 
							ValidationType.CARDINALITY, 
							"TradeTransaction50__5",
							path,  
							"");
				})
				.collect(Collectors.toList());

	}
}
