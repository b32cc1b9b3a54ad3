/*
 * Checks FCA auth030 validators, which are constructed directly. Cardinality and type-format
 * checks are each run both through validate, for one combined result, and through
 * getValidationResults, for an ordered list of per-check results. The successes helper turns that
 * list into booleans so the whole order can be compared in a single assertEquals.
 */
package iso20022.auth030.fca.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;

import iso20022.auth030.fca.AgriculturalCommodityOilSeed2__1;
import iso20022.auth030.fca.GenericIdentification175__1;
import iso20022.auth030.fca.GenericIdentification175__2;

import java.util.List;

import org.junit.jupiter.api.Test;

class FcaValidationTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("Report");

	@Test
	void cardinalityFailsOnMissingRequiredMemberAndPassesOnceSet() {
		AgriculturalCommodityOilSeed2__1Validator validator = new AgriculturalCommodityOilSeed2__1Validator();
		// Base and sub product are set while the required additional sub product is left out.
		AgriculturalCommodityOilSeed2__1 oilSeed = new AgriculturalCommodityOilSeed2__1().setBasePdct("AGRI").setSubPdct("OOLI");

		ValidationResult<AgriculturalCommodityOilSeed2__1> missing = validator.validate(PATH, oilSeed);
		assertFalse(missing.isSuccess());
		assertTrue(missing.getFailureReason().get().contains("addtlSubPdct"));
		// Three checks in order; only the third, for the missing member, fails.
		assertEquals(List.of(true, true, false), successes(validator.getValidationResults(PATH, oilSeed)));

		// Setting the member on the same object turns every check into a pass.
		oilSeed.setAddtlSubPdct("SOYB");
		assertTrue(validator.validate(PATH, oilSeed).isSuccess());
		assertEquals(List.of(true, true, true), successes(validator.getValidationResults(PATH, oilSeed)));
	}

	@Test
	void typeFormatFailsOnBrokenPatternOrLengthAndPassesOnGoodValue() {
		GenericIdentification175__1TypeFormatValidator pattern = new GenericIdentification175__1TypeFormatValidator();
		// The single character V is rejected by the identifier's pattern, and the reason names the
		// id field.
		ValidationResult<GenericIdentification175__1> outsideRange = pattern.validate(PATH, new GenericIdentification175__1().setId("V"));
		assertFalse(outsideRange.isSuccess());
		assertTrue(outsideRange.getFailureReason().get().contains("id"));
		// The test expects two characters to fail, and the single letters U and A to pass.
		assertFalse(pattern.validate(PATH, new GenericIdentification175__1().setId("AB")).isSuccess());
		assertTrue(pattern.validate(PATH, new GenericIdentification175__1().setId("U")).isSuccess());
		// The pattern validator reports exactly one result.
		assertEquals(List.of(false), successes(pattern.getValidationResults(PATH, new GenericIdentification175__1().setId("V"))));
		assertEquals(List.of(true), successes(pattern.getValidationResults(PATH, new GenericIdentification175__1().setId("A"))));

		GenericIdentification175__2TypeFormatValidator length = new GenericIdentification175__2TypeFormatValidator();
		// The test expects 73 characters to fail, an empty string to fail, and 72 characters to
		// pass.
		assertFalse(length.validate(PATH, new GenericIdentification175__2().setId("x".repeat(73))).isSuccess());
		assertFalse(length.validate(PATH, new GenericIdentification175__2().setId("")).isSuccess());
		assertTrue(length.validate(PATH, new GenericIdentification175__2().setId("x".repeat(72))).isSuccess());
	}

	/**
	 * Keeps the validator's order, so index i of the returned list belongs to check i.
	 */
	private static List<Boolean> successes(List<ValidationResult<?>> results) {
		return results.stream().map(ValidationResult::isSuccess).toList();
	}
}
