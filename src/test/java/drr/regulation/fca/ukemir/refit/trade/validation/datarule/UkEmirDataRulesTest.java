/*
 * Checks UK EMIR data rules. Each rule is obtained from a Guice injector and run against
 * transaction reports built on a NEWT base. The shared check helper asserts three things: the
 * passing report passes, each failing report fails, and that same report then passes once its
 * action type is TERM, so every rule is shown to apply only inside its action type gate. A
 * separate test sweeps every ActionTypeEnum value through one rule to pin down which types are
 * gated. The other tests each give worked passing and failing field combinations for one rule.
 */
package drr.regulation.fca.ukemir.refit.trade.validation.datarule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.fca.ukemir.refit.trade.FCAUKEMIRTransactionReport;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;

import java.math.BigDecimal;
import java.util.EnumSet;

import org.junit.jupiter.api.Test;

class UkEmirDataRulesTest {

	/**
	 * Root path handed to every validate call, so failures report paths starting from the report.
	 */
	private static final RosettaPath PATH = RosettaPath.valueOf("FCAUKEMIRTransactionReport");
	/**
	 * The injector builds the rule classes, so any dependencies they declare are supplied without
	 * being constructed here.
	 */
	private final Injector injector = Guice.createInjector();

	/**
	 * Starts every report at NEWT, which is inside each rule's gate, so a report fails only on the
	 * rule's own field condition.
	 */
	private static FCAUKEMIRTransactionReport report() {
		return new FCAUKEMIRTransactionReport().setActionType(ActionTypeEnum.NEWT);
	}

	/** The passing report passes; each failing one fails, and passes once its action type is TERM. */
	@SafeVarargs
	private void check(Class<? extends Validator<FCAUKEMIRTransactionReport>> ruleType, FCAUKEMIRTransactionReport passing, FCAUKEMIRTransactionReport... failing) {
		// The rule is resolved once and reused for the passing report and all failing ones.
		Validator<FCAUKEMIRTransactionReport> rule = injector.getInstance(ruleType);
		// The rule's simple name is put into each assertion message so a failure identifies which
		// rule broke.
		assertTrue(rule.validate(PATH, passing).isSuccess(), ruleType.getSimpleName() + " passing");
		for (FCAUKEMIRTransactionReport report : failing) {
			assertFalse(rule.validate(PATH, report).isSuccess(), ruleType.getSimpleName() + " failing");
			// Re-validating with TERM and expecting a pass shows that the earlier failure came
			// from the gated condition and not from something that fails for every action type.
			assertTrue(rule.validate(PATH, report.setActionType(ActionTypeEnum.TERM)).isSuccess(), ruleType.getSimpleName() + " outside the gate");
		}
	}

	@Test
	void actionTypeGate() {
		FCAUKEMIRTransactionReportUKEMIRVR210301 rule = injector.getInstance(FCAUKEMIRTransactionReportUKEMIRVR210301.class);
		// The four action types inside the gate; the sweep expects a pass exactly when a type is
		// outside this set.
		EnumSet<ActionTypeEnum> gated = EnumSet.of(ActionTypeEnum.NEWT, ActionTypeEnum.MODI, ActionTypeEnum.CORR, ActionTypeEnum.REVI);
		for (ActionTypeEnum actionType : ActionTypeEnum.values()) {
			// A leg 2 payment frequency period with no floating rate name is the breach. For
			// example, NEWT is gated and expects false, while TERM is not gated and expects true.
			FCAUKEMIRTransactionReport frequencyWithoutName = report().setActionType(actionType).setFloatingRatePaymentFrequencyPeriodOfLeg2(Frequency13Code__1.EXPI);
			// The enum name is the message, so a failing iteration names the action type that
			// disagreed.
			assertEquals(!gated.contains(actionType), rule.validate(PATH, frequencyWithoutName).isSuccess(), actionType.name());
		}
		// An absent action type falls outside the gate, so the same breach is expected to pass.
		assertTrue(rule.validate(PATH, report().setActionType(null).setFloatingRatePaymentFrequencyPeriodOfLeg2(Frequency13Code__1.EXPI)).isSuccess());
	}

	@Test
	void floatingRatePaymentFrequencyMultiplierLeg1() {
		// A period of MNTH with multiplier 0 passes. Each of these fails: MNTH with no multiplier,
		// YEAR with -1, ADHO with 1, and a multiplier of 1 with no period.
		check(FCAUKEMIRTransactionReportUKEMIRVR208801.class,
				report().setFloatingRatePaymentFrequencyPeriodOfLeg1(Frequency13Code__1.MNTH).setFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1(0),
				report().setFloatingRatePaymentFrequencyPeriodOfLeg1(Frequency13Code__1.MNTH),
				report().setFloatingRatePaymentFrequencyPeriodOfLeg1(Frequency13Code__1.YEAR).setFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1(-1),
				report().setFloatingRatePaymentFrequencyPeriodOfLeg1(Frequency13Code__1.ADHO).setFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1(1),
				report().setFloatingRatePaymentFrequencyPeriodMultiplierOfLeg1(1));
	}

	@Test
	void floatingRateResetFrequencyLeg1() {
		// SOFR with an ADHO reset period passes. Each of these fails: SOFR with no period, SOFR
		// with QUTR, and a MNTH period with no floating rate name.
		check(FCAUKEMIRTransactionReportUKEMIRVR209101.class,
				report().setNameOfTheFloatingRateOfLeg1("SOFR").setFloatingRateResetFrequencyPeriodOfLeg1("ADHO"),
				report().setNameOfTheFloatingRateOfLeg1("SOFR"),
				report().setNameOfTheFloatingRateOfLeg1("SOFR").setFloatingRateResetFrequencyPeriodOfLeg1("QUTR"),
				report().setFloatingRateResetFrequencyPeriodOfLeg1("MNTH"));
	}

	@Test
	void floatingRateResetFrequencyMultiplierLeg1() {
		// YEAR with 999 passes but YEAR with 1000 fails, which puts the upper bound between the
		// two. DAIL with -1, DAIL with no multiplier, and ADHO with 1 all fail.
		check(FCAUKEMIRTransactionReportUKEMIRVR209201.class,
				report().setFloatingRateResetFrequencyPeriodOfLeg1("YEAR").setFloatingRateResetFrequencyPeriodMultiplierLeg1(999),
				report().setFloatingRateResetFrequencyPeriodOfLeg1("YEAR").setFloatingRateResetFrequencyPeriodMultiplierLeg1(1000),
				report().setFloatingRateResetFrequencyPeriodOfLeg1("DAIL").setFloatingRateResetFrequencyPeriodMultiplierLeg1(-1),
				report().setFloatingRateResetFrequencyPeriodOfLeg1("DAIL"),
				report().setFloatingRateResetFrequencyPeriodOfLeg1("ADHO").setFloatingRateResetFrequencyPeriodMultiplierLeg1(1));
		// Called with no failing reports, so it only shows that ADHO without a multiplier passes.
		check(FCAUKEMIRTransactionReportUKEMIRVR209201.class, report().setFloatingRateResetFrequencyPeriodOfLeg1("ADHO"));
	}

	@Test
	void fixedRatePaymentFrequencyLeg2() {
		// A fixed rate with an ADHO period passes; a WEEK period with no fixed rate fails.
		check(FCAUKEMIRTransactionReportUKEMIRVR209701.class,
				report().setFixedRateOfLeg2(new BigDecimal("0.025")).setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.ADHO),
				report().setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.WEEK));
		// A fixed rate with no payment frequency period is also accepted by this rule.
		check(FCAUKEMIRTransactionReportUKEMIRVR209701.class, report().setFixedRateOfLeg2(new BigDecimal("0.025")));
	}

	@Test
	void fixedRatePaymentFrequencyMultiplierLeg2() {
		// DAIL with 0 passes. MNTH with -1, ADHO with 1, and a multiplier of 3 with no period all
		// fail.
		check(FCAUKEMIRTransactionReportUKEMIRVR209801.class,
				report().setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.DAIL).setFixedRatePaymentFrequencyPeriodMultiplierLeg2(0),
				report().setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.MNTH).setFixedRatePaymentFrequencyPeriodMultiplierLeg2(-1),
				report().setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.ADHO).setFixedRatePaymentFrequencyPeriodMultiplierLeg2(1),
				report().setFixedRatePaymentFrequencyPeriodMultiplierLeg2(3));
	}

	@Test
	void floatingRatePaymentFrequencyLeg2() {
		// EURIBOR with ADHO passes. The name without a period fails, and so does an EXPI period
		// without a name.
		check(FCAUKEMIRTransactionReportUKEMIRVR210301.class,
				report().setNameOfTheFloatingRateOfLeg2("EURIBOR").setFloatingRatePaymentFrequencyPeriodOfLeg2(Frequency13Code__1.ADHO),
				report().setNameOfTheFloatingRateOfLeg2("EURIBOR"),
				report().setFloatingRatePaymentFrequencyPeriodOfLeg2(Frequency13Code__1.EXPI));
		// A bare report with neither field set passes.
		check(FCAUKEMIRTransactionReportUKEMIRVR210301.class, report());
	}
}
