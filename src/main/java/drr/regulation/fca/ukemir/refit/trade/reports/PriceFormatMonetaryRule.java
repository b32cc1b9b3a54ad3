/*
 * Reports a trade's price only when its price notation is MONETARY, and null otherwise. evaluate
 * delegates to doEvaluate, and the default subclass computes the result in assignOutput. The
 * instruction is filtered through IsAllowableAction. PriceNotationEnumRule is then compared with
 * MONETARY. On a match, PriceRule's value and MONETARY go to MultiplyPrice.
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
 * With no explicit binding, Guice creates the nested Default class.
 */
@ImplementedBy(PriceFormatMonetaryRule.PriceFormatMonetaryRuleDefault.class)
public abstract class PriceFormatMonetaryRule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	/**
	 * These are filled by field injection. Building the rule with new leaves them null.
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


	public static class PriceFormatMonetaryRuleDefault extends PriceFormatMonetaryRule {
		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			BigDecimal output = null;
			return assignOutput(output, input);
		}

		protected BigDecimal assignOutput(BigDecimal output, TransactionReportInstruction input) {
			// If IsAllowableAction rejects the instruction, the mapper is empty. In that case
			// mapSingleToItem does nothing, and the later get() returns null without reading the
			// notation.
			MapperS<TransactionReportInstruction> thenArg = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get()));

			// The price is reported only when the notation is MONETARY. Any other or absent
			// notation yields null, keeping this exclusive with the percentage format rule. The
			// notation rule takes the instruction as a ReportableEvent.
			output = thenArg.mapSingleToItem(item -> ExpressionOperators.areEqual(MapperS.of(priceNotationEnumRule.evaluate(item.get())), MapperS.of(PriceNotationEnum.MONETARY), CardinalityOperator.All)
					.getOrDefault(false) ? MapperS.of(multiplyPrice.evaluate(priceRule.evaluate(item.get()), PriceNotationEnum.MONETARY)) : MapperS.<BigDecimal>ofNull())
					.get();
			return output;
		}
	}
}
