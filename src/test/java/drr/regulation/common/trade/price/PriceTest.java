/*
 * Checks the generated metadata of the price notation types. For each type, one instance with a
 * single value set and one with a competing value added are run through the validator, the
 * type-format validator, the only-exists validator and every data rule. Data rules are built
 * through a ValidatorFactory taken from the injector, and failingRules reduces their results to
 * the names of the rules that fail. A last test covers the rule that ties a monetary spread to a
 * currency.
 */
package drr.regulation.common.trade.price;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.common.trade.price.validation.datarule.BarrierAndNotationMonetaryOrDecimalLowerBarrier;
import drr.regulation.common.trade.price.validation.datarule.BarrierAndNotationMonetaryOrDecimalSingleBarrier;
import drr.regulation.common.trade.price.validation.datarule.BarrierAndNotationMonetaryOrDecimalUpperBarrier;
import drr.regulation.common.trade.price.validation.datarule.PackageTransactionPriceMonetaryOrDecimalOrBasis;
import drr.regulation.common.trade.price.validation.datarule.PackageTransactionSpreadMonetaryCurrency;
import drr.regulation.common.trade.price.validation.datarule.PackageTransactionSpreadMonetaryOrDecimalOrBasis;
import drr.regulation.common.trade.price.validation.datarule.PriceAndNotationMonetaryOrDecimalOrPercentage;
import drr.regulation.common.trade.price.validation.datarule.SpreadLeg1MonetaryOrDecimalOrBasis;
import drr.regulation.common.trade.price.validation.datarule.SpreadLeg2MonetaryOrDecimalOrBasis;
import drr.regulation.common.trade.price.validation.datarule.StrikePriceAndNotationMonetaryOrDecimal;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class PriceTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("Price");
	/**
	 * Every member gets this same value; the cases differ only in which members are set.
	 */
	private static final BigDecimal ONE = BigDecimal.ONE;
	private final Injector injector = Guice.createInjector();
	/**
	 * Passed to dataRules, which uses it to build the data rules of a type.
	 */
	private final ValidatorFactory factory = injector.getInstance(ValidatorFactory.Default.class);

	@Test
	void metaValidatesEachType() {
		assertMeta(new PriceAndNotation().setPercentage(ONE), new PriceAndNotation().setPercentage(ONE).setMonetary(ONE),
				"percentage", PriceAndNotationMonetaryOrDecimalOrPercentage.NAME);
		assertMeta(new StrikePriceAndNotation().setMonetary(ONE), new StrikePriceAndNotation().setMonetary(ONE).setDecimal(ONE),
				"monetary", StrikePriceAndNotationMonetaryOrDecimal.NAME);
		assertMeta(new BarrierAndNotation().setUpperBarrierDecimal(ONE),
				new BarrierAndNotation().setUpperBarrierDecimal(ONE).setUpperBarrierMonetary(ONE),
				"upperBarrierDecimal", BarrierAndNotationMonetaryOrDecimalUpperBarrier.NAME);
		// Here the first instance has members from two choices set, so both names go to the
		// only-exists check. Adding the single barrier decimal breaks only the single barrier
		// choice, while the lower barrier choice still passes.
		assertMeta(new BarrierAndNotation().setSingleBarrierMonetary(ONE).setLowerBarrierDecimal(ONE),
				new BarrierAndNotation().setSingleBarrierMonetary(ONE).setSingleBarrierDecimal(ONE).setLowerBarrierDecimal(ONE),
				Set.of("singleBarrierMonetary", "lowerBarrierDecimal"), BarrierAndNotationMonetaryOrDecimalSingleBarrier.NAME);
		assertMeta(new BarrierAndNotation().setLowerBarrierMonetary(ONE), new BarrierAndNotation().setLowerBarrierMonetary(ONE).setLowerBarrierDecimal(ONE),
				"lowerBarrierMonetary", BarrierAndNotationMonetaryOrDecimalLowerBarrier.NAME);
		assertMeta(new PackageTransactionPrice().setBasis(ONE), new PackageTransactionPrice().setBasis(ONE).setDecimal(ONE),
				"basis", PackageTransactionPriceMonetaryOrDecimalOrBasis.NAME);
		assertMeta(new PackageTransactionSpread().setDecimal(ONE), new PackageTransactionSpread().setDecimal(ONE).setBasis(ONE),
				"decimal", PackageTransactionSpreadMonetaryOrDecimalOrBasis.NAME);
		assertMeta(new SpreadLeg1().setDecimal(ONE), new SpreadLeg1().setDecimal(ONE).setMonetary(ONE),
				"decimal", SpreadLeg1MonetaryOrDecimalOrBasis.NAME);
		assertMeta(new SpreadLeg2().setBasis(ONE), new SpreadLeg2().setBasis(ONE).setMonetary(ONE),
				"basis", SpreadLeg2MonetaryOrDecimalOrBasis.NAME);
	}

	/**
	 * With one value set every check passes; with two set only the choice rule named fails, and the
	 * only-exists validator no longer finds just the one member.
	 */
	private <T extends RosettaModelObject> void assertMeta(T one, T two, String member, String choiceRule) {
		// Wraps the member name in a one-element set for the only-exists check.
		assertMeta(one, two, Set.of(member), choiceRule);
	}

	private <T extends RosettaModelObject> void assertMeta(T one, T two, Set<String> members, String choiceRule) {
		// The cast is unchecked because the compiler cannot link the declared type of metaData to
		// T.
		@SuppressWarnings("unchecked")
		RosettaMetaData<T> meta = (RosettaMetaData<T>) one.metaData();
		assertTrue(meta.validator().validate(PATH, one).isSuccess());
		assertTrue(meta.typeFormatValidator().validate(PATH, one).isSuccess());
		// The only-exists check passes when exactly the named members are set, and fails once two
		// also carries another member.
		assertTrue(meta.onlyExistsValidator().validate(PATH, one, members).isSuccess());
		assertFalse(meta.onlyExistsValidator().validate(PATH, two, members).isSuccess());
		// One must trip no data rule and two exactly the named choice rule; comparing whole lists
		// also catches a second failing rule.
		assertEquals(List.of(), failingRules(meta, one));
		assertEquals(List.of(choiceRule), failingRules(meta, two));
	}

	/**
	 * Runs every data rule of the type on o and keeps the names of the failing results, in the
	 * order dataRules lists them. An empty list means every rule passed.
	 */
	private <T extends RosettaModelObject> List<String> failingRules(RosettaMetaData<T> meta, T o) {
		return meta.dataRules(factory).stream()
				.map(rule -> rule.validate(PATH, o))
				.filter(result -> !result.isSuccess())
				.map(ValidationResult::getName)
				.collect(Collectors.toList());
	}

	@Test
	void spreadMonetaryNeedsCurrency() {
		PackageTransactionSpreadMonetaryCurrency rule = injector.getInstance(PackageTransactionSpreadMonetaryCurrency.class);
		// A monetary spread passes with a currency and fails without one.
		assertTrue(rule.validate(PATH, new PackageTransactionSpread().setMonetary(ONE).setCurrency("EUR")).isSuccess());
		assertFalse(rule.validate(PATH, new PackageTransactionSpread().setMonetary(ONE)).isSuccess());
		// Among all data rules of the type, only the currency rule fails, so a monetary value on
		// its own still satisfies the spread's choice rule.
		assertEquals(List.of(PackageTransactionSpreadMonetaryCurrency.NAME),
				failingRules(new PackageTransactionSpread().metaData(), new PackageTransactionSpread().setMonetary(ONE)));
	}
}
