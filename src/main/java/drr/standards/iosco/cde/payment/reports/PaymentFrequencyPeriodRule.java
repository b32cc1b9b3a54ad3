package drr.standards.iosco.cde.payment.reports;

import cdm.base.datetime.PeriodExtendedEnum;
import cdm.product.asset.InterestRatePayout;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.standards.iso.Frequency13Code__1;

/**
 * The period of a payout's payment frequency as an ISO 20022 frequency code: D is DAIL, W WEEK,
 * M MNTH, Y YEAR, T (the term) EXPI; any other or absent period gives null.
 */
@ImplementedBy(PaymentFrequencyPeriodRule.PaymentFrequencyPeriodRuleDefault.class)
public abstract class PaymentFrequencyPeriodRule implements ReportFunction<InterestRatePayout, Frequency13Code__1> {

	@Override
	public Frequency13Code__1 evaluate(InterestRatePayout input) {
		Frequency13Code__1 output = doEvaluate(input);
		return output;
	}

	protected abstract Frequency13Code__1 doEvaluate(InterestRatePayout input);

	public static class PaymentFrequencyPeriodRuleDefault extends PaymentFrequencyPeriodRule {
		@Override
		protected Frequency13Code__1 doEvaluate(InterestRatePayout input) {
			// A null input, missing payment dates or a missing frequency make the period null here
			// rather than throwing.
			PeriodExtendedEnum period = MapperS.of(input).map("getPaymentDates", InterestRatePayout::getPaymentDates)
					.map("getPaymentFrequency", paymentDates -> paymentDates.getPaymentFrequency())
					.map("getPeriod", frequency -> frequency.getPeriod()).get();
			// This check is needed because a switch on a null enum throws a NullPointerException.
			if (period == null) {
				return null;
			}
			// Each case maps one period letter to one code. A period added to the enum falls to
			// the default and gives null until it has its own case.
			switch (period) {
				case D: return Frequency13Code__1.DAIL;
				case W: return Frequency13Code__1.WEEK;
				case M: return Frequency13Code__1.MNTH;
				case Y: return Frequency13Code__1.YEAR;
				case T: return Frequency13Code__1.EXPI;
				default: return null;
			}
		}
	}
}
