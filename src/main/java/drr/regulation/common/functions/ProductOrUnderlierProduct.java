/*
 * Chooses the product that reporting describes by walking the product's economic terms to its
 * payouts. evaluate delegates to doEvaluate, and the nested default is bound through Guice's
 * @ImplementedBy.
 */
package drr.regulation.common.functions;

import cdm.product.template.OptionPayout;
import cdm.product.template.Product;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;
import com.rosetta.model.lib.mapper.MapperS;

/**
 * The underlier of a product's first option payout when it has one (a swaption's swap), else the
 * product itself.
 */
@ImplementedBy(ProductOrUnderlierProduct.ProductOrUnderlierProductDefault.class)
public abstract class ProductOrUnderlierProduct implements RosettaFunction {

	public Product evaluate(Product product) {
		Product output = doEvaluate(product);
		return output;
	}

	protected abstract Product doEvaluate(Product product);

	public static class ProductOrUnderlierProductDefault extends ProductOrUnderlierProduct {
		@Override
		protected Product doEvaluate(Product product) {
			// mapC flattens the payout's option payout list, and first() keeps only its first
			// entry, so any later option payouts are ignored. A missing link at any step, or a
			// payout with no option payout, leaves underlier null.
			Product underlier = MapperS.of(product).map("getContractualProduct", Product::getContractualProduct)
					.map("getEconomicTerms", contractualProduct -> contractualProduct.getEconomicTerms())
					.map("getPayout", economicTerms -> economicTerms.getPayout())
					.<OptionPayout>mapC("getOptionPayout", payout -> payout.getOptionPayout())
					.first().map("getUnderlier", OptionPayout::getUnderlier).get();
			// For example, a swaption whose first option payout has an underlying swap returns
			// that swap. A product with no option payouts returns itself, and a null product
			// returns null.
			return underlier != null ? underlier : product;
		}
	}
}
