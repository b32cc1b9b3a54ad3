/*
 * Runs one check from each area of the reporting library on inputs it builds itself and prints one
 * line per result. The ISO 20022 message validators are built with new, while the regulatory data
 * rules and report rules come from a Guice injector; one type's metadata validators and data rules
 * are also run. Each validation goes through print, which turns a ValidationResult into a pass, or
 * a fail with its reason. The JFSA BR_0127 check runs only while a local LEI registry server is
 * up, with that server's address set as a system property first, so any LEI lookup made during the
 * check reaches it. All steps run in order in main, and an exception from any step ends the run.
 */
import cdm.base.datetime.Frequency;
import cdm.base.datetime.PeriodExtendedEnum;
import cdm.base.staticdata.asset.rates.FloatingRateIndexEnum;
import cdm.event.common.Trade;
import cdm.event.common.TradeState;
import cdm.observable.asset.FloatingRateOption;
import cdm.observable.asset.Price;
import cdm.observable.asset.PriceSchedule;
import cdm.observable.asset.PriceTypeEnum;
import cdm.product.asset.FixedRateSpecification;
import cdm.product.asset.FloatingRateSpecification;
import cdm.product.asset.InterestRatePayout;
import cdm.product.asset.RateSpecification;
import cdm.product.common.schedule.PaymentDates;
import cdm.product.common.schedule.RateSchedule;
import cdm.product.common.settlement.PriceQuantity;
import cdm.product.template.ContractualProduct;
import cdm.product.template.EconomicTerms;
import cdm.product.template.Payout;
import cdm.product.template.Product;
import cdm.product.template.TradableProduct;
import cdm.product.template.TradeLot;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import com.sun.net.httpserver.HttpServer;

import drr.enrichment.common.EnrichmentData;
import drr.enrichment.lei.functions.GetOrFetchLeiData;
import drr.regulation.cftc.rewrite.CFTCNonReportablePart45;
import drr.regulation.cftc.rewrite.CFTCPart45TransactionReport;
import drr.regulation.cftc.rewrite.validation.datarule.CFTCPart45TransactionReportCounterparty1;
import drr.regulation.common.PartyIdentifierFormatEnum;
import drr.regulation.common.ReportingRegime;
import drr.regulation.common.SupervisoryBodyEnum;
import drr.regulation.common.TransactionReportInstruction;
import drr.regulation.common.metafields.FieldWithMetaSupervisoryBodyEnum;
import drr.regulation.common.trade.payment.PeriodicPayment1;
import drr.regulation.common.trade.payment.validation.datarule.PeriodicPayment1DayCountConventionChoice;
import drr.regulation.common.trade.price.PackageTransactionSpread;
import drr.regulation.common.validation.datarule.ReportingRegimeSECReportingRegime;
import drr.regulation.esma.emir.refit.trade.ESMAEMIRTransactionReport;
import drr.regulation.esma.emir.refit.trade.reports.FixedRateOfLeg1OrCouponRule;
import drr.regulation.esma.emir.refit.trade.validation.datarule.ESMAEMIRTransactionReportEMIRVR210301;
import drr.regulation.fca.ukemir.refit.trade.FCAUKEMIRTransactionReport;
import drr.regulation.fca.ukemir.refit.trade.reports.PriceFormatPercentageRule;
import drr.regulation.fca.ukemir.refit.trade.validation.datarule.FCAUKEMIRTransactionReportUKEMIRVR210301;
import drr.regulation.jfsa.rewrite.trade.JFSANonReportable;
import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCCJFSABR012701;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.regulation.mas.rewrite.trade.validation.datarule.MASTransactionReportDTCCMASBR011301;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;

import iso20022.auth030.asic.TradeReportHeader4__1;
import iso20022.auth030.asic.validation.TradeReportHeader4__1Validator;
import iso20022.auth030.fca.GenericIdentification175__1;
import iso20022.auth030.fca.validation.GenericIdentification175__1TypeFormatValidator;
import iso20022.auth030.jfsa.TradeConfirmation5;
import iso20022.auth030.jfsa.validation.TradeConfirmation5Validator;
import iso20022.auth030.mas.TradeCounterpartyReport20__1;
import iso20022.auth030.mas.validation.TradeCounterpartyReport20__1Validator;
import iso20022.auth108.asic.TechnicalAttributes6__1;
import iso20022.auth108.asic.validation.TechnicalAttributes6__1Validator;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import stubs.LeiRegistryStub;

/**
 * The library used as a caller uses it: builds its own inputs, runs one job of each area and
 * prints what comes back. BR_0127 looks its LEI up in the stub LEI registry of stubs/lei-registry.
 */
public class Example {

	/**
	 * Root path passed to every validate call below, so any reported failure is located under
	 * Report.
	 */
	private static final RosettaPath PATH = RosettaPath.valueOf("Report");

	public static void main(String[] args) throws Exception {
		// Created with no modules, so each function shown here is bound to its @ImplementedBy
		// default class, and getInstance fills @Inject fields such as InterestRateLeg2's
		// InterestRateLeg1.
		Injector injector = Guice.createInjector();

		// These validators are plain objects made with new and given a message whose fields are
		// set through chained setters. The label only describes the input, and the verdict printed
		// is whatever the validator returns.
		print("FCA auth.030 GenericIdentification175__1 id 'V'", new GenericIdentification175__1TypeFormatValidator().validate(PATH, new GenericIdentification175__1().setId("V")));
		print("JFSA auth.030 TradeConfirmation5 without tp", new TradeConfirmation5Validator().validate(PATH, new TradeConfirmation5().setTmStmp("2026-12-12T10:00:00Z")));
		print("MAS auth.030 TradeCounterpartyReport20__1", new TradeCounterpartyReport20__1Validator().validate(PATH, new TradeCounterpartyReport20__1()
				.setRptgCtrPty("party A").setOthrCtrPty("party B").setSubmitgAgt("agent").setNttyRspnsblForRpt("party A").setExctnAgt(List.of("agent 1", "agent 2"))));
		print("ASIC auth.030 TradeReportHeader4__1 without nbRcrds", new TradeReportHeader4__1Validator().validate(PATH, new TradeReportHeader4__1()));
		print("ASIC auth.108 TechnicalAttributes6__1", new TechnicalAttributes6__1Validator().validate(PATH, new TechnicalAttributes6__1().setTechRcrdId("R1").setRptRctTmStmp("2026-12-12T10:00:00Z")));

		// Data rules are taken from the injector rather than made with new, so anything they
		// inject is supplied. Each one gets a report with action type NEWT, one of the four types
		// IsVRAllowedForActionType lets through.
		print("UK EMIR VR 2103, EURIBOR leg 2 paid monthly", injector.getInstance(FCAUKEMIRTransactionReportUKEMIRVR210301.class).validate(PATH, new FCAUKEMIRTransactionReport()
				.setActionType(ActionTypeEnum.NEWT).setNameOfTheFloatingRateOfLeg2("EURIBOR").setFloatingRatePaymentFrequencyPeriodOfLeg2(Frequency13Code__1.MNTH)));
		print("EU EMIR VR 2103, EURIBOR leg 2 without frequency", injector.getInstance(ESMAEMIRTransactionReportEMIRVR210301.class).validate(PATH, new ESMAEMIRTransactionReport()
				.setActionType(ActionTypeEnum.NEWT).setNameOfTheFloatingRateOfLeg2("EURIBOR")));
		// The port in use is read back from the started server below rather than assumed, since 0
		// is what is passed here.
		HttpServer registry = LeiRegistryStub.start(0, Path.of("stubs/lei-registry/leis.txt"));
		try {
			// GetOrFetchLeiData reads this property each time it fetches, so it must be set before
			// the validation. It sends lookups to the loopback address and the server's actual
			// port instead of the default public registry.
			System.setProperty(GetOrFetchLeiData.REGISTRY_URL_PROPERTY, "http://127.0.0.1:" + registry.getAddress().getPort());
			// The enrichment LEI list is empty, so any GetOrFetchLeiData lookup for this report
			// finds no local record and goes to the registry. There, a 404 gives null and any
			// other non-200 status throws.
			print("JFSA BR_0127, basket LEI known to the registry, no constituents", injector.getInstance(JFSATransactionReportDTCCJFSABR012701.class).validate(PATH, new JFSATransactionReport()
					.setActionType(ActionTypeEnum.NEWT).setCustomBasketCode("9845002STUBBASKET213BASKET1")
					.setNonReportable(new JFSANonReportable().setEnrichment(new EnrichmentData().setLeiData(List.of())))));
		} finally {
			// Stopping the server in finally shuts it down even when the validation throws, as
			// GetOrFetchLeiData does on a failed fetch; the 0 allows no wait for open exchanges.
			registry.stop(0);
		}
		print("MAS BR_0113, floating leg 1 without day count", injector.getInstance(MASTransactionReportDTCCMASBR011301.class).validate(PATH, new MASTransactionReport()
				.setActionType(ActionTypeEnum.NEWT).setNameOfTheFloatingRateOfLeg1("SORA").setPeriodicPaymentLeg1(new PeriodicPayment1())));
		print("CFTC counterparty 1 as LEI", injector.getInstance(CFTCPart45TransactionReportCounterparty1.class).validate(PATH, new CFTCPart45TransactionReport()
				.setCounterparty1("5493001KJTIIGC8Y1R12").setNonReportable(new CFTCNonReportablePart45().setCounterparty1Format(PartyIdentifierFormatEnum.LEI))));

		// Only the supervisory body is set, wrapped in its meta field; secPartyInformation is left
		// null.
		print("SEC regime without party information", injector.getInstance(ReportingRegimeSECReportingRegime.class).validate(PATH, new ReportingRegime()
				.setSupervisoryBody(new FieldWithMetaSupervisoryBodyEnum().setValue(SupervisoryBodyEnum.SEC))));
		print("Periodic payment with both day counts", injector.getInstance(PeriodicPayment1DayCountConventionChoice.class).validate(PATH, new PeriodicPayment1()
				.setFixedRateDayCountConvention("A360").setFloatingRateDayCountConvention("A365")));

		// The next steps use what the type's metadata returns rather than rules looked up by
		// class: its type validator, its only-exists validator asked whether monetary is the one
		// field set, and each data rule built by the injector's default ValidatorFactory.
		PackageTransactionSpread spread = new PackageTransactionSpread().setMonetary(new BigDecimal("12.5"));
		RosettaMetaData<PackageTransactionSpread> meta = spread.metaData();
		print("Package spread validator", meta.validator().validate(PATH, spread));
		print("Package spread only monetary set", meta.onlyExistsValidator().validate(PATH, spread, Set.of("monetary")));
		// The metadata may give any number of rules; each one runs on the same spread and is
		// labelled with the name its result carries.
		for (Validator<? super PackageTransactionSpread> rule : meta.dataRules(injector.getInstance(ValidatorFactory.Default.class))) {
			ValidationResult<?> result = rule.validate(PATH, spread);
			print("Package spread rule " + result.getName(), result);
		}

		// Kept in its own variable because the chained setters belong to ReportableEvent and
		// return ReportableEvent. Chaining from new would lose the TransactionReportInstruction
		// type that the evaluate calls below are given.
		TransactionReportInstruction swap = new TransactionReportInstruction();
		// Builds a trade with two interest-rate payouts: a fixed rate of 0.0125 paid every 6
		// months (period M, multiplier 6) and a floating EUR EURIBOR rate. It also has one trade
		// lot priced 0.0125 as an interest rate. With one fixed and one floating payout,
		// InterestRateLeg1 picks the fixed one and InterestRateLeg2 the floating one, in whatever
		// order they are added. Only the outer TradeState builder is built.
		swap.setActionType(ActionTypeEnum.NEWT).setReportableTrade(TradeState.builder().setTrade(Trade.builder().setTradableProduct(TradableProduct.builder()
				.setProduct(Product.builder().setContractualProduct(ContractualProduct.builder().setEconomicTerms(EconomicTerms.builder().setPayout(Payout.builder()
						.addInterestRatePayout(InterestRatePayout.builder().setRateSpecification(RateSpecification.builder().setFixedRate(FixedRateSpecification.builder()
								.setRateSchedule(RateSchedule.builder().setPriceValue(PriceSchedule.builder().setValue(new BigDecimal("0.0125"))))))
								.setPaymentDates(PaymentDates.builder().setPaymentFrequency(Frequency.builder().setPeriod(PeriodExtendedEnum.M).setPeriodMultiplier(6))))
						.addInterestRatePayout(InterestRatePayout.builder().setRateSpecification(RateSpecification.builder().setFloatingRate(FloatingRateSpecification.builder()
								.setRateOptionValue(FloatingRateOption.builder().setFloatingRateIndexValue(FloatingRateIndexEnum.EUR_EURIBOR)))))))))
				.addTradeLot(TradeLot.builder().addPriceQuantity(PriceQuantity.builder().addPriceValue(Price.builder()
						.setValue(new BigDecimal("0.0125")).setPriceType(PriceTypeEnum.INTEREST_RATE)))))).build());
		// Both rules are evaluated on the same instruction and printed through string
		// concatenation, so a null result prints as null.
		System.out.println("UK EMIR price in percentage of the swap: " + injector.getInstance(PriceFormatPercentageRule.class).evaluate(swap));
		System.out.println("EU EMIR fixed rate of leg 1 of the swap: " + injector.getInstance(FixedRateOfLeg1OrCouponRule.class).evaluate(swap));
	}

	/**
	 * Prints passes, or fails followed by the failure reason; the reason is empty when the result
	 * gives none.
	 */
	private static void print(String job, ValidationResult<?> result) {
		System.out.println(job + ": " + (result.isSuccess() ? "passes" : "fails, " + result.getFailureReason().orElse("")));
	}
}
