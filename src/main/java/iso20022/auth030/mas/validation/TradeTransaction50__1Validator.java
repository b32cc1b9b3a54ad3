/*
 * Checks which fields of a TradeTransaction50__1 are present and reports the outcome as
 * CARDINALITY validation results. getComparisonResults turns each of 19 fields into a presence
 * count and checks it against bounds. validate merges the failing checks into one result, while
 * getValidationResults returns a result for every field. The object passed in must be non-null,
 * because each check calls a getter on it. Nothing is kept between calls.
 */
package iso20022.auth030.mas.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.mas.TradeTransaction50__1;

import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class TradeTransaction50__1Validator implements Validator<TradeTransaction50__1> {

	/**
	 * Each count is 1 when the getter returns non-null and 0 otherwise, so the upper bound of 1 is
	 * never exceeded. The ten fields bounded 1..1 fail only when null, and the nine bounded 0..1
	 * always pass. For example, a transaction missing only txId yields exactly one failing check.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__1 o) {
		return Lists.newArrayList(
				checkCardinality("txId", o.getTxId() !=null?1:0, 1, 1)
,
				checkCardinality("prrTxId", o.getPrrTxId() !=null?1:0, 0, 1)
,
				checkCardinality("collPrtflCd", o.getCollPrtflCd() !=null?1:0, 1, 1)
,
				checkCardinality("pltfmIdr", o.getPltfmIdr() !=null?1:0, 1, 1)
,
				checkCardinality("txPric", o.getTxPric() !=null?1:0, 0, 1)
,
				checkCardinality("ntnlAmt", o.getNtnlAmt() !=null?1:0, 1, 1)
,
				checkCardinality("ntnlQty", o.getNtnlQty() !=null?1:0, 0, 1)
,
				checkCardinality("dlvryTp", o.getDlvryTp() !=null?1:0, 1, 1)
,
				checkCardinality("exctnTmStmp", o.getExctnTmStmp() !=null?1:0, 1, 1)
,
				checkCardinality("fctvDt", o.getFctvDt() !=null?1:0, 0, 1)
,
				checkCardinality("xprtnDt", o.getXprtnDt() !=null?1:0, 0, 1)
,
				checkCardinality("sttlmDt", o.getSttlmDt() !=null?1:0, 1, 1)
,
				checkCardinality("derivEvt", o.getDerivEvt() !=null?1:0, 1, 1)
,
				checkCardinality("tradConf", o.getTradConf() !=null?1:0, 1, 1)
,
				checkCardinality("tradClr", o.getTradClr() !=null?1:0, 1, 1)
,
				checkCardinality("intrstRate", o.getIntrstRate() !=null?1:0, 0, 1)
,
				checkCardinality("ccy", o.getCcy() !=null?1:0, 0, 1)
,
				checkCardinality("optn", o.getOptn() !=null?1:0, 0, 1)
,
				checkCardinality("packg", o.getPackg() !=null?1:0, 0, 1)
		);
	}

	@Override
	public ValidationResult<TradeTransaction50__1> validate(RosettaPath path, TradeTransaction50__1 o){

		// Failing messages are joined in the order the fields are listed. If txId and sttlmDt are
		// both null, the result carries both messages, with txId's first.
		List<ComparisonResult> failures = getComparisonResults(o).stream()
						.filter(res -> !res.get()).collect(toList());
		String failureString = failures.stream()
						.map(res -> res.getError())
						.collect(joining("; "));

		// An empty joined string means no check reported an error, so the overall result is
		// success.
		if (!Strings.isNullOrEmpty(failureString)) {
			return failure("TradeTransaction50__1", ValidationType.CARDINALITY, "TradeTransaction50__1", path, "", failureString);
		}
		return success("TradeTransaction50__1", ValidationType.CARDINALITY, "TradeTransaction50__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__1 o) {
		// Returns 19 results, one per field in listed order. Each is a failure only when its check
		// carries a non-empty error message.
		return getComparisonResults(o).stream()
			.map(res -> {
				if (!Strings.isNullOrEmpty(res.getError())) {
					return failure("TradeTransaction50__1", ValidationType.CARDINALITY, "TradeTransaction50__1", path, "", res.getError());
				}
				return success("TradeTransaction50__1", ValidationType.CARDINALITY, "TradeTransaction50__1", path, "");
			}).collect(toList());
	}
}
