/*
 * Tests two EMIR validation rules on the floating rate of leg 2. check runs a rule on one passing
 * report and on each failing report. It then confirms that a failing report passes once its action
 * type is EROR or absent, so each rule applies only within its action-type gate.
 */
package drr.regulation.esma.emir.refit.trade.validation.datarule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.esma.emir.refit.trade.ESMAEMIRTransactionReport;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;

import org.junit.jupiter.api.Test;

class EuEmirDataRulesTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("ESMAEMIRTransactionReport");
	private final Injector injector = Guice.createInjector();

	private static ESMAEMIRTransactionReport report() {
		// CORR is an action type inside the gate, so both rules apply to these reports.
		return new ESMAEMIRTransactionReport().setActionType(ActionTypeEnum.CORR);
	}

	/** The passing report passes; each failing one fails, and passes once its action type is EROR or absent. */
	private void check(Class<? extends Validator<ESMAEMIRTransactionReport>> ruleType, ESMAEMIRTransactionReport passing, ESMAEMIRTransactionReport... failing) {
		Validator<ESMAEMIRTransactionReport> rule = injector.getInstance(ruleType);
		assertTrue(rule.validate(PATH, passing).isSuccess(), ruleType.getSimpleName() + " passing");
		for (ESMAEMIRTransactionReport report : failing) {
			assertFalse(rule.validate(PATH, report).isSuccess(), ruleType.getSimpleName() + " failing");
			assertTrue(rule.validate(PATH, report.setActionType(ActionTypeEnum.EROR)).isSuccess(), ruleType.getSimpleName() + " outside the gate");
			assertTrue(rule.validate(PATH, report.setActionType(null)).isSuccess(), ruleType.getSimpleName() + " no action type");
		}
	}

	@Test
	void floatingRatePaymentFrequencyLeg2() {
		// The floating rate name and its payment frequency period must come together: either one
		// alone fails, and a report with neither passes, as the next call shows.
		check(ESMAEMIRTransactionReportEMIRVR210301.class,
				report().setNameOfTheFloatingRateOfLeg2("ESTR").setFloatingRatePaymentFrequencyPeriodOfLeg2(Frequency13Code__1.MNTH),
				report().setNameOfTheFloatingRateOfLeg2("ESTR"),
				report().setFloatingRatePaymentFrequencyPeriodOfLeg2(Frequency13Code__1.MNTH));
		check(ESMAEMIRTransactionReportEMIRVR210301.class, report());
	}

	@Test
	void floatingRateResetFrequencyLeg2() {
		// A reset frequency must come with the name, and its value is checked: lower-case "daily"
		// fails where "DAIL" passes.
		check(ESMAEMIRTransactionReportEMIRVR210701.class,
				report().setNameOfTheFloatingRateOfLeg2("ESTR").setFloatingRateResetFrequencyPeriodOfLeg2("DAIL"),
				report().setNameOfTheFloatingRateOfLeg2("ESTR"),
				report().setNameOfTheFloatingRateOfLeg2("ESTR").setFloatingRateResetFrequencyPeriodOfLeg2("daily"),
				report().setFloatingRateResetFrequencyPeriodOfLeg2("DAIL"));
		check(ESMAEMIRTransactionReportEMIRVR210701.class, report());
	}
}
