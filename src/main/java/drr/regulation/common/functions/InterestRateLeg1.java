/*
 * Chooses which of a product's interest-rate payouts counts as leg 1, and shares with
 * InterestRateLeg2 the helper that lists those payouts.
 */
package drr.regulation.common.functions;

import cdm.product.asset.InterestRatePayout;
import cdm.product.asset.RateSpecification;
import cdm.product.template.Product;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;
import com.rosetta.model.lib.mapper.MapperS;

import java.util.List;

/**
 * Leg 1 of a product's interest-rate payouts: the fixed one when there is one fixed and one
 * floating, else the first; null when the product has none.
 */
@ImplementedBy(InterestRateLeg1.InterestRateLeg1Default.class)
public abstract class InterestRateLeg1 implements RosettaFunction {

	public InterestRatePayout evaluate(Product product) {
		InterestRatePayout output = doEvaluate(product);
		return output;
	}

	protected abstract InterestRatePayout doEvaluate(Product product);

	public static class InterestRateLeg1Default extends InterestRateLeg1 {
		@Override
		protected InterestRatePayout doEvaluate(Product product) {
			// Empty, not null, when the product or any step down to the payouts is missing, so
			// both counts below start from zero.
			List<InterestRatePayout> payouts = interestRatePayouts(product);
			// A payout whose rate specification has both a fixed and a floating rate counts in
			// both tallies. Example: [floating B, fixed A] gives fixed = [A] and floating = 1, so
			// A is leg 1. Two fixed payouts, or one fixed with two floating, fall through to the
			// first payout in the list.
			List<InterestRatePayout> fixed = payouts.stream().filter(payout -> rate(payout, true)).toList();
			long floating = payouts.stream().filter(payout -> rate(payout, false)).count();
			if (fixed.size() == 1 && floating == 1) {
				return fixed.get(0);
			}
			return payouts.isEmpty() ? null : payouts.get(0);
		}

		private static boolean rate(InterestRatePayout payout, boolean fixed) {
			RateSpecification rateSpecification = payout.getRateSpecification();
			// A payout without a rate specification counts as neither fixed nor floating.
			return rateSpecification != null && (fixed ? rateSpecification.getFixedRate() : rateSpecification.getFloatingRate()) != null;
		}
	}

	/**
	 * The interest-rate payouts of a product's economic terms, empty where there are none.
	 */
	static List<InterestRatePayout> interestRatePayouts(Product product) {
		return MapperS.of(product).map("getContractualProduct", Product::getContractualProduct)
				.map("getEconomicTerms", contractualProduct -> contractualProduct.getEconomicTerms())
				.map("getPayout", economicTerms -> economicTerms.getPayout())
				.<InterestRatePayout>mapC("getInterestRatePayout", payout -> payout.getInterestRatePayout()).getMulti();
	}
}
