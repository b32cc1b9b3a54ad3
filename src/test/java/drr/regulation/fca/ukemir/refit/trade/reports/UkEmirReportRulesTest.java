/*
 * Tests UK EMIR report functions that classify a trade or package price as monetary, percentage or
 * spread and report its value. The helper price builds a price from a type, an optional currency
 * unit, an expression and an arithmetic operator. The helper event places one price on the first
 * trade lot and another as the package price. report runs a rule over several prices in trade or
 * package position, and values builds the expected list. The last test checks the action-type
 * gate: NEWT reports a value, EROR reports none.
 */
package drr.regulation.fca.ukemir.refit.trade.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import cdm.base.math.ArithmeticOperationEnum;
import cdm.base.math.UnitType;
import cdm.base.staticdata.identifier.IdentifiedList;
import cdm.event.common.ExecutionDetails;
import cdm.event.common.Trade;
import cdm.event.common.TradeState;
import cdm.observable.asset.Price;
import cdm.observable.asset.PriceExpressionEnum;
import cdm.observable.asset.PriceTypeEnum;
import cdm.product.common.settlement.PriceQuantity;
import cdm.product.template.TradableProduct;
import cdm.product.template.TradeLot;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.TransactionReportInstruction;
import drr.standards.iosco.cde.price.reports.PriceNotationEnumRule;
import drr.standards.iso.ActionTypeEnum;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class UkEmirReportRulesTest {

	private final Injector injector = Guice.createInjector();

	private static Price price(String value, String currency, PriceTypeEnum type, PriceExpressionEnum expression, ArithmeticOperationEnum operator) {
		// A null currency leaves the price with no unit at all.
		return Price.builder().setValue(new BigDecimal(value)).setUnit(currency == null ? null : UnitType.builder().setCurrencyValue(currency).build())
				.setPriceType(type).setPriceExpression(expression).setArithmeticOperator(operator).build();
	}

	/** A trade whose first trade lot is priced at tradePrice, in a package priced at packagePrice. */
	private static TransactionReportInstruction event(Price tradePrice, Price packagePrice, ActionTypeEnum action) {
		// The package reference is set even when packagePrice is null, so trade-price cases carry
		// a package without a price.
		Trade.TradeBuilder trade = Trade.builder()
				.setTradableProduct(TradableProduct.builder().addTradeLot(TradeLot.builder().addPriceQuantity(PriceQuantity.builder().addPriceValue(tradePrice))))
				.setExecutionDetails(ExecutionDetails.builder().setPackageReference(IdentifiedList.builder().setPrice(packagePrice)));
		TransactionReportInstruction instruction = new TransactionReportInstruction();
		instruction.setActionType(action).setReportableTrade(TradeState.builder().setTrade(trade).build());
		return instruction;
	}

	/** Prices in each notation, as trade price or package price. */
	static final Price MONETARY = price("250000", "EUR", PriceTypeEnum.CASH_PRICE, null, null);
	/**
	 * An interest rate price with no operator is a plain rate, reported as a percentage.
	 */
	static final Price RATE = price("0.0125", null, PriceTypeEnum.INTEREST_RATE, null, null);
	static final Price DECIMAL = price("0.98", null, PriceTypeEnum.ASSET_PRICE, null, null);
	/**
	 * The ADD operator turns an interest rate price into a spread, which is reported in basis
	 * points.
	 */
	static final Price BASIS_SPREAD = price("0.0025", null, PriceTypeEnum.INTEREST_RATE, null, ArithmeticOperationEnum.ADD);
	/**
	 * A percentage-of-notional asset price with ADD is a spread reported in percent.
	 */
	static final Price PERCENT_SPREAD = price("0.01", null, PriceTypeEnum.ASSET_PRICE, PriceExpressionEnum.PERCENTAGE_OF_NOTIONAL, ArithmeticOperationEnum.ADD);
	/** A rate and a spread with a currency as unit, as CDM requires of a rate: the currency doesn't make them monetary. */
	static final Price RATE_EUR = price("0.0125", "EUR", PriceTypeEnum.INTEREST_RATE, null, null);
	static final Price PERCENT_SPREAD_EUR = price("0.01", "EUR", PriceTypeEnum.ASSET_PRICE, PriceExpressionEnum.PERCENTAGE_OF_NOTIONAL, ArithmeticOperationEnum.ADD);

	/** The rule's result for each price, taken as trade price or, with asPackage, as package price. */
	private List<BigDecimal> report(Class<? extends ReportFunction<TransactionReportInstruction, BigDecimal>> rule, boolean asPackage, Price... prices) {
		ReportFunction<TransactionReportInstruction, BigDecimal> function = injector.getInstance(rule);
		// In package position, the trade itself is priced at RATE under CORR. In trade position
		// there is no package price and the action is NEWT. Stream.toList keeps null results,
		// which the expected lists rely on.
		return Arrays.stream(prices).map(price -> function.evaluate(asPackage ? event(RATE, price, ActionTypeEnum.CORR) : event(price, null, ActionTypeEnum.NEWT))).toList();
	}

	private static List<BigDecimal> values(String... values) {
		// Null entries stay null, so an expected list can state that a rule reports nothing for a
		// given price.
		return Arrays.stream(values).map(value -> value == null ? null : new BigDecimal(value)).toList();
	}

	@Test
	void tradePrice() {
		// Only MONETARY is reported as monetary. RATE_EUR, despite its EUR unit, goes to the
		// percentage rule, with 0.0125 becoming 1.2500.
		assertEquals(values("250000", null, null, null), report(PriceFormatMonetaryRule.class, false, MONETARY, RATE, RATE_EUR, DECIMAL));
		assertEquals(values(null, "1.2500", "1.2500", null), report(PriceFormatPercentageRule.class, false, MONETARY, RATE, RATE_EUR, DECIMAL));
		// DECIMAL fits neither the monetary nor the percentage format, and its notation is
		// DECIMAL.
		assertEquals(PriceNotationEnum.DECIMAL, injector.getInstance(PriceNotationEnumRule.class).evaluate(event(DECIMAL, null, ActionTypeEnum.NEWT)));
	}

	@Test
	void packagePriceAndSpread() {
		Price[] prices = {MONETARY, RATE, BASIS_SPREAD, PERCENT_SPREAD, PERCENT_SPREAD_EUR};
		assertEquals(values("250000", null, null, null, null), report(PackageTransactionPriceMonetaryRule.class, true, prices));
		assertEquals(values(null, "1.2500", null, null, null), report(PackageTransactionPricePercentageRule.class, true, prices));
		// A basis spread is scaled to basis points: 0.0025 times 10000 gives 25.0000, with the
		// scale kept. A percent spread of 0.01 gives 1.00, with or without a EUR unit.
		assertEquals(values(null, null, "25.0000", null, null), report(PackageTransactionSpreadBasisRule.class, true, prices));
		assertEquals(values(null, null, null, "1.00", "1.00"), report(PackageTransactionSpreadPercentageRule.class, true, prices));
	}

	@Test
	void actionOutsideTheGate() {
		// Each rule is paired with a price it reports, so a null result under EROR can come only
		// from the action gate.
		Map<Class<? extends ReportFunction<TransactionReportInstruction, BigDecimal>>, Price> rules = Map.of(PriceFormatMonetaryRule.class, MONETARY,
				PriceFormatPercentageRule.class, RATE, PackageTransactionPriceMonetaryRule.class, MONETARY, PackageTransactionPricePercentageRule.class, RATE,
				PackageTransactionSpreadBasisRule.class, BASIS_SPREAD, PackageTransactionSpreadPercentageRule.class, PERCENT_SPREAD);
		rules.forEach((rule, price) -> {
			// Passing the price in both positions lets trade-price and package-price rules alike
			// find it.
			assertNotNull(injector.getInstance(rule).evaluate(event(price, price, ActionTypeEnum.NEWT)), rule.getSimpleName());
			assertNull(injector.getInstance(rule).evaluate(event(price, price, ActionTypeEnum.EROR)), rule.getSimpleName());
		});
	}
}
