package drr.standards.iosco.cde.price.reports;

import cdm.observable.asset.Price;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.ReportableEvent;
import drr.regulation.common.TransactionReportInstruction;

import java.math.BigDecimal;

/**
 * The value of the price of the package the trade belongs to, when that price is not a spread (it
 * has no arithmetic operator); null otherwise.
 */
@ImplementedBy(PackageTransactionPriceRule.PackageTransactionPriceRuleDefault.class)
public abstract class PackageTransactionPriceRule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	@Override
	public BigDecimal evaluate(TransactionReportInstruction input) {
		// The result of doEvaluate is returned as is. Any subclass bound in place of the default
		// changes only doEvaluate.
		BigDecimal output = doEvaluate(input);
		return output;
	}

	protected abstract BigDecimal doEvaluate(TransactionReportInstruction input);

	public static class PackageTransactionPriceRuleDefault extends PackageTransactionPriceRule {
		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			Price price = packagePrice(input);
			// This is the mirror of PackageTransactionSpreadRule with the operator test negated,
			// so a package price fills only one of the two values. A price that is present but has
			// no value still yields null.
			return price != null && price.getArithmeticOperator() == null ? price.getValue() : null;
		}
	}

	/**
	 * The price of the trade's package: trade -> executionDetails -> packageReference -> price.
	 */
	static Price packagePrice(ReportableEvent event) {
		// The parameter is a ReportableEvent, yet callers pass a TransactionReportInstruction, so
		// the latter must be a subtype. When any step on the path is missing, the result is null
		// rather than an exception, as the rules' own contract of "null otherwise" relies on.
		return MapperS.of(event).map("getReportableTrade", ReportableEvent::getReportableTrade)
				.map("getTrade", tradeState -> tradeState.getTrade())
				.map("getExecutionDetails", trade -> trade.getExecutionDetails())
				.map("getPackageReference", executionDetails -> executionDetails.getPackageReference())
				.map("getPrice", packageReference -> packageReference.getPrice()).get();
	}
}
