/*
 * Checks MAS auth030 validators, which are constructed directly. The tests cover a required member
 * with three checks in order, the format of the optional platform identifier, and digit limits on
 * the two price choices. They also cover an upper bound on execution agents. Results are read both
 * as one combined outcome and as per-check lists.
 */
package iso20022.auth030.mas.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;

import iso20022.auth030.mas.SecuritiesTransactionPrice20Choice__1;
import iso20022.auth030.mas.TradeCounterpartyReport20__1;
import iso20022.auth030.mas.TradeData43__1;
import iso20022.auth030.mas.TradeTransaction50__1;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class MasValidationTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("Document");

	@Test
	void cardinalityOfRequiredMember() {
		TradeData43__1Validator validator = new TradeData43__1Validator();
		// Two of the three required members are set, and the technical attributes are left out.
		TradeData43__1 report = new TradeData43__1().setCtrPtySpcfcData("parties").setCmonTradData("common");

		ValidationResult<TradeData43__1> missing = validator.validate(PATH, report);
		assertFalse(missing.isSuccess());
		assertTrue(missing.getFailureReason().get().contains("techAttrbts"));
		List<ValidationResult<?>> results = validator.getValidationResults(PATH, report);
		// Three checks, one per member. Only the third fails, so exactly two pass.
		assertEquals(3, results.size());
		assertFalse(results.get(2).isSuccess());
		assertEquals(2, results.stream().filter(ValidationResult::isSuccess).count());

		// Setting the missing member on the same report clears every failure.
		report.setTechAttrbts("attributes");
		assertTrue(validator.validate(PATH, report).isSuccess());
		assertTrue(validator.getValidationResults(PATH, report).stream().allMatch(ValidationResult::isSuccess));
	}

	@Test
	void platformIdentifierPattern() {
		TradeTransaction50__1TypeFormatValidator validator = new TradeTransaction50__1TypeFormatValidator();
		// The lower-case identifier fails its pattern, and the reason names pltfmIdr.
		ValidationResult<TradeTransaction50__1> lowerCase = validator.validate(PATH, new TradeTransaction50__1().setPltfmIdr("xs12"));
		assertFalse(lowerCase.isSuccess());
		assertTrue(lowerCase.getFailureReason().get().contains("pltfmIdr"));
		// Five characters fail while XS12 passes; an absent identifier is not checked and passes.
		assertFalse(validator.validate(PATH, new TradeTransaction50__1().setPltfmIdr("XS123")).isSuccess());
		assertTrue(validator.validate(PATH, new TradeTransaction50__1().setPltfmIdr("XS12")).isSuccess());
		assertTrue(validator.validate(PATH, new TradeTransaction50__1()).isSuccess());
	}

	@Test
	void priceDigits() {
		SecuritiesTransactionPrice20Choice__1TypeFormatValidator validator = new SecuritiesTransactionPrice20Choice__1TypeFormatValidator();
		// Ten fraction digits and a five-digit basis point spread are both accepted.
		assertTrue(validator.validate(PATH, new SecuritiesTransactionPrice20Choice__1()
				.setDcml(new BigDecimal("0.0123456789")).setBsisPtSprd(12345)).isSuccess());
		// Eleven fraction digits and a six-digit spread break both checks, giving two failures.
		List<ValidationResult<?>> results = validator.getValidationResults(PATH, new SecuritiesTransactionPrice20Choice__1()
				.setDcml(new BigDecimal("0.01234567891")).setBsisPtSprd(123456));
		assertEquals(2, results.stream().filter(result -> !result.isSuccess()).count());
	}

	@Test
	void executionAgentsCounted() {
		TradeCounterpartyReport20__1Validator validator = new TradeCounterpartyReport20__1Validator();
		// All parties set, with two execution agents, pass.
		TradeCounterpartyReport20__1 parties = new TradeCounterpartyReport20__1().setRptgCtrPty("reporting").setOthrCtrPty("other")
				.setSubmitgAgt("submitter").setNttyRspnsblForRpt("responsible").setExctnAgt(List.of("agent1", "agent2"));
		assertTrue(validator.validate(PATH, parties).isSuccess());

		// A third agent is set on the same object and makes it fail; the reason names exctnAgt.
		ValidationResult<TradeCounterpartyReport20__1> three = validator.validate(PATH, parties.setExctnAgt(List.of("agent1", "agent2", "agent3")));
		assertFalse(three.isSuccess());
		assertTrue(three.getFailureReason().get().contains("exctnAgt"));
		// The parties object still holds three agents, and exactly one of its checks, the agent
		// count, fails.
		assertEquals(1, validator.getValidationResults(PATH, parties).stream().filter(result -> !result.isSuccess()).count());
	}
}
