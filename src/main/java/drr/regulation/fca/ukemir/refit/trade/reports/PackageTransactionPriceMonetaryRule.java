/*
 * Reports a package transaction price only when its notation is MONETARY, and returns null
 * otherwise. evaluate hands the instruction to doEvaluate, whose default version runs
 * assignOutput. The instruction must pass IsAllowableAction. Then
 * PackageTransactionPriceNotationEnumRule is compared with MONETARY. On a match,
 * PackageTransactionPriceRule's value goes with MONETARY into MultiplyPrice.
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
import drr.standards.iosco.cde.price.reports.PackageTransactionPriceNotationEnumRule;
import drr.standards.iosco.cde.price.reports.PackageTransactionPriceRule;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * When no other binding is given, Guice creates the nested Default class, so a binding can swap in
 * a different doEvaluate.
 */
@ImplementedBy(PackageTransactionPriceMonetaryRule.PackageTransactionPriceMonetaryRuleDefault.class)
public abstract class PackageTransactionPriceMonetaryRule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	/**
	 * These are set by field injection, so they stay null if the rule is built with new instead of
	 * through the injector.
	 */
	@Inject protected IsAllowableAction isAllowableAction;
	@Inject protected MultiplyPrice multiplyPrice;
	@Inject protected PackageTransactionPriceNotationEnumRule packageTransactionPriceNotationEnumRule;
	@Inject protected PackageTransactionPriceRule packageTransactionPriceRule;

	@Override
	public BigDecimal evaluate(TransactionReportInstruction input) {
		BigDecimal output = doEvaluate(input);
		return output;
	}

	protected abstract BigDecimal doEvaluate(TransactionReportInstruction input);


	public static class PackageTransactionPriceMonetaryRuleDefault extends PackageTransactionPriceMonetaryRule {
		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			BigDecimal output = null;
			return assignOutput(output, input);
		}

		protected BigDecimal assignOutput(BigDecimal output, TransactionReportInstruction input) {
			// The instruction is kept only when IsAllowableAction accepts it. Otherwise the mapper
			// is empty and the rule yields null.
			MapperS<TransactionReportInstruction> thenArg = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get()));

			// The price rule and MultiplyPrice run only after the notation matches. A comparison
			// with no value counts as false through getOrDefault, so ofNull makes get() return
			// null. For example, a PERCENTAGE notation gives null without reading the price.
			output = thenArg.mapSingleToItem(item -> ExpressionOperators.areEqual(MapperS.of(packageTransactionPriceNotationEnumRule.evaluate(item.get())), MapperS.of(PriceNotationEnum.MONETARY), CardinalityOperator.All)
					.getOrDefault(false) ? MapperS.of(multiplyPrice.evaluate(packageTransactionPriceRule.evaluate(item.get()), PriceNotationEnum.MONETARY)) : MapperS.<BigDecimal>ofNull())
					.get();
			return output;
		}
	}
}
