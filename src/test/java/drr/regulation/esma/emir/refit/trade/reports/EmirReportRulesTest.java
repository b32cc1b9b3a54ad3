/*
 * Tests EMIR Refit report functions that derive interest rate fields from CDM products. Three
 * products are built once from builders: a fixed/floating swap, a FRA, and a swaption on the swap.
 * The helper event wraps a product into a TransactionReportInstruction with an action type. The
 * helper assertReports runs one report function on four such events and compares all results at
 * once. Other tests call functions on the products directly: FRA detection, which payout counts as
 * leg 1 or leg 2, and the mapping from CDM periods to ISO frequency codes.
 */
package drr.regulation.esma.emir.refit.trade.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cdm.base.datetime.AdjustableDate;
import cdm.base.datetime.Frequency;
import cdm.base.datetime.PeriodExtendedEnum;
import cdm.base.staticdata.asset.rates.FloatingRateIndexEnum;
import cdm.event.common.Trade;
import cdm.event.common.TradeState;
import cdm.observable.asset.FloatingRateOption;
import cdm.observable.asset.PriceSchedule;
import cdm.product.asset.FixedRateSpecification;
import cdm.product.asset.FloatingRateSpecification;
import cdm.product.asset.InterestRatePayout;
import cdm.product.asset.RateSpecification;
import cdm.product.common.schedule.PaymentDates;
import cdm.product.common.schedule.RateSchedule;
import cdm.product.template.ContractualProduct;
import cdm.product.template.EconomicTerms;
import cdm.product.template.OptionPayout;
import cdm.product.template.Payout;
import cdm.product.template.Product;
import cdm.product.template.TradableProduct;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.records.Date;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.TransactionReportInstruction;
import drr.regulation.common.functions.InterestRateLeg1;
import drr.regulation.common.functions.InterestRateLeg2;
import drr.regulation.common.functions.IsFRA;
import drr.standards.iosco.cde.payment.reports.PaymentFrequencyPeriodRule;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class EmirReportRulesTest {

	private final Injector injector = Guice.createInjector();

	/**
	 * One payment date object, given to both FRA legs.
	 */
	private static final AdjustableDate PAY_DATE = AdjustableDate.builder().setUnadjustedDate(Date.of(2026, 3, 20)).build();

	/**
	 * With a null period, no payment dates are set and the multiplier is ignored. This gives a leg
	 * without a payment frequency, as the FRA floating leg has.
	 */
	private static InterestRatePayout.InterestRatePayoutBuilder leg(RateSpecification rate, PeriodExtendedEnum period, int multiplier) {
		InterestRatePayout.InterestRatePayoutBuilder leg = InterestRatePayout.builder().setRateSpecification(rate);
		return period == null ? leg : leg.setPaymentDates(PaymentDates.builder().setPaymentFrequency(Frequency.builder().setPeriod(period).setPeriodMultiplier(multiplier)));
	}

	/**
	 * The rate is parsed with new BigDecimal, so its scale is kept: "0.0125" has scale 4, which
	 * shows up in the reported 1.2500.
	 */
	private static InterestRatePayout.InterestRatePayoutBuilder fixed(String rate, PeriodExtendedEnum period, int multiplier) {
		return leg(RateSpecification.builder().setFixedRate(FixedRateSpecification.builder()
				.setRateSchedule(RateSchedule.builder().setPriceValue(PriceSchedule.builder().setValue(new BigDecimal(rate))))).build(), period, multiplier);
	}

	/**
	 * A EURIBOR leg. When a period is given it is paid every 3 of those periods, so SWAP's
	 * floating leg with M pays every 3 months.
	 */
	private static InterestRatePayout.InterestRatePayoutBuilder floating(PeriodExtendedEnum period) {
		return leg(RateSpecification.builder().setFloatingRate(FloatingRateSpecification.builder()
				.setRateOptionValue(FloatingRateOption.builder().setFloatingRateIndexValue(FloatingRateIndexEnum.EUR_EURIBOR))).build(), period, 3);
	}

	/**
	 * Nests the payout inside the economic terms of a contractual product.
	 */
	private static Product product(Payout.PayoutBuilder payout) {
		return Product.builder().setContractualProduct(ContractualProduct.builder().setEconomicTerms(EconomicTerms.builder().setPayout(payout))).build();
	}

	/** Fixed/floating swap, floating leg listed first: 1.25% paid every 6 months against EURIBOR every 3 months. */
	static final Product SWAP = product(Payout.builder().addInterestRatePayout(floating(PeriodExtendedEnum.M)).addInterestRatePayout(fixed("0.0125", PeriodExtendedEnum.M, 6)));
	/** FRA at 3%: one payment date on each leg, the fixed one paid at term. */
	static final Product FRA = product(Payout.builder().addInterestRatePayout(fixed("0.03", PeriodExtendedEnum.T, 1).setPaymentDate(PAY_DATE))
			.addInterestRatePayout(floating(null).setPaymentDate(PAY_DATE)));
	/** Swaption on SWAP. */
	static final Product SWAPTION = product(Payout.builder().addOptionPayout(OptionPayout.builder().setUnderlier(SWAP)));

	/**
	 * Wraps the product in a trade and a trade state, and sets the action type that decides
	 * whether a rule reports at all.
	 */
	private static TransactionReportInstruction event(Product product, ActionTypeEnum action) {
		TransactionReportInstruction instruction = new TransactionReportInstruction();
		instruction.setActionType(action).setReportableTrade(TradeState.builder().setTrade(Trade.builder().setTradableProduct(TradableProduct.builder().setProduct(product))).build());
		return instruction;
	}

	/** The rule's results for SWAP under NEWT, FRA under REVI, SWAPTION under MODI and SWAP under TERM, an action outside the gate. */
	private <T> void assertReports(Class<? extends ReportFunction<TransactionReportInstruction, T>> rule, T swap, T fra, T swaption) {
		ReportFunction<TransactionReportInstruction, T> function = injector.getInstance(rule);
		// Arrays.asList is used because List.of rejects null entries. Comparing one list shows all
		// four results whenever any of them differs.
		assertEquals(Arrays.asList(swap, fra, swaption, null), Arrays.asList(function.evaluate(event(SWAP, ActionTypeEnum.NEWT)),
				function.evaluate(event(FRA, ActionTypeEnum.REVI)), function.evaluate(event(SWAPTION, ActionTypeEnum.MODI)), function.evaluate(event(SWAP, ActionTypeEnum.TERM))));
	}

	@Test
	void productsAndLegs() {
		IsFRA isFRA = injector.getInstance(IsFRA.class);
		// IsFRA holds only for FRA, not for the swap or for the swaption built on it.
		assertTrue(isFRA.evaluate(FRA));
		assertFalse(isFRA.evaluate(SWAP));
		assertFalse(isFRA.evaluate(SWAPTION));
		InterestRatePayout fixedLeg = SWAP.getContractualProduct().getEconomicTerms().getPayout().getInterestRatePayout().get(1);
		InterestRatePayout floatingLeg = SWAP.getContractualProduct().getEconomicTerms().getPayout().getInterestRatePayout().get(0);
		// Leg 1 is the fixed leg even though the floating leg is listed first. assertSame checks
		// that the functions return the payout objects themselves.
		assertSame(fixedLeg, injector.getInstance(InterestRateLeg1.class).evaluate(SWAP));
		assertSame(floatingLeg, injector.getInstance(InterestRateLeg2.class).evaluate(SWAP));
		// A product with a single fixed leg has no leg 2.
		assertNull(injector.getInstance(InterestRateLeg2.class).evaluate(product(Payout.builder().addInterestRatePayout(fixed("0.01", null, 0)))));
	}

	@Test
	void fixedRates() {
		// Rates are reported in percent. 0.0125 times 100 gives 1.2500 and 0.03 gives 3.00, with
		// the scale unchanged. Since assertEquals on BigDecimal compares scale, 1.25 would not
		// match. The swaption reports its underlier's fixed rate as leg 1, and the FRA's fixed leg
		// appears only as leg 2.
		assertReports(FixedRateOfLeg1OrCouponRule.class, new BigDecimal("1.2500"), null, new BigDecimal("1.2500"));
		assertReports(FixedRateOfLeg2Rule.class, null, new BigDecimal("3.00"), null);
	}

	@Test
	void paymentFrequencies() {
		// SWAP's fixed leg, M with multiplier 6, gives MNTH and 6 on leg 1, as does the swaption.
		// The FRA's fixed leg, T with multiplier 1, gives EXPI and 1 on leg 2.
		assertReports(FixedRateOrCouponPaymentFrequencyPeriodLeg1Rule.class, Frequency13Code__1.MNTH, null, Frequency13Code__1.MNTH);
		assertReports(FixedRateOrCouponPaymentFrequencyPeriodMultiplierLeg1Rule.class, 6, null, 6);
		assertReports(FixedRatePaymentFrequencyPeriodLeg2Rule.class, null, Frequency13Code__1.EXPI, null);
		assertReports(FixedRatePaymentFrequencyPeriodMultiplierLeg2Rule.class, null, 1, null);
	}

	@Test
	void frequencyCodes() {
		PaymentFrequencyPeriodRule rule = injector.getInstance(PaymentFrequencyPeriodRule.class);
		// Each period maps to the code at the same index, and H has no counterpart, so it yields
		// null. This rule is called on a single leg rather than on an event.
		PeriodExtendedEnum[] periods = {PeriodExtendedEnum.D, PeriodExtendedEnum.W, PeriodExtendedEnum.Y, PeriodExtendedEnum.H};
		Frequency13Code__1[] codes = {Frequency13Code__1.DAIL, Frequency13Code__1.WEEK, Frequency13Code__1.YEAR, null};
		for (int i = 0; i < periods.length; i++) {
			assertEquals(codes[i], rule.evaluate(fixed("0.01", periods[i], 1).build()));
		}
	}
}
