/*
 * Counts which fields of a TradeTransaction50__3 are set and compares each count with its allowed
 * range, producing cardinality results. getComparisonResults supplies the checks, validate
 * collapses them into one pass or fail result, and getValidationResults returns each check
 * separately. Only presence is tested here; the length and pattern rules for scndryTxId and
 * pltfmIdr are applied by TradeTransaction50__3TypeFormatValidator.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeTransaction50__3;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class TradeTransaction50__3Validator implements Validator<TradeTransaction50__3> {

	/**
	 * Each field becomes a count of 1 if non-null and 0 otherwise, so the maximum of 1 can never
	 * be exceeded and only the required fields can fail. There are six required fields: txId,
	 * collPrtflCd, ntnlAmt, exctnTmStmp, derivEvt and tradClr. For example, with tradClr null the
	 * count is 0 against a minimum of 1. o must not be null, or the first getter throws.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__3 o) {
		return Lists.newArrayList(
				checkCardinality("txId",
						o.getTxId()!=null?1:0,
						1,
						1),
				checkCardinality("scndryTxId",
						o.getScndryTxId()!=null?1:0,
						0,
						1),
				checkCardinality("prrTxId",
						o.getPrrTxId()!=null?1:0,
						0,
						1),
				checkCardinality("collPrtflCd",
						o.getCollPrtflCd()!=null?1:0,
						1,
						1),
				checkCardinality("pltfmIdr",
						o.getPltfmIdr()!=null?1:0,
						0,
						1),
				checkCardinality("txPric",
						o.getTxPric()!=null?1:0,
						0,
						1),
				checkCardinality("ntnlAmt",
						o.getNtnlAmt()!=null?1:0,
						1,
						1),
				checkCardinality("ntnlQty",
						o.getNtnlQty()!=null?1:0,
						0,
						1),
				checkCardinality("exctnTmStmp",
						o.getExctnTmStmp()!=null?1:0,
						1,
						1),
				checkCardinality("fctvDt",
						o.getFctvDt()!=null?1:0,
						0,
						1),
				checkCardinality("xprtnDt",
						o.getXprtnDt()!=null?1:0,
						0,
						1),
				checkCardinality("derivEvt",
						o.getDerivEvt()!=null?1:0,
						1,
						1),
				checkCardinality("tradClr",
						o.getTradClr()!=null?1:0,
						1,
						1),
				checkCardinality("intrstRate",
						o.getIntrstRate()!=null?1:0,
						0,
						1),
				checkCardinality("ccy",
						o.getCcy()!=null?1:0,
						0,
						1),
				checkCardinality("optn",
						o.getOptn()!=null?1:0,
						0,
						1),
				checkCardinality("cdt",
						o.getCdt()!=null?1:0,
						0,
						1),
				checkCardinality("packg",
						o.getPackg()!=null?1:0,
						0,
						1)
		);
	}
	
	@Override
	public ValidationResult<TradeTransaction50__3> validate(RosettaPath path, TradeTransaction50__3 o) {
		// Collects only failing checks and joins their messages with "; " in the order the checks
		// were built.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// An empty joined string means success; a failing check with an empty message would also
		// pass here.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure(
					"TradeTransaction50__3",
					ValidationType.CARDINALITY,
					"TradeTransaction50__3",
					path,
					"",
					error);
		}
		return ValidationResult.success(
				"TradeTransaction50__3",
				ValidationType.CARDINALITY,
				"TradeTransaction50__3",
				path,
				"");
	}
	
	/**
	 * One result per check, 18 in total and in list order. A check becomes a failure exactly when
	 * its error message is non-empty, so callers can see which field failed without parsing a
	 * joined string.
	 */
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__3 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure(
								"TradeTransaction50__3",
								ValidationType.CARDINALITY,
								"TradeTransaction50__3",
								path,
								"",
								res.getError());
					}
					return ValidationResult.success(
							"TradeTransaction50__3",
							ValidationType.CARDINALITY,
							"TradeTransaction50__3",
							path,
							"");
				})
				.collect(Collectors.toList());
	}
}
