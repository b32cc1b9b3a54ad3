/*
 * Takes a whole product, reaches its economic terms through a mapper chain and leaves the decision
 * to the injected CDM qualification function.
 */
package drr.regulation.common.functions;

import cdm.product.qualification.functions.Qualify_InterestRate_Fra;
import cdm.product.template.EconomicTerms;
import cdm.product.template.Product;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;
import com.rosetta.model.lib.mapper.MapperS;

import javax.inject.Inject;

/**
 * Whether a product is a forward rate agreement, as CDM's own FRA qualification decides on the
 * product's economic terms.
 */
@ImplementedBy(IsFRA.IsFRADefault.class)
public abstract class IsFRA implements RosettaFunction {

	/**
	 * Filled by Guice only when IsFRA itself comes from an injector; an instance made with new
	 * leaves this field null.
	 */
	@Inject protected Qualify_InterestRate_Fra qualifyInterestRateFra;

	public Boolean evaluate(Product product) {
		Boolean output = doEvaluate(product);
		return output;
	}

	protected abstract Boolean doEvaluate(Product product);

	public static class IsFRADefault extends IsFRA {
		@Override
		protected Boolean doEvaluate(Product product) {
			// When the product, its contractual product or its economic terms is absent, the
			// mapper holds no value and get() yields null, which is passed to the qualification as
			// is.
			EconomicTerms economicTerms = MapperS.of(product).map("getContractualProduct", Product::getContractualProduct)
					.map("getEconomicTerms", contractualProduct -> contractualProduct.getEconomicTerms()).get();
			return qualifyInterestRateFra.evaluate(economicTerms);
		}
	}
}
