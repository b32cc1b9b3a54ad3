/*
 * Checks how many times each field of a TradeTransaction50__4 is present and reports CARDINALITY
 * results. Each field's presence becomes a count of 1 when its getter returns non-null and 0
 * otherwise, and that count is compared with a minimum and a maximum bound. validate folds all
 * failures into one result, while getValidationResults gives one result per field. Both rebuild
 * the check list on every call, so they share no state.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeTransaction50__4;

import java.util.List;
import java.util.stream.Collectors;

public class TradeTransaction50__4Validator implements Validator<TradeTransaction50__4> {

	private List<ComparisonResult> getComparisonResults(TradeTransaction50__4 o) {
		// Bounds of 1 and 1 make txId, earlyTermntnDt and derivEvt required, and every other field
		// has bounds of 0 and 1. A count taken from a null test is only ever 0 or 1, so an
		// optional field stays in range either way and only a missing required field can fail. For
		// example, a transaction with a null txId gives a count of 0, which is below the minimum
		// of 1, so the txId check fails.
		return Lists.newArrayList(
			ExpressionOperators.checkCardinality("txId", o.getTxId()!=null?1:0, 1, 1),
			ExpressionOperators.checkCardinality("collPrtflCd", o.getCollPrtflCd()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("pltfmIdr", o.getPltfmIdr()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("txPric", o.getTxPric()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("ntnlAmt", o.getNtnlAmt()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("ntnlQty", o.getNtnlQty()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("dlvryTp", o.getDlvryTp()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("exctnTmStmp", o.getExctnTmStmp()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("fctvDt", o.getFctvDt()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("xprtnDt", o.getXprtnDt()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("earlyTermntnDt", o.getEarlyTermntnDt()!=null?1:0, 1, 1),
			ExpressionOperators.checkCardinality("sttlmDt", o.getSttlmDt()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("derivEvt", o.getDerivEvt()!=null?1:0, 1, 1),
			ExpressionOperators.checkCardinality("tradConf", o.getTradConf()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("tradClr", o.getTradClr()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("intrstRate", o.getIntrstRate()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("ccy", o.getCcy()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("optn", o.getOptn()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("cdt", o.getCdt()!=null?1:0, 0, 1),
			ExpressionOperators.checkCardinality("packg", o.getPackg()!=null?1:0, 0, 1)
		);
	}
	
	@Override
	public ValidationResult<TradeTransaction50__4> validate(RosettaPath path, TradeTransaction50__4 o) {
		// Joins the messages of the failed checks with "; ", so two missing required fields
		// produce one failure that carries both messages.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("TradeTransaction50__4", ValidationType.CARDINALITY, "TradeTransaction50__4", path, "", error);
		}
		return ValidationResult.success("TradeTransaction50__4", ValidationType.CARDINALITY, "TradeTransaction50__4", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__4 o) {
		return getComparisonResults(o).stream()
			.map(res -> {
				// Picks failure by a non-empty error text rather than by the check's boolean, and
				// emits a success entry for each passing field.
				if (!Strings.isNullOrEmpty(res.getError())) {
					return ValidationResult.failure("TradeTransaction50__4", ValidationType.CARDINALITY, "TradeTransaction50__4", path, "", res.getError());
				}
				return ValidationResult.success("TradeTransaction50__4", ValidationType.CARDINALITY, "TradeTransaction50__4", path, "");
			})
			.collect(Collectors.toList());
	}
}
