/*
 * Reports a trade's price only when its price notation is PERCENTAGE, and null otherwise. evaluate
 * forwards to doEvaluate, whose default version runs assignOutput. The instruction is first
 * filtered by IsAllowableAction. PriceNotationEnumRule is then compared with PERCENTAGE. Only on a
 * match is PriceRule's value read and passed to MultiplyPrice.
 */
package drr.regulation.fca.ukemir.refit.trade.reports;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.TransactionReportInstruction;
import drr.regulation.common.functions.IsAllowableAction;
import drr.regulation.common.functions.MultiplyPrice;
import drr.standards.iosco.cde.price.reports.PriceNotationEnumRule;
import drr.standards.iosco.cde.price.reports.PriceRule;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Guice falls back to the nested Default subclass when no binding names another implementation.
 */
@ImplementedBy(PriceFormatPercentageRule.PriceFormatPercentageRuleDefault.class)
public abstract class PriceFormatPercentageRule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	/**
	 * These are injected into fields, so they are null on an instance made with new.
	 */
	@Inject protected IsAllowableAction isAllowableAction;
	@Inject protected MultiplyPrice multiplyPrice;
	@Inject protected PriceNotationEnumRule priceNotationEnumRule;
	@Inject protected PriceRule priceRule;

	@Override
	public BigDecimal evaluate(TransactionReportInstruction input) {
		BigDecimal output = doEvaluate(input);
		return output;
	}

	protected abstract BigDecimal doEvaluate(TransactionReportInstruction input);


	public static class PriceFormatPercentageRuleDefault extends PriceFormatPercentageRule {
		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			BigDecimal output = null;
			return assignOutput(output, input);
		}

		protected BigDecimal assignOutput(BigDecimal output, TransactionReportInstruction input) {
			// When IsAllowableAction rejects the instruction, the mapper is empty. The mapping
			// step then never runs, and get() returns null before PriceNotationEnumRule or
			// PriceRule is called.
			MapperS<TransactionReportInstruction> thenArg = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get()));

			// The price is reported only when the notation is PERCENTAGE. A MONETARY, other or
			// missing notation yields null. The notation rule takes the instruction as a
			// ReportableEvent, and PERCENTAGE is also passed to MultiplyPrice.
			output = thenArg.mapSingleToItem(item -> ExpressionOperators.areEqual(MapperS.of(priceNotationEnumRule.evaluate(item.get())), MapperS.of(PriceNotationEnum.PERCENTAGE), CardinalityOperator.All)
					.getOrDefault(false) ? MapperS.of(multiplyPrice.evaluate(priceRule.evaluate(item.get()), PriceNotationEnum.PERCENTAGE)) : MapperS.<BigDecimal>ofNull())
					.get();
			return output;
		}
	}
}
