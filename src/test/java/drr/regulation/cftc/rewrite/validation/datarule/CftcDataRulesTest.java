/*
 * Checks CFTC validation rules against small hand-built reports: the payment frequency multiplier
 * condition on Part 43 reports, the financial entity indicator condition on Part 45 reports, and
 * the two counterparty identifier rules. Each rule is created through a Guice injector and run by
 * check, which compares the rule's outcome with the expected one. Reports are built with chained
 * setters. The helpers part43 and part45 fill in the fields that each group of cases depends on,
 * such as the asset class or the identifier formats.
 */
package drr.regulation.cftc.rewrite.validation.datarule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.cftc.rewrite.CFTCGuidebookPart43;
import drr.regulation.cftc.rewrite.CFTCNonReportablePart45;
import drr.regulation.cftc.rewrite.CFTCPart43TransactionReport;
import drr.regulation.cftc.rewrite.CFTCPart45TransactionReport;
import drr.regulation.common.PartyIdentifierFormatEnum;
import drr.standards.iso.ClearedEnum;
import drr.standards.iso.Frequency13Code__1;

import org.junit.jupiter.api.Test;

class CftcDataRulesTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("CFTCTransactionReport");
	/**
	 * A 20-character identifier in LEI form. The malformed values below are derived from it, so it
	 * must itself pass both identifier rules.
	 */
	private static final String LEI = "5493001KJTIIGC8Y1R12";
	/**
	 * Injector with no modules; getInstance builds each rule class through Guice just-in-time
	 * bindings.
	 */
	private final Injector injector = Guice.createInjector();

	/**
	 * Succeeds when the rule's outcome equals passes. If passes is false and the rule succeeds,
	 * true == false fails the assertion, and the message reads the rule's simple name plus "
	 * failing", naming the case that was meant to fail.
	 */
	private <T> void check(Class<? extends Validator<T>> ruleType, boolean passes, T report) {
		assertTrue(injector.getInstance(ruleType).validate(PATH, report).isSuccess() == passes, ruleType.getSimpleName() + (passes ? " passing" : " failing"));
	}

	/**
	 * Only the asset class is set on the guidebook, because the multiplier cases vary by asset
	 * class and by which period and multiplier fields are present.
	 */
	private static CFTCPart43TransactionReport part43(String assetClass) {
		return new CFTCPart43TransactionReport().setCftcGuidebook(new CFTCGuidebookPart43().setAssetClass(assetClass));
	}

	@Test
	void paymentFrequencyMultiplier() {
		Class<CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition> rule = CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition.class;
		check(rule, true, part43("InterestRate")
				.setFixedRatePaymentFrequencyPeriodLeg1(Frequency13Code__1.YEAR).setFixedRatePaymentFrequencyPeriodMultiplierLeg1(1)
				.setFloatingRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.MNTH).setFloatingRatePaymentFrequencyPeriodMultiplierLeg2(3));
		// A period without its multiplier fails for an interest rate report.
		check(rule, false, part43("InterestRate").setFixedRatePaymentFrequencyPeriodLeg1(Frequency13Code__1.YEAR));
		check(rule, false, part43("Credit").setFloatingRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.WEEK));
		// An ad hoc (ADHO) period passes without a multiplier for an equity report, while the next
		// case fails for a commodity report that adds one.
		check(rule, true, part43("Equity").setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.ADHO));
		check(rule, false, part43("Commodity").setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.ADHO).setFixedRatePaymentFrequencyPeriodMultiplierLeg2(1));
		// Outside the four asset classes, or with no guidebook, no multiplier may appear.
		check(rule, true, part43("ForeignExchange").setFixedRatePaymentFrequencyPeriodLeg1(Frequency13Code__1.YEAR));
		check(rule, false, part43("ForeignExchange").setFixedRatePaymentFrequencyPeriodLeg1(Frequency13Code__1.YEAR).setFixedRatePaymentFrequencyPeriodMultiplierLeg1(1));
		check(rule, false, new CFTCPart43TransactionReport().setFloatingRatePaymentFrequencyPeriodMultiplierLeg2(1));
	}

	@Test
	void financialEntityIndicator() {
		Class<CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition> rule = CFTCPart45TransactionReportCounterparty1FinancialEntityIndicatorCondition.class;
		check(rule, true, new CFTCPart45TransactionReport().setCleared(ClearedEnum.N).setCounterparty1FinancialEntityIndicator("true"));
		check(rule, false, new CFTCPart45TransactionReport().setCleared(ClearedEnum.I));
		check(rule, true, new CFTCPart45TransactionReport().setCleared(ClearedEnum.Y));
		check(rule, false, new CFTCPart45TransactionReport().setCleared(ClearedEnum.Y).setCounterparty1FinancialEntityIndicator("false"));
		check(rule, true, new CFTCPart45TransactionReport().setCounterparty1FinancialEntityIndicator("false"));
	}

	/**
	 * Both identifiers share one format, so a single argument decides how each rule reads its
	 * counterparty. A null format leaves the non-reportable part without any formats.
	 */
	private static CFTCPart45TransactionReport part45(String counterparty1, String counterparty2, PartyIdentifierFormatEnum format) {
		return new CFTCPart45TransactionReport().setCounterparty1(counterparty1).setCounterparty2(counterparty2)
				.setNonReportable(new CFTCNonReportablePart45().setCounterparty1Format(format).setCounterparty2Format(format));
	}

	@Test
	void counterpartyIdentifiers() {
		Class<CFTCPart45TransactionReportCounterparty1> counterparty1 = CFTCPart45TransactionReportCounterparty1.class;
		Class<CFTCPart45TransactionReportCounterparty2> counterparty2 = CFTCPart45TransactionReportCounterparty2.class;
		PartyIdentifierFormatEnum lei = PartyIdentifierFormatEnum.LEI;
		// A valid LEI passes each rule when the other identifier is absent.
		check(counterparty1, true, part45(LEI, null, lei));
		check(counterparty2, true, part45(null, LEI, lei));
		// Malformed: lower case, too short, and check digits that are not digits.
		for (String malformed : new String[] {LEI.toLowerCase(), LEI.substring(1), "5493001KJTIIGC8Y1R1X"}) {
			// Each malformed value fails in either position under the LEI format while the other
			// position holds the valid LEI, and it passes when the format is OTHER.
			check(counterparty1, false, part45(malformed, LEI, lei));
			check(counterparty2, false, part45(LEI, malformed, lei));
			check(counterparty1, true, part45(malformed, null, PartyIdentifierFormatEnum.OTHER));
		}
		// Twenty-one characters, one more than an LEI, also fails.
		check(counterparty1, false, part45(LEI + "0", null, lei));
		// An absent identifier, format or non-reportable part leaves nothing to check.
		check(counterparty1, true, part45(null, null, lei));
		// A null format lets even an obviously invalid identifier pass.
		check(counterparty2, true, part45(null, "bad", null));
		check(counterparty1, true, new CFTCPart45TransactionReport().setCounterparty1("bad"));
	}
}
