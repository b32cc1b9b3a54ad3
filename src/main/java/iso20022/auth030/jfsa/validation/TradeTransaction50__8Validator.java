/*
 * Checks that a TradeTransaction50__8 has its single-valued fields present in allowed numbers, and
 * reports CARDINALITY results. getComparisonResults builds the check list fresh on each call.
 * validate merges its failures into one result, and getValidationResults gives one result per
 * check, passing checks included. Compared with the TradeTransaction50__7 checks, it adds prrTxId
 * and earlyTermntnDt and makes many more fields required.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeTransaction50__8;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeTransaction50__8Validator implements Validator<TradeTransaction50__8> {

	/**
	 * Presence maps to 0 or 1, so only the ten entries with lower bound 1 can fail: txId,
	 * collPrtflCd, ntnlAmt, dlvryTp, exctnTmStmp, fctvDt, xprtnDt, sttlmDt, derivEvt and tradClr.
	 * A null object throws NullPointerException at the first getter.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__8 o) {
		return Lists.newArrayList(										
				checkCardinality("txId", o.getTxId()!=null ? 1 : 0, 1,1),
				checkCardinality("prrTxId", o.getPrrTxId()!=null ? 1 : 0, 0,1),
				checkCardinality("collPrtflCd", o.getCollPrtflCd()!=null ? 1 : 0, 1,1),
				checkCardinality("pltfmIdr", o.getPltfmIdr()!=null ? 1 : 0, 0,1),
				checkCardinality("txPric", o.getTxPric()!=null ? 1 : 0, 0,1),
				checkCardinality("ntnlAmt", o.getNtnlAmt()!=null ? 1 : 0, 1,1),
				checkCardinality("ntnlQty", o.getNtnlQty()!=null ? 1 : 0, 0,1),
				checkCardinality("dlvryTp", o.getDlvryTp()!=null ? 1 : 0, 1,1),
				checkCardinality("exctnTmStmp", o.getExctnTmStmp()!=null ? 1 : 0, 1,1),
				checkCardinality("fctvDt", o.getFctvDt()!=null ? 1 : 0, 1,1),
				checkCardinality("xprtnDt", o.getXprtnDt()!=null ? 1 : 0, 1,1),
				checkCardinality("earlyTermntnDt", o.getEarlyTermntnDt()!=null ? 1 : 0, 0,1),
				checkCardinality("sttlmDt", o.getSttlmDt()!=null ? 1 : 0, 1,1),
				checkCardinality("derivEvt", o.getDerivEvt()!=null ? 1 : 0, 1,1),
				checkCardinality("tradConf", o.getTradConf()!=null ? 1 : 0, 0,1),
				checkCardinality("tradClr", o.getTradClr()!=null ? 1 : 0, 1,1),
				checkCardinality("intrstRate", o.getIntrstRate()!=null ? 1 : 0, 0,1),
				checkCardinality("ccy", o.getCcy()!=null ? 1 : 0, 0,1),
				checkCardinality("optn", o.getOptn()!=null ? 1 : 0, 0,1),
				checkCardinality("cdt", o.getCdt()!=null ? 1 : 0, 0,1),
				checkCardinality("packg", o.getPackg()!=null ? 1 : 0, 0,1)
			);				
	}

	@Override
	public ValidationResult<TradeTransaction50__8> validate(RosettaPath path, TradeTransaction50__8 o) {
		// An object with only txId set fails the other nine required fields. Their nine messages
		// are joined with "; " into one failure, in list order.
		String cardinalityError = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		// An empty joined string means no check failed, so a single success is returned.
		if (!Strings.isNullOrEmpty(cardinalityError)) {
			return failure("TradeTransaction50__8", ValidationType.CARDINALITY, "TradeTransaction50__8", path, "",cardinalityError);
		}
		return success("TradeTransaction50__8", ValidationType.CARDINALITY, "TradeTransaction50__8", path, "");
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__8 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Tests for a non-empty error message instead of res.get(), giving 21 results,
					// one per check, whatever the outcome.
					if (!Strings.isNullOrEmpty(res.getError())) {						
						return failure("TradeTransaction50__8", ValidationType.CARDINALITY, "TradeTransaction50__8", path, "", res.getError());
					}
					return success("TradeTransaction50__8", ValidationType.CARDINALITY, "TradeTransaction50__8", path, "");
				})
				.collect(Collectors.toList());
	}	
}
