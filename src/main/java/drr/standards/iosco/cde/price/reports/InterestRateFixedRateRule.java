/*
 * Reads a payout's fixed rate: evaluate delegates to doEvaluate, and Guice's @ImplementedBy binds
 * the Default subclass, whose doEvaluate walks rateSpecification, fixedRate, rateSchedule and
 * price down to a BigDecimal.
 */
package drr.standards.iosco.cde.price.reports;

import cdm.product.asset.InterestRatePayout;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

import java.math.BigDecimal;

/**
 * The initial value of a payout's fixed rate, as a decimal (0.0125 for 1.25%); null when the
 * payout has no fixed rate.
 */
@ImplementedBy(InterestRateFixedRateRule.InterestRateFixedRateRuleDefault.class)
public abstract class InterestRateFixedRateRule implements ReportFunction<InterestRatePayout, BigDecimal> {

	@Override
	public BigDecimal evaluate(InterestRatePayout input) {
		BigDecimal output = doEvaluate(input);
		return output;
	}

	protected abstract BigDecimal doEvaluate(InterestRatePayout input);

	public static class InterestRateFixedRateRuleDefault extends InterestRateFixedRateRule {
		@Override
		protected BigDecimal doEvaluate(InterestRatePayout input) {
			// The two final getValue steps first give what the code calls the price schedule and
			// then its number; a payout whose rate specification has no fixed rate stops at
			// getFixedRate and yields null.
			return MapperS.of(input).map("getRateSpecification", InterestRatePayout::getRateSpecification)
					.map("getFixedRate", rateSpecification -> rateSpecification.getFixedRate())
					.map("getRateSchedule", fixedRate -> fixedRate.getRateSchedule())
					.map("getPrice", rateSchedule -> rateSchedule.getPrice())
					.map("getValue", price -> price.getValue())
					.map("getValue", priceSchedule -> priceSchedule.getValue()).get();
		}
	}
}
