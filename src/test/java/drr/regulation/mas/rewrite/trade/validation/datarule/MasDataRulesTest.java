/*
 * Checks MAS data rules. Each rule is obtained from a Guice injector and run against reports that
 * start as MODI. The check helper expects the passing report to pass and each failing report to
 * fail. It then expects that same report to pass twice more: once with action type VALU and once
 * with no action type, the two cases outside the gate. The strike helper builds strike price
 * schedule entries for the schedule rule.
 */
package drr.regulation.mas.rewrite.trade.validation.datarule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.payment.PeriodicPayment1;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.regulation.mas.rewrite.trade.StrikePriceScheduleReport;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class MasDataRulesTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("MASTransactionReport");
	/**
	 * One fixed rate value shared by the fixed-rate leg 1 tests.
	 */
	private static final BigDecimal RATE = new BigDecimal("0.031");
	private final Injector injector = Guice.createInjector();

	private static MASTransactionReport report() {
		// MODI is inside the gate of every rule tested here.
		return new MASTransactionReport().setActionType(ActionTypeEnum.MODI);
	}

	/** The passing report passes; each failing one fails, and passes once its action type is VALU or absent. */
	private void check(Class<? extends Validator<MASTransactionReport>> ruleType, MASTransactionReport passing, MASTransactionReport... failing) {
		Validator<MASTransactionReport> rule = injector.getInstance(ruleType);
		assertTrue(rule.validate(PATH, passing).isSuccess(), ruleType.getSimpleName() + " passing");
		for (MASTransactionReport report : failing) {
			assertFalse(rule.validate(PATH, report).isSuccess(), ruleType.getSimpleName() + " failing");
			// The failing report is re-validated with VALU set.
			assertTrue(rule.validate(PATH, report.setActionType(ActionTypeEnum.VALU)).isSuccess(), ruleType.getSimpleName() + " outside the gate");
			// The failing report is validated once more with the action type cleared.
			assertTrue(rule.validate(PATH, report.setActionType(null)).isSuccess(), ruleType.getSimpleName() + " no action type");
		}
	}

	/**
	 * Builds a schedule entry with an end date and the two strike price forms. A null argument
	 * leaves that field absent.
	 */
	private static StrikePriceScheduleReport strike(String endDate, BigDecimal monetary, BigDecimal decimal) {
		return new StrikePriceScheduleReport().setEndDate(endDate)
				.setStrikePriceInEffectOnAssociatedEffectiveDateMonetary(monetary).setStrikePriceInEffectOnAssociatedEffectiveDateDecimal(decimal);
	}

	@Test
	void strikePriceSchedule() {
		BigDecimal price = new BigDecimal("101.5");
		// Two entries that both give only a decimal price pass. A monetary entry followed by a
		// decimal entry fails, and so does a monetary entry followed by one with neither price.
		check(MASTransactionReportDTCCMASBR010501.class,
				report().setStrikePriceSchedule(List.of(strike("2025-06-30", null, price), strike("2025-12-31", null, price))),
				report().setStrikePriceSchedule(List.of(strike("2025-06-30", price, null), strike("2025-12-31", null, price))),
				report().setStrikePriceSchedule(List.of(strike("2025-06-30", price, null), strike("2025-12-31", null, null))));
		// A single monetary-only entry with no end date passes.
		check(MASTransactionReportDTCCMASBR010501.class, report().setStrikePriceSchedule(List.of(strike(null, price, null))));
	}

	@Test
	void fixedRateLeg1NeedsDayCountConventionAndPaymentFrequency() {
		// A fixed rate with a fixed-rate day count convention passes. A fixed rate with no
		// periodic payment fails, and so does one with only a floating-rate day count convention.
		check(MASTransactionReportDTCCMASBR011101.class,
				report().setFixedRateLeg1(RATE).setPeriodicPaymentLeg1(new PeriodicPayment1().setFixedRateDayCountConvention("A360")),
				report().setFixedRateLeg1(RATE),
				report().setFixedRateLeg1(RATE).setPeriodicPaymentLeg1(new PeriodicPayment1().setFloatingRateDayCountConvention("A360")));
		// The payment frequency rule accepts a fixed-rate frequency period and rejects one where
		// only the floating-rate period is set.
		check(MASTransactionReportDTCCMASBR011901.class,
				report().setFixedRateLeg1(RATE).setPeriodicPaymentLeg1(new PeriodicPayment1().setFixedRatePaymentFrequencyPeriod(Frequency13Code__1.MNTH)),
				report().setFixedRateLeg1(RATE).setPeriodicPaymentLeg1(new PeriodicPayment1().setFloatingRatePaymentFrequencyPeriod(Frequency13Code__1.MNTH)));
	}

	@Test
	void floatingRateLeg1NeedsDayCountConvention() {
		// SORA with a floating-rate day count passes. The name with no day count fails. A floating
		// rate identifier with only a fixed-rate day count also fails, so the identifier alone
		// also brings the report under the rule.
		check(MASTransactionReportDTCCMASBR011301.class,
				report().setNameOfTheFloatingRateOfLeg1("SORA").setPeriodicPaymentLeg1(new PeriodicPayment1().setFloatingRateDayCountConvention("A365")),
				report().setNameOfTheFloatingRateOfLeg1("SORA"),
				report().setIdentifierOfFloatingRateOfLeg1("SG0000000001").setPeriodicPaymentLeg1(new PeriodicPayment1().setFixedRateDayCountConvention("A365")));
		// Periodic payment data with no floating rate name or identifier passes.
		check(MASTransactionReportDTCCMASBR011301.class, report().setPeriodicPaymentLeg1(new PeriodicPayment1()));
	}

	@Test
	void resetFrequencyMultiplierNeedsPeriod() {
		// A leg 1 multiplier needs a leg 1 period: 3 with a leg 1 MNTH period passes, while 3 with
		// only a leg 2 period fails.
		check(MASTransactionReportDTCCMASBR011501.class,
				report().setFloatingRateResetFrequencyPeriodMultiplierOfLeg1(3).setFloatingRateResetFrequencyPeriodOfLeg1("MNTH"),
				report().setFloatingRateResetFrequencyPeriodMultiplierOfLeg1(3).setFloatingRateResetFrequencyPeriodOfLeg2("MNTH"));
		// The mirror case for leg 2: a leg 2 multiplier with only a leg 1 period fails.
		check(MASTransactionReportDTCCMASBR011701.class,
				report().setFloatingRateResetFrequencyPeriodMultiplierOfLeg2(6).setFloatingRateResetFrequencyPeriodOfLeg2("MNTH"),
				report().setFloatingRateResetFrequencyPeriodMultiplierOfLeg2(6).setFloatingRateResetFrequencyPeriodOfLeg1("MNTH"));
	}
}
