/*
 * Checks that each field of a TradeTransaction50__1 is present as often as its cardinality allows,
 * under the CARDINALITY validation type. getComparisonResults builds twenty checks, one per field.
 * validate and getValidationResults each rebuild that list and report it in one of two shapes: a
 * single merged result, or one result per field. No state is kept between calls.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeTransaction50__1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.CARDINALITY;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class TradeTransaction50__1Validator implements Validator<TradeTransaction50__1> {

	/**
	 * A field counts as 1 when its getter returns non-null and 0 otherwise, and that count is
	 * checked against a lower and an upper bound. The bounds (1, 1) mark the ten required fields
	 * and (0, 1) the ten optional ones. Because the count never exceeds 1, only a missing required
	 * field can fail: for example, a null txId gives 0, which is below the minimum of 1.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__1 o) {
		return Lists.newArrayList(
			checkCardinality("txId", o.getTxId()!=null?1:0, 1, 1)
			, checkCardinality("prrTxId", o.getPrrTxId()!=null?1:0, 0, 1)
			, checkCardinality("collPrtflCd", o.getCollPrtflCd()!=null?1:0, 1, 1)
			, checkCardinality("pltfmIdr", o.getPltfmIdr()!=null?1:0, 0, 1)
			, checkCardinality("txPric", o.getTxPric()!=null?1:0, 0, 1)
			, checkCardinality("ntnlAmt", o.getNtnlAmt()!=null?1:0, 1, 1)
			, checkCardinality("ntnlQty", o.getNtnlQty()!=null?1:0, 0, 1)
			, checkCardinality("dlvryTp", o.getDlvryTp()!=null?1:0, 1, 1)
			, checkCardinality("exctnTmStmp", o.getExctnTmStmp()!=null?1:0, 1, 1)
			, checkCardinality("fctvDt", o.getFctvDt()!=null?1:0, 1, 1)
			, checkCardinality("xprtnDt", o.getXprtnDt()!=null?1:0, 1, 1)
			, checkCardinality("sttlmDt", o.getSttlmDt()!=null?1:0, 1, 1)
			, checkCardinality("derivEvt", o.getDerivEvt()!=null?1:0, 1, 1)
			, checkCardinality("tradConf", o.getTradConf()!=null?1:0, 0, 1)
			, checkCardinality("tradClr", o.getTradClr()!=null?1:0, 1, 1)
			, checkCardinality("intrstRate", o.getIntrstRate()!=null?1:0, 0, 1)
			, checkCardinality("ccy", o.getCcy()!=null?1:0, 0, 1)
			, checkCardinality("optn", o.getOptn()!=null?1:0, 0, 1)
			, checkCardinality("cdt", o.getCdt()!=null?1:0, 0, 1)
			, checkCardinality("packg", o.getPackg()!=null?1:0, 0, 1)
		);
	}

	@Override
	public ValidationResult<TradeTransaction50__1> validate(RosettaPath path, TradeTransaction50__1 o) {
		// The error texts of failed checks are joined with "; ", so two failures give "first;
		// second". An empty join means every check passed, and a success is returned.
		String error = getComparisonResults(o).stream().filter(res -> !res.get()).map(res -> res.getError()).collect(joining("; "));
		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeTransaction50__1", CARDINALITY, "TradeTransaction50__1", path, "", error);
		}
		return success("TradeTransaction50__1", CARDINALITY, "TradeTransaction50__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__1 o) {
		// Each result here is a failure whenever its check carries error text, and the list holds
		// one entry per check, twenty in all.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return failure("TradeTransaction50__1", CARDINALITY, "TradeTransaction50__1", path, "", res.getError());
				}
				return success("TradeTransaction50__1", CARDINALITY, "TradeTransaction50__1", path, "");
			}).collect(toList());
	}
}
