/*
 * Reports a package transaction spread only when its notation is PERCENTAGE, and null otherwise.
 * evaluate forwards to doEvaluate, whose default version calls assignOutput. The instruction must
 * first pass IsAllowableAction. PackageTransactionSpreadNotationEnumRule is then matched against
 * PERCENTAGE. On a match, PackageTransactionSpreadRule's value is passed to MultiplyPrice with
 * PERCENTAGE.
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
import drr.standards.iosco.cde.price.reports.PackageTransactionSpreadNotationEnumRule;
import drr.standards.iosco.cde.price.reports.PackageTransactionSpreadRule;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Guice uses the nested Default subclass unless a binding names another implementation.
 */
@ImplementedBy(PackageTransactionSpreadPercentageRule.PackageTransactionSpreadPercentageRuleDefault.class)
public abstract class PackageTransactionSpreadPercentageRule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	/**
	 * These are set by field injection, so they are null on an instance not created by the
	 * injector.
	 */
	@Inject protected IsAllowableAction isAllowableAction;
	@Inject protected MultiplyPrice multiplyPrice;
	@Inject protected PackageTransactionSpreadNotationEnumRule packageTransactionSpreadNotationEnumRule;
	@Inject protected PackageTransactionSpreadRule packageTransactionSpreadRule;

	@Override
	public BigDecimal evaluate(TransactionReportInstruction input) {
		BigDecimal output = doEvaluate(input);
		return output;
	}

	protected abstract BigDecimal doEvaluate(TransactionReportInstruction input);


	public static class PackageTransactionSpreadPercentageRuleDefault extends PackageTransactionSpreadPercentageRule {
		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			BigDecimal output = null;
			return assignOutput(output, input);
		}

		protected BigDecimal assignOutput(BigDecimal output, TransactionReportInstruction input) {
			// Only instructions accepted by IsAllowableAction go on. A rejected one yields null
			// and neither spread rule is evaluated.
			MapperS<TransactionReportInstruction> thenArg = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get()));

			// The notation check runs before the spread is read. A comparison without a value
			// counts as false through getOrDefault(false). For example, a BASIS notation leads to
			// the ofNull branch, so get() returns null and MultiplyPrice is never called.
			output = thenArg.mapSingleToItem(item -> ExpressionOperators.areEqual(MapperS.of(packageTransactionSpreadNotationEnumRule.evaluate(item.get())), MapperS.of(PriceNotationEnum.PERCENTAGE), CardinalityOperator.All)
					.getOrDefault(false) ? MapperS.of(multiplyPrice.evaluate(packageTransactionSpreadRule.evaluate(item.get()), PriceNotationEnum.PERCENTAGE)) : MapperS.<BigDecimal>ofNull())
					.get();
			return output;
		}
	}
}
