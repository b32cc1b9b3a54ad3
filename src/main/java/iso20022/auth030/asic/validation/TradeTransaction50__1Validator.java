/*
 * Checks that each field of a TradeTransaction50__1 is present no more and no less often than
 * allowed, and reports the outcome as cardinality results. getComparisonResults turns every field
 * into a count of 0 or 1 by a null test and pairs it with a minimum and a maximum. validate merges
 * the failing checks into one result, while getValidationResults keeps one result per check. Both
 * methods rebuild the check list on every call, so nothing is shared between calls.
 */
package iso20022.auth030.asic.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.asic.TradeTransaction50__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

public class TradeTransaction50__1Validator implements Validator<TradeTransaction50__1> {

	/**
	 * Builds 18 checks in a fixed order. Bounds of 1..1 mark the required fields: txId,
	 * collPrtflCd, ntnlAmt, exctnTmStmp, derivEvt and tradClr. Bounds of 0..1 mark the optional
	 * fields. For example, a missing txId gives a count of 0 against a minimum of 1 and fails,
	 * while a missing ccy gives 0 against a minimum of 0 and passes. A null o makes the first
	 * getter throw NullPointerException.
	 */
	private List<ComparisonResult> getComparisonResults(TradeTransaction50__1 o) {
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
	public ValidationResult<TradeTransaction50__1> validate(RosettaPath path, TradeTransaction50__1 o) {
		// Only failing checks contribute, joined by "; " in check order, so two missing required
		// fields produce one message naming both.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		
		// An empty joined string means no check failed; an empty message from a failing check
		// would also count as success here.
		if (!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure(
					"TradeTransaction50__1",
					ValidationType.CARDINALITY,
					"TradeTransaction50__1",
					path,
					"",
					error);
		}
		return ValidationResult.success(
				"TradeTransaction50__1",
				ValidationType.CARDINALITY,
				"TradeTransaction50__1",
				path,
				"");
	}
	
	/**
	 * Returns exactly 18 results in the same order as the checks. Each result is a failure when
	 * its check carries a non-empty error message and a success otherwise; it is keyed on the
	 * message rather than on res.get().
	 */
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeTransaction50__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
					if (!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure(
								"TradeTransaction50__1",
								ValidationType.CARDINALITY,
								"TradeTransaction50__1",
								path,
								"",
								res.getError());
					}
					return ValidationResult.success(
							"TradeTransaction50__1",
							ValidationType.CARDINALITY,
							"TradeTransaction50__1",
							path,
							"");
				})
				.collect(Collectors.toList());
	}
}
