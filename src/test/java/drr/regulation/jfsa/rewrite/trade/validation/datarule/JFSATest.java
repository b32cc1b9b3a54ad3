/*
 * Checks JFSA data rules and the SubString function. Once per class, a stub LEI registry HTTP
 * server is started and GetOrFetchLeiData's registry URL system property is pointed at it; after
 * all tests the property is cleared and the server stopped. The assertRule helper expects the
 * passing report to pass, the failing one to fail, and the failing one to pass at TERM. The basket
 * tests combine LEI data from the report's enrichment with lookups in the stub registry. One test
 * temporarily points the property at a server that is no longer running and restores the earlier
 * value afterwards.
 */
package drr.regulation.jfsa.rewrite.trade.validation.datarule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;
import com.sun.net.httpserver.HttpServer;

import drr.enrichment.common.EnrichmentData;
import drr.enrichment.lei.LeiData;
import drr.enrichment.lei.functions.GetOrFetchLeiData;
import drr.regulation.common.util.functions.SubString;
import drr.regulation.jfsa.rewrite.trade.BasketConstituentsReport;
import drr.regulation.jfsa.rewrite.trade.JFSANonReportable;
import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.regulation.jfsa.rewrite.trade.PriceScheduleReport;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.LeiRegistryStub;

class JFSATest {

	private static final RosettaPath PATH = RosettaPath.valueOf("JFSATransactionReport");
	/**
	 * Relative path, resolved against the working directory the tests run from; it is handed to
	 * the stub as its LEI source.
	 */
	private static final Path LEI_FILE = Path.of("stubs/lei-registry/leis.txt");
	// Made-up LEIs: the first only in the enrichment data, the second only in the stub registry's file.
	private static final String ENRICHED_LEI = "9845001STUBBASKET172";
	private static final String REGISTERED_LEI = "9845002STUBBASKET213";
	/**
	 * A third made-up LEI, placed neither in the enrichment data nor in the stub's file.
	 */
	private static final String UNKNOWN_LEI = "9845003STUBBASKET351";

	private static HttpServer registry;
	private final Injector injector = Guice.createInjector();

	@BeforeAll
	static void startRegistry() throws IOException {
		// The URL below is built from the port the server reports, so the first argument need not
		// name a fixed port.
		registry = LeiRegistryStub.start(0, LEI_FILE);
		// System properties are JVM-wide, so every rule instance made afterwards sees this
		// registry URL until it is cleared.
		System.setProperty(GetOrFetchLeiData.REGISTRY_URL_PROPERTY, "http://127.0.0.1:" + registry.getAddress().getPort());
	}

	@AfterAll
	static void stopRegistry() {
		// The property is cleared before the server stops, so a later lookup does not find a URL
		// for a server that is gone.
		System.clearProperty(GetOrFetchLeiData.REGISTRY_URL_PROPERTY);
		registry.stop(0);
	}

	/**
	 * Every report starts as NEWT with the given asset class, which places it inside the gate of
	 * the rules tested here.
	 */
	private static JFSATransactionReport report(String assetClass) {
		return new JFSATransactionReport().setActionType(ActionTypeEnum.NEWT).setAssetClass(assetClass);
	}

	/** The passing report passes, the failing one fails, and the failing one passes once its action type is outside the gate. */
	private void assertRule(Class<? extends Validator<JFSATransactionReport>> rule, JFSATransactionReport passing, JFSATransactionReport failing) {
		// Unlike the UK EMIR helper, this takes exactly one failing report.
		Validator<JFSATransactionReport> validator = injector.getInstance(rule);
		assertTrue(validator.validate(PATH, passing).isSuccess());
		assertFalse(validator.validate(PATH, failing).isSuccess());
		// A pass at TERM shows that the failure came from the gated condition.
		assertTrue(validator.validate(PATH, failing.setActionType(ActionTypeEnum.TERM)).isSuccess());
	}

	@Test
	void paymentFrequencyMultipliers() {
		// INTR with a MNTH leg 1 floating period and multiplier 3 passes; the same period with no
		// multiplier fails.
		assertRule(JFSATransactionReportDTCCJFSABR002902.class,
				report("INTR").setFloatingRatePaymentFrequencyPeriodLeg1(Frequency13Code__1.MNTH).setFloatingRatePaymentFrequencyPeriodMultiplierLeg1(3),
				report("INTR").setFloatingRatePaymentFrequencyPeriodLeg1(Frequency13Code__1.MNTH));
		// An EXPI fixed period with multiplier 1 passes; a YEAR period with no multiplier fails.
		assertRule(JFSATransactionReportDTCCJFSABR002903.class,
				report("INTR").setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.EXPI).setFixedRatePaymentFrequencyPeriodMultiplierLeg2(1),
				report("INTR").setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1.YEAR));
	}

	@Test
	void priceScheduleCounts() {
		// First schedule entry, with effective date, monetary price and percentage price all set;
		// it is reused in both reports.
		PriceScheduleReport full = new PriceScheduleReport().setEffectiveDate("2025-01-06").setPriceMonetary(new BigDecimal("101.5")).setPricePercentage(new BigDecimal("0.015"));
		// A second entry with all three fields passes. The same second entry without a monetary
		// price fails.
		assertRule(JFSATransactionReportDTCCJFSABR007001.class,
				report("EQUI").setPriceSchedule(List.of(full, new PriceScheduleReport().setEffectiveDate("2025-07-07").setPriceMonetary(BigDecimal.TEN).setPricePercentage(BigDecimal.ONE))),
				report("EQUI").setPriceSchedule(List.of(full, new PriceScheduleReport().setEffectiveDate("2025-07-07").setPricePercentage(BigDecimal.ONE))));
	}

	@Test
	void fixedRates() {
		// An INTR report with a leg 1 fixed rate passes, and a bare INTR report fails.
		assertRule(JFSATransactionReportDTCCJFSABR007101.class, report("INTR").setFixedRateLeg1(new BigDecimal("0.025")), report("INTR"));
		// A leg 1 floating rate name with no fixed rate also passes this rule.
		assertTrue(injector.getInstance(JFSATransactionReportDTCCJFSABR007101.class).validate(PATH, report("INTR").setNameOfTheFloatingRateOfLeg1("TONA")).isSuccess());
		// SWAP with a leg 2 fixed rate passes. SWPT with only a leg 1 floating rate indicator
		// fails.
		assertRule(JFSATransactionReportDTCCJFSABR007102.class, report("INTR").setContractType("SWAP").setFixedRateLeg2(new BigDecimal("0.01")),
				report("INTR").setContractType("SWPT").setIndicatorOfTheFloatingRateOfLeg1("JPY-TONA"));
	}

	@Test
	void creditIndexTranche() {
		// Attachment 0.03 with detachment 0.07 passes. Equal points, 0.03 and 0.03, fail this
		// rule.
		assertRule(JFSATransactionReportDTCCJFSABR012401.class,
				report("CRDT").setCdSIndexAttachmentPoint(new BigDecimal("0.03")).setCdSIndexDetachmentPoint(new BigDecimal("0.07")),
				report("CRDT").setCdSIndexAttachmentPoint(new BigDecimal("0.03")).setCdSIndexDetachmentPoint(new BigDecimal("0.03")));
		// Detachment above attachment passes. Attachment 0.1 above detachment 0.07 fails this
		// rule.
		assertRule(JFSATransactionReportDTCCJFSABR012501.class,
				report("CRDT").setCdSIndexAttachmentPoint(new BigDecimal("0.03")).setCdSIndexDetachmentPoint(new BigDecimal("0.07")),
				report("CRDT").setCdSIndexAttachmentPoint(new BigDecimal("0.1")).setCdSIndexDetachmentPoint(new BigDecimal("0.07")));
	}

	@Test
	void packageSpreadCurrency() {
		// A spread notation with a spread currency passes; the notation alone fails.
		assertRule(JFSATransactionReportDTCCJFSABR013701.class,
				report("INTR").setPackageTransactionSpreadNotation("1").setPackageTransactionSpreadCurrency("JPY"),
				report("INTR").setPackageTransactionSpreadNotation("1"));
	}

	/**
	 * Builds an EQUI report whose custom basket code is the given LEI followed by BSKT0001. Its
	 * enrichment data always holds ENRICHED_LEI, whatever LEI is passed. Each constituent string
	 * becomes one identifier, and calling with no constituents gives an empty list.
	 */
	private static JFSATransactionReport basket(String lei, String... constituents) {
		return report("EQUI").setCustomBasketCode(lei + "BSKT0001")
				.setNonReportable(new JFSANonReportable().setEnrichment(new EnrichmentData().setLeiData(List.of(new LeiData().setLei(ENRICHED_LEI)))))
				.setBasketConstituents(List.of(constituents).stream().map(id -> new BasketConstituentsReport().setIdentifier(id)).toList());
	}

	@Test
	void basketConstituentsWhenBasketCodeHasLei() {
		// Found in the enrichment data: the stub registry does not know this LEI.
		assertRule(JFSATransactionReportDTCCJFSABR012701.class, basket(ENRICHED_LEI, "JP3633400001"), basket(ENRICHED_LEI));
		// Found only through the stub registry.
		assertRule(JFSATransactionReportDTCCJFSABR012701.class, basket(REGISTERED_LEI, "JP3633400001"), basket(REGISTERED_LEI).setNonReportable(null));
		// Unknown to both: the code's first part is no LEI, so no constituents are needed.
		JFSATransactionReportDTCCJFSABR012701 rule = injector.getInstance(JFSATransactionReportDTCCJFSABR012701.class);
		assertTrue(rule.validate(PATH, basket(UNKNOWN_LEI)).isSuccess());
	}

	@Test
	void basketRuleWhenRegistryCannotBeReached() throws IOException {
		// A second stub is started and stopped at once, which leaves a port number with no server
		// behind it.
		HttpServer stopped = LeiRegistryStub.start(0, LEI_FILE);
		stopped.stop(0);
		// The running registry's URL is saved so the finally block can restore it for the other
		// tests in the class.
		String registryUrl = System.getProperty(GetOrFetchLeiData.REGISTRY_URL_PROPERTY);
		System.setProperty(GetOrFetchLeiData.REGISTRY_URL_PROPERTY, "http://127.0.0.1:" + stopped.getAddress().getPort());
		try {
			JFSATransactionReportDTCCJFSABR012701 rule = injector.getInstance(JFSATransactionReportDTCCJFSABR012701.class);
			// REGISTERED_LEI is absent from the enrichment data, so the rule has to call the
			// unreachable registry, and the report fails even though it lists a constituent.
			ValidationResult<JFSATransactionReport> failed = rule.validate(PATH, basket(REGISTERED_LEI, "JP3633400001"));
			assertFalse(failed.isSuccess());
			// The failure reason names the LEI whose lookup failed.
			assertTrue(failed.getFailureReason().get().contains("LEI registry lookup of " + REGISTERED_LEI));
			// Neither an LEI of the enrichment data nor an absent basket code is looked up in the registry.
			assertTrue(rule.validate(PATH, basket(ENRICHED_LEI, "JP3633400001")).isSuccess());
			// A report with no basket code has nothing to look up and passes.
			assertTrue(rule.validate(PATH, report("EQUI")).isSuccess());
		} finally {
			// Runs even if an assertion above fails, so the stopped server's URL does not leak
			// into later tests.
			System.setProperty(GetOrFetchLeiData.REGISTRY_URL_PROPERTY, registryUrl);
		}
	}

	@Test
	void subStringCountsFromOne() {
		SubString subString = injector.getInstance(SubString.class);
		// Positions count from one and include both ends: 2 to 4 of ABCDE gives BCD.
		assertEquals("BCD", subString.evaluate("ABCDE", 2, 4));
		// An end past the string's length stops at the last character: 3 to 20 gives CDE.
		assertEquals("CDE", subString.evaluate("ABCDE", 3, 20));
	}
}
