/*
 * Checks ASIC auth030 validators, which are constructed directly with no injector. Each validator
 * is used in two ways: validate returns one combined result, whose failure reason names the
 * offending member. getValidationResults returns one result per check, in a fixed order that the
 * index assertions rely on. The tests cover a required member, a length and pattern check, and a
 * count of repeated reports.
 */
package iso20022.auth030.asic.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;

import iso20022.auth030.asic.TradeData59Choice__1;
import iso20022.auth030.asic.TradeReportHeader4__1;
import iso20022.auth030.asic.TradeTransaction50__3;

import java.util.List;

import org.junit.jupiter.api.Test;

class AsicValidationTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("Document");

	@Test
	void cardinalityOfRequiredMember() {
		TradeReportHeader4__1Validator validator = new TradeReportHeader4__1Validator();
		// Only the repository identifier is set, which leaves the required record count missing.
		TradeReportHeader4__1 header = new TradeReportHeader4__1().setNewTradRpstryIdr("repository");

		ValidationResult<TradeReportHeader4__1> missing = validator.validate(PATH, header);
		assertFalse(missing.isSuccess());
		assertTrue(missing.getFailureReason().get().contains("nbRcrds"));
		List<ValidationResult<?>> results = validator.getValidationResults(PATH, header);
		// Two checks. The first, for the missing record count, fails; the second passes.
		assertEquals(2, results.size());
		assertFalse(results.get(0).isSuccess());
		assertTrue(results.get(1).isSuccess());

		// The same header object is set and validated again, and now every check passes.
		header.setNbRcrds("1");
		assertTrue(validator.validate(PATH, header).isSuccess());
		assertTrue(validator.getValidationResults(PATH, header).stream().allMatch(ValidationResult::isSuccess));
	}

	@Test
	void secondaryIdentifierLengthAndPlatformPattern() {
		TradeTransaction50__3TypeFormatValidator validator = new TradeTransaction50__3TypeFormatValidator();
		// 72 characters is accepted for the secondary identifier, and the upper-case platform
		// identifier matches its pattern.
		assertTrue(validator.validate(PATH, new TradeTransaction50__3().setScndryTxId("X".repeat(72)).setPltfmIdr("XASX")).isSuccess());

		// One character more, 73, fails, and the reason names the field.
		ValidationResult<TradeTransaction50__3> tooLong = validator.validate(PATH, new TradeTransaction50__3().setScndryTxId("X".repeat(73)));
		assertFalse(tooLong.isSuccess());
		assertTrue(tooLong.getFailureReason().get().contains("scndryTxId"));
		// A short identifier passes its length check at index 0, while the lower-case platform
		// identifier fails its pattern check at index 1.
		List<ValidationResult<?>> results = validator.getValidationResults(PATH, new TradeTransaction50__3().setScndryTxId("T1").setPltfmIdr("xasx"));
		assertTrue(results.get(0).isSuccess());
		assertFalse(results.get(1).isSuccess());
	}

	@Test
	void reportsCounted() {
		TradeData59Choice__1Validator validator = new TradeData59Choice__1Validator();
		// A choice with no reports fails.
		assertFalse(validator.validate(PATH, new TradeData59Choice__1()).isSuccess());
		// An empty list also fails at its first check.
		assertFalse(validator.getValidationResults(PATH, new TradeData59Choice__1().setRpt(List.of())).get(0).isSuccess());
		// Three reports pass.
		assertTrue(validator.validate(PATH, new TradeData59Choice__1().setRpt(List.of("report1", "report2", "report3"))).isSuccess());
	}
}
