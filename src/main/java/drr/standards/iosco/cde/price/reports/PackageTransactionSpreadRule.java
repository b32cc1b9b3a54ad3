package drr.standards.iosco.cde.price.reports;

import cdm.observable.asset.Price;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.TransactionReportInstruction;

import java.math.BigDecimal;

/**
 * The value of the price of the package the trade belongs to, when that price is a spread (it has
 * an arithmetic operator); null otherwise.
 */
@ImplementedBy(PackageTransactionSpreadRule.PackageTransactionSpreadRuleDefault.class)
public abstract class PackageTransactionSpreadRule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	@Override
	public BigDecimal evaluate(TransactionReportInstruction input) {
		// The result of doEvaluate is returned unchanged. Only doEvaluate varies between bindings.
		BigDecimal output = doEvaluate(input);
		return output;
	}

	protected abstract BigDecimal doEvaluate(TransactionReportInstruction input);

	public static class PackageTransactionSpreadRuleDefault extends PackageTransactionSpreadRule {
		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			Price price = PackageTransactionPriceRule.packagePrice(input);
			// This uses the same path as PackageTransactionPriceRule with the opposite operator
			// test. A spread whose value is absent also yields null.
			return price != null && price.getArithmeticOperator() != null ? price.getValue() : null;
		}
	}
}
