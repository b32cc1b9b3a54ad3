/*
 * Reads one number from an interest rate payout: evaluate delegates to doEvaluate, and Guice's
 * @ImplementedBy supplies the Default subclass when no other binding is given, whose doEvaluate
 * walks paymentDates, paymentFrequency and periodMultiplier.
 */
package drr.standards.iosco.cde.payment.reports;

import cdm.product.asset.InterestRatePayout;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

/**
 * The period multiplier of a payout's payment frequency (3 for every 3 months); null when absent.
 */
@ImplementedBy(PaymentFrequencyPeriodMultiplierRule.PaymentFrequencyPeriodMultiplierRuleDefault.class)
public abstract class PaymentFrequencyPeriodMultiplierRule implements ReportFunction<InterestRatePayout, Integer> {

	@Override
	public Integer evaluate(InterestRatePayout input) {
		Integer output = doEvaluate(input);
		return output;
	}

	protected abstract Integer doEvaluate(InterestRatePayout input);

	public static class PaymentFrequencyPeriodMultiplierRuleDefault extends PaymentFrequencyPeriodMultiplierRule {
		@Override
		protected Integer doEvaluate(InterestRatePayout input) {
			// A payout without payment dates or a payment frequency ends the walk with null, the
			// same as a missing multiplier, so callers cannot tell these cases apart.
			return MapperS.of(input).map("getPaymentDates", InterestRatePayout::getPaymentDates)
					.map("getPaymentFrequency", paymentDates -> paymentDates.getPaymentFrequency())
					.map("getPeriodMultiplier", frequency -> frequency.getPeriodMultiplier()).get();
		}
	}
}
