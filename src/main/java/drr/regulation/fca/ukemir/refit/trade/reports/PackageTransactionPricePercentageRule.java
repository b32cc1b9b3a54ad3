/*
 * Yields a package transaction price only when its notation is PERCENTAGE, and null in every other
 * case. The public evaluate forwards to doEvaluate, and the default subclass does the work in
 * assignOutput. The instruction is first filtered by IsAllowableAction.
 * PackageTransactionPriceNotationEnumRule is then checked against PERCENTAGE. Only on a match is
 * PackageTransactionPriceRule read and scaled by MultiplyPrice with PERCENTAGE.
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
 * Guice falls back to the nested Default subclass when this abstract type has no explicit binding.
 */
@ImplementedBy(PackageTransactionPricePercentageRule.PackageTransactionPricePercentageRuleDefault.class)
public abstract class PackageTransactionPricePercentageRule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	/**
	 * These are injected into fields, so an instance made with new has null collaborators and
	 * fails on first use.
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


	public static class PackageTransactionPricePercentageRuleDefault extends PackageTransactionPricePercentageRule {
		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			BigDecimal output = null;
			return assignOutput(output, input);
		}

		protected BigDecimal assignOutput(BigDecimal output, TransactionReportInstruction input) {
			// The instruction is kept only when IsAllowableAction accepts it. An action it rejects
			// leaves the mapper empty, so the result is null.
			MapperS<TransactionReportInstruction> thenArg = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get()));

			// The notation is compared first. If it is absent, getOrDefault(false) treats it as a
			// mismatch. A MONETARY notation also skips the price rule and returns null through
			// ofNull and get(). The same PERCENTAGE value is also handed to MultiplyPrice.
			output = thenArg.mapSingleToItem(item -> ExpressionOperators.areEqual(MapperS.of(packageTransactionPriceNotationEnumRule.evaluate(item.get())), MapperS.of(PriceNotationEnum.PERCENTAGE), CardinalityOperator.All)
					.getOrDefault(false) ? MapperS.of(multiplyPrice.evaluate(packageTransactionPriceRule.evaluate(item.get()), PriceNotationEnum.PERCENTAGE)) : MapperS.<BigDecimal>ofNull())
					.get();
			return output;
		}
	}
}
