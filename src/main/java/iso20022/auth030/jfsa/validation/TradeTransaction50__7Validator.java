/*
 * Checks that a TradeTransaction50__7 has its single-valued fields present in allowed numbers, and
 * reports CARDINALITY results under the type's name. getComparisonResults builds a fresh list of
 * checks on every call, and both public methods run over that list. validate folds all failures
 * into one result, while getValidationResults returns one result per check. The class holds no
 * fields, so no state carries from one call to the next.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeTransaction50__7;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.stream.Collectors.joining;

public class TradeTransaction50__7Validator implements Validator<TradeTransaction50__7> {

	/**
	 * Each field counts as 1 when non-null and 0 when null. With bounds 0 and 1, only the two
	 * entries with lower bound 1, txId and derivEvt, can fail. The object must be non-null, or the
	 * first getter throws NullPointerException.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__7 o) {
		return Lists.newArrayList(										
				checkCardinality("txId", o.getTxId()!=null ? 1 : 0, 1,1),
				checkCardinality("collPrtflCd", o.getCollPrtflCd()!=null ? 1 : 0, 0,1),
				checkCardinality("pltfmIdr", o.getPltfmIdr()!=null ? 1 : 0, 0,1),
				checkCardinality("txPric", o.getTxPric()!=null ? 1 : 0, 0,1),
				checkCardinality("ntnlAmt", o.getNtnlAmt()!=null ? 1 : 0, 0,1),
				checkCardinality("ntnlQty", o.getNtnlQty()!=null ? 1 : 0, 0,1),
				checkCardinality("dlvryTp", o.getDlvryTp()!=null ? 1 : 0, 0,1),
				checkCardinality("exctnTmStmp", o.getExctnTmStmp()!=null ? 1 : 0, 0,1),
				checkCardinality("fctvDt", o.getFctvDt()!=null ? 1 : 0, 0,1),
				checkCardinality("xprtnDt", o.getXprtnDt()!=null ? 1 : 0, 0,1),
				checkCardinality("sttlmDt", o.getSttlmDt()!=null ? 1 : 0, 0,1),
				checkCardinality("derivEvt", o.getDerivEvt()!=null ? 1 : 0, 1,1),
				checkCardinality("tradConf", o.getTradConf()!=null ? 1 : 0, 0,1),
				checkCardinality("tradClr", o.getTradClr()!=null ? 1 : 0, 0,1),
				checkCardinality("intrstRate", o.getIntrstRate()!=null ? 1 : 0, 0,1),
				checkCardinality("ccy", o.getCcy()!=null ? 1 : 0, 0,1),
				checkCardinality("optn", o.getOptn()!=null ? 1 : 0, 0,1),
				checkCardinality("cdt", o.getCdt()!=null ? 1 : 0, 0,1),
				checkCardinality("packg", o.getPackg()!=null ? 1 : 0, 0,1)
			);				
	}

	@Override
	public ValidationResult<TradeTransaction50__7> validate(RosettaPath path, TradeTransaction50__7 o) {
		// Keeps only the failing checks and joins their messages with "; ". If txId and derivEvt
		// are both null, the single failure carries two messages in list order; with no failures
		// the string is empty.
		String cardinalityError = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(joining("; "));
		if (!Strings.isNullOrEmpty(cardinalityError)) {
			return failure("TradeTransaction50__7", ValidationType.CARDINALITY, "TradeTransaction50__7", path, "",cardinalityError);
		}
		return success("TradeTransaction50__7", ValidationType.CARDINALITY, "TradeTransaction50__7", path, "");
	}
		
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__7 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					// Decides by whether the check carries a non-empty error message rather than
					// by res.get(), and emits a success for each passing check. The list therefore
					// always has 19 entries, one per check.
					if (!Strings.isNullOrEmpty(res.getError())) {
						return failure("TradeTransaction50__7", ValidationType.CARDINALITY, "TradeTransaction50__7", path, "", res.getError());

					}
					return success("TradeTransaction50__7", ValidationType.CARDINALITY, "TradeTransaction50__7", path, "");
				})
				.collect(Collectors.toList());
	}	
}
