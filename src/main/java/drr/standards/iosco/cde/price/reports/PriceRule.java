package drr.standards.iosco.cde.price.reports;

import cdm.observable.asset.PriceSchedule;
import cdm.product.common.settlement.PriceQuantity;
import cdm.product.template.TradeLot;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.ReportableEvent;
import drr.regulation.common.TransactionReportInstruction;

import java.math.BigDecimal;

/**
 * The value of the trade's price: the first price of the first price quantity of the first trade
 * lot; null when there is none.
 */
@ImplementedBy(PriceRule.PriceRuleDefault.class)
public abstract class PriceRule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	@Override
	public BigDecimal evaluate(TransactionReportInstruction input) {
		BigDecimal output = doEvaluate(input);
		return output;
	}

	protected abstract BigDecimal doEvaluate(TransactionReportInstruction input);

	public static class PriceRuleDefault extends PriceRule {
		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			PriceSchedule price = tradePrice(input);
			// Two cases give null: no price was found, or the price found has no value.
			return price == null ? null : price.getValue();
		}
	}

	/**
	 * The trade's price: the first price of the first price quantity of the first trade lot.
	 */
	static PriceSchedule tradePrice(ReportableEvent event) {
		// Only the first element of each list is read. With several trade lots, price quantities
		// or prices, list order decides what is reported and the rest are ignored. The final
		// getValue unwraps the price element to its PriceSchedule, not to a number.
		return MapperS.of(event).map("getReportableTrade", ReportableEvent::getReportableTrade)
				.map("getTrade", tradeState -> tradeState.getTrade())
				.map("getTradableProduct", trade -> trade.getTradableProduct())
				.<TradeLot>mapC("getTradeLot", tradableProduct -> tradableProduct.getTradeLot()).first()
				.<PriceQuantity>mapC("getPriceQuantity", tradeLot -> tradeLot.getPriceQuantity()).first()
				.mapC("getPrice", priceQuantity -> priceQuantity.getPrice()).first()
				.map("getValue", price -> price.getValue()).get();
	}
}
