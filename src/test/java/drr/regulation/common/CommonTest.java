/*
 * Exercises the validators of the shared PeriodicPayment types and of ReportingRegime. Cardinality
 * and type-format validators are built with new and called directly, while data rules come from a
 * Guice injector, such as the fixed-or-floating choice rules and the SEC regime rule. Each case
 * pairs a passing input with a failing one to pin down where a rule's limit lies, for instance a
 * multiplier of 999 against 1000.
 */
package drr.regulation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.metafields.FieldWithMetaSupervisoryBodyEnum;
import drr.regulation.common.trade.payment.PeriodicPayment1;
import drr.regulation.common.trade.payment.PeriodicPayment2;
import drr.regulation.common.trade.payment.validation.PeriodicPayment1Validator;
import drr.regulation.common.trade.payment.validation.PeriodicPayment2TypeFormatValidator;
import drr.regulation.common.trade.payment.validation.PeriodicPayment2Validator;
import drr.regulation.common.trade.payment.validation.datarule.PeriodicPayment1DayCountConventionChoice;
import drr.regulation.common.trade.payment.validation.datarule.PeriodicPayment1PaymentFrequencyPeriodChoice;
import drr.regulation.common.trade.payment.validation.datarule.PeriodicPayment1PaymentFrequencyPeriodMultiplierChoice;
import drr.regulation.common.validation.datarule.ReportingRegimeSECReportingRegime;
import drr.standards.iso.Frequency13Code__1;

import org.junit.jupiter.api.Test;

class CommonTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("Report");
	private final Injector injector = Guice.createInjector();

	@Test
	void periodicPaymentCardinality() {
		PeriodicPayment1 empty = new PeriodicPayment1();
		// An empty payment passes, so the cardinality validator requires none of its fields.
		assertTrue(new PeriodicPayment1Validator().validate(PATH, empty).isSuccess());
		PeriodicPayment1 full = new PeriodicPayment1().setFixedRateDayCountConvention("A360").setFloatingRateDayCountConvention("A365")
				.setFixedRatePaymentFrequencyPeriod(Frequency13Code__1.MNTH).setFloatingRatePaymentFrequencyPeriod(Frequency13Code__1.YEAR)
				.setFixedRatePaymentFrequencyPeriodMultiplier(3).setFloatingRatePaymentFrequencyPeriodMultiplier(6);
		assertTrue(new PeriodicPayment1Validator().validate(PATH, full).isSuccess());
		// getValidationResults returns the individual results behind validate. Six are expected
		// for this payment, which sets six fields.
		assertEquals(6, new PeriodicPayment1Validator().getValidationResults(PATH, full).size());

		PeriodicPayment2 payment2 = new PeriodicPayment2().setFixedRateDayCountConvention("A360").setFloatingRatePaymentFrequencyPeriodMultiplier(1);
		// Cardinality alone accepts a PeriodicPayment2 that mixes a fixed day count with a
		// floating multiplier, and also accepts an empty one.
		assertTrue(new PeriodicPayment2Validator().validate(PATH, payment2).isSuccess());
		assertTrue(new PeriodicPayment2Validator().validate(PATH, new PeriodicPayment2()).isSuccess());
	}

	@Test
	void periodicPaymentMultiplierFormat() {
		PeriodicPayment2TypeFormatValidator validator = new PeriodicPayment2TypeFormatValidator();
		// 999 is accepted and 1000 rejected, so the multiplier is limited to three digits. The
		// failure reason names the offending field.
		assertTrue(validator.validate(PATH, new PeriodicPayment2().setFixedRatePaymentFrequencyPeriodMultiplier(999)).isSuccess());
		ValidationResult<PeriodicPayment2> tooLong = validator.validate(PATH, new PeriodicPayment2().setFloatingRatePaymentFrequencyPeriodMultiplier(1000));
		assertFalse(tooLong.isSuccess());
		assertTrue(tooLong.getFailureReason().get().contains("floatingRatePaymentFrequencyPeriodMultiplier"));
		// With only the fixed multiplier over the limit, exactly one of the individual results
		// fails.
		assertEquals(1, validator.getValidationResults(PATH, new PeriodicPayment2().setFixedRatePaymentFrequencyPeriodMultiplier(1000))
				.stream().filter(result -> !result.isSuccess()).count());
	}

	@Test
	void periodicPaymentChoices() {
		// Each choice rule accepts one side set, fixed or floating, and rejects both sides set
		// together, for day count, frequency period and multiplier alike.
		assertChoice(injector.getInstance(PeriodicPayment1DayCountConventionChoice.class),
				new PeriodicPayment1().setFixedRateDayCountConvention("A360"),
				new PeriodicPayment1().setFixedRateDayCountConvention("A360").setFloatingRateDayCountConvention("A365"));
		assertChoice(injector.getInstance(PeriodicPayment1PaymentFrequencyPeriodChoice.class),
				new PeriodicPayment1().setFloatingRatePaymentFrequencyPeriod(Frequency13Code__1.WEEK),
				new PeriodicPayment1().setFixedRatePaymentFrequencyPeriod(Frequency13Code__1.MNTH).setFloatingRatePaymentFrequencyPeriod(Frequency13Code__1.WEEK));
		assertChoice(injector.getInstance(PeriodicPayment1PaymentFrequencyPeriodMultiplierChoice.class),
				new PeriodicPayment1().setFixedRatePaymentFrequencyPeriodMultiplier(3),
				new PeriodicPayment1().setFixedRatePaymentFrequencyPeriodMultiplier(3).setFloatingRatePaymentFrequencyPeriodMultiplier(1));
	}

	/**
	 * Asserts that the rule passes for a payment with one side set and fails for one with both
	 * sides set.
	 */
	private static void assertChoice(Validator<PeriodicPayment1> rule, PeriodicPayment1 one, PeriodicPayment1 both) {
		assertTrue(rule.validate(PATH, one).isSuccess());
		assertFalse(rule.validate(PATH, both).isSuccess());
	}

	@Test
	void secReportingRegime() {
		// The SEC party information must be present exactly when the supervisory body is SEC; all
		// four combinations of body and presence are checked.
		ReportingRegimeSECReportingRegime rule = injector.getInstance(ReportingRegimeSECReportingRegime.class);
		assertTrue(rule.validate(PATH, regime(SupervisoryBodyEnum.SEC).setSecPartyInformation("party")).isSuccess());
		assertFalse(rule.validate(PATH, regime(SupervisoryBodyEnum.SEC)).isSuccess());
		assertFalse(rule.validate(PATH, regime(SupervisoryBodyEnum.ESMA).setSecPartyInformation("party")).isSuccess());
		assertTrue(rule.validate(PATH, regime(SupervisoryBodyEnum.ESMA)).isSuccess());
	}

	/**
	 * The supervisory body sits inside a meta-field wrapper, so the enum is set through setValue.
	 */
	private static ReportingRegime regime(SupervisoryBodyEnum body) {
		return new ReportingRegime().setSupervisoryBody(new FieldWithMetaSupervisoryBodyEnum().setValue(body));
	}
}
