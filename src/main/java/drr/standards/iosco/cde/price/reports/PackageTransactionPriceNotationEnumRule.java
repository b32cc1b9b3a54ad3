/*
 * Reports the notation of the trade's package price, but only when that price has no arithmetic
 * operator. It reuses the package-price path from PackageTransactionPriceRule and the
 * classification in PriceNotationEnumRule.notationOf.
 */
package drr.standards.iosco.cde.price.reports;

import cdm.observable.asset.Price;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.TransactionReportInstruction;

/**
 * The notation of the package's price when that price is not a spread; null otherwise.
 */
@ImplementedBy(PackageTransactionPriceNotationEnumRule.PackageTransactionPriceNotationEnumRuleDefault.class)
public abstract class PackageTransactionPriceNotationEnumRule implements ReportFunction<TransactionReportInstruction, PriceNotationEnum> {

	@Override
	public PriceNotationEnum evaluate(TransactionReportInstruction input) {
		// evaluate only forwards to doEvaluate, so a binding other than the default changes the
		// result by overriding doEvaluate.
		PriceNotationEnum output = doEvaluate(input);
		return output;
	}

	protected abstract PriceNotationEnum doEvaluate(TransactionReportInstruction input);

	public static class PackageTransactionPriceNotationEnumRuleDefault extends PackageTransactionPriceNotationEnumRule {
		@Override
		protected PriceNotationEnum doEvaluate(TransactionReportInstruction input) {
			Price price = PackageTransactionPriceRule.packagePrice(input);
			// A price with an operator gives null here and is left to the spread notation rule. An
			// absent package or price also gives null, so notationOf is reached only with a price.
			return price != null && price.getArithmeticOperator() == null ? PriceNotationEnumRule.notationOf(price) : null;
		}
	}
}
