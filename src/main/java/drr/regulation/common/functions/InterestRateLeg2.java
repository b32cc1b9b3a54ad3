/*
 * Finds leg 2 by dropping the payout InterestRateLeg1 chooses from the same payout list and taking
 * the first one left.
 */
package drr.regulation.common.functions;

import cdm.product.asset.InterestRatePayout;
import cdm.product.template.Product;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;

import javax.inject.Inject;

/**
 * Leg 2 of a product's interest-rate payouts: the first one that is not leg 1; null when there is
 * none.
 */
@ImplementedBy(InterestRateLeg2.InterestRateLeg2Default.class)
public abstract class InterestRateLeg2 implements RosettaFunction {

	@Inject protected InterestRateLeg1 interestRateLeg1;

	public InterestRatePayout evaluate(Product product) {
		InterestRatePayout output = doEvaluate(product);
		return output;
	}

	protected abstract InterestRatePayout doEvaluate(Product product);

	public static class InterestRateLeg2Default extends InterestRateLeg2 {
		@Override
		protected InterestRatePayout doEvaluate(Product product) {
			InterestRatePayout leg1 = interestRateLeg1.evaluate(product);
			// The comparison is by identity, so only the very object chosen as leg 1 is skipped.
			// Example: [floating B, fixed A] gives leg 1 A and leg 2 B, while a single payout
			// gives null.
			return InterestRateLeg1.interestRatePayouts(product).stream().filter(payout -> payout != leg1).findFirst().orElse(null);
		}
	}
}
