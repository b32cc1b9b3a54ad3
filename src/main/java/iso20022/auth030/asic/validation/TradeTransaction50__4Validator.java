/*
 * Verifies that a TradeTransaction50__4 carries its required fields through four cardinality
 * checks. Required fields are txId, exctnTmStmp and derivEvt; scndryTxId is optional. validate
 * merges all failures into one result, while getValidationResults reports each check on its own.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeTransaction50__4;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class TradeTransaction50__4Validator implements Validator<TradeTransaction50__4> {

	/**
	 * Presence is reduced to 0 or 1 by a null test. For example, a null exctnTmStmp counts 0
	 * against a minimum of 1 and fails, while a null scndryTxId passes.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__4 o) {
		return Lists.newArrayList(
				checkCardinality("txId",
						o.getTxId()!=null?1:0,
						1,
						1),
				checkCardinality("scndryTxId",
						o.getScndryTxId()!=null?1:0,
						0,
						1),
				checkCardinality("exctnTmStmp",
						o.getExctnTmStmp()!=null?1:0,
						1,
						1),
				checkCardinality("derivEvt",
						o.getDerivEvt()!=null?1:0,
						1,
						1)
		);
	}
	
	@Override
	public ValidationResult<TradeTransaction50__4> validate(RosettaPath path, TradeTransaction50__4 o) {
		// The joined string is empty when every check passes, which selects the success branch
		// below.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure(
					"TradeTransaction50__4",
					ValidationType.CARDINALITY,
					"TradeTransaction50__4",
					path,
					"",
					error);
		}
		return ValidationResult.success(
				"TradeTransaction50__4",
				ValidationType.CARDINALITY,
				"TradeTransaction50__4",
				path,
				"");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__4 o) {
		// Returns four results in check order, each a failure only when its error message is
		// non-empty.
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure(
								"TradeTransaction50__4",
								ValidationType.CARDINALITY,
								"TradeTransaction50__4",
								path,
								"",
								res.getError());
					}
					return ValidationResult.success(
							"TradeTransaction50__4",
							ValidationType.CARDINALITY,
							"TradeTransaction50__4",
							path,
							"");
				})
				.collect(Collectors.toList());
	}
}
