/*
 * Resolves a ReportableEvent to the Product of the trade it reports. Callers go through evaluate,
 * which delegates to doEvaluate. Guice's @ImplementedBy binds the nested default when no other
 * implementation is bound.
 */
package drr.regulation.common.functions;

import cdm.product.template.Product;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;
import com.rosetta.model.lib.mapper.MapperS;

import drr.regulation.common.ReportableEvent;

/**
 * The product of the trade an event reports: reportableTrade -> trade -> tradableProduct -> product,
 * or null where a step is absent.
 */
@ImplementedBy(ProductForEvent.ProductForEventDefault.class)
public abstract class ProductForEvent implements RosettaFunction {

	public Product evaluate(ReportableEvent event) {
		Product output = doEvaluate(event);
		return output;
	}

	protected abstract Product doEvaluate(ReportableEvent event);

	public static class ProductForEventDefault extends ProductForEvent {
		@Override
		protected Product doEvaluate(ReportableEvent event) {
			// Each map step runs only on a present value. So a null event, or any missing link,
			// ends the chain, and get() then yields null instead of throwing.
			return MapperS.of(event).map("getReportableTrade", ReportableEvent::getReportableTrade)
					.map("getTrade", tradeState -> tradeState.getTrade())
					.map("getTradableProduct", trade -> trade.getTradableProduct())
					.map("getProduct", tradableProduct -> tradableProduct.getProduct()).get();
		}
	}
}
