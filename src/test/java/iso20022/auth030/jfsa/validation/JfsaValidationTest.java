/*
 * Checks JFSA auth030 validators, which are constructed directly. The cardinality test expects one
 * check per member in a fixed order, which the per-check indices depend on. The type-format tests
 * show that the length and pattern checks on a transaction fail independently, and that a decimal
 * price accepts at most ten fraction digits.
 */
package iso20022.auth030.jfsa.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;

import iso20022.auth030.jfsa.SecuritiesTransactionPrice23Choice__1;
import iso20022.auth030.jfsa.TradeConfirmation5;
import iso20022.auth030.jfsa.TradeTransaction50__3;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class JfsaValidationTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("TradeData");

	@Test
	void cardinalityRequiresMandatoryMember() {
		TradeConfirmation5Validator validator = new TradeConfirmation5Validator();
		// Only the timestamp is set, which leaves the required type member missing.
		TradeConfirmation5 confirmation = new TradeConfirmation5().setTmStmp("2024-01-02T10:00:00Z");

		ValidationResult<TradeConfirmation5> missing = validator.validate(PATH, confirmation);
		assertFalse(missing.isSuccess());
		assertTrue(missing.getFailureReason().get().contains("tp"));
		List<ValidationResult<?>> perCheck = validator.getValidationResults(PATH, confirmation);
		// Two checks: the missing type fails first, and the timestamp check passes second.
		assertEquals(2, perCheck.size());
		assertFalse(perCheck.get(0).isSuccess());
		assertTrue(perCheck.get(1).isSuccess());

		// The same confirmation object now passes every check.
		confirmation.setTp("ECNF");
		assertTrue(validator.validate(PATH, confirmation).isSuccess());
		assertTrue(validator.getValidationResults(PATH, confirmation).stream().allMatch(ValidationResult::isSuccess));
	}

	@Test
	void typeFormatChecksPatternAndLength() {
		TradeTransaction50__3TypeFormatValidator validator = new TradeTransaction50__3TypeFormatValidator();
		// 72 characters together with an upper-case alphanumeric platform identifier pass both
		// checks.
		assertTrue(validator.validate(PATH, new TradeTransaction50__3().setScndryTxId("X".repeat(72)).setPltfmIdr("AB12")).isSuccess());

		// The platform identifier is kept valid, so the 73-character identifier is the only cause
		// of failure, and the reason names it.
		ValidationResult<TradeTransaction50__3> tooLong = validator.validate(PATH, new TradeTransaction50__3().setScndryTxId("X".repeat(73)).setPltfmIdr("AB12"));
		assertFalse(tooLong.isSuccess());
		assertTrue(tooLong.getFailureReason().get().contains("scndryTxId"));

		// A valid identifier with a lower-case platform identifier fails only the pattern check,
		// which is result index 1.
		TradeTransaction50__3 badPattern = new TradeTransaction50__3().setScndryTxId("TX1").setPltfmIdr("ab12");
		assertFalse(validator.validate(PATH, badPattern).isSuccess());
		List<ValidationResult<?>> perCheck = validator.getValidationResults(PATH, badPattern);
		assertTrue(perCheck.get(0).isSuccess());
		assertFalse(perCheck.get(1).isSuccess());
	}

	@Test
	void typeFormatChecksDecimalDigits() {
		SecuritiesTransactionPrice23Choice__1TypeFormatValidator validator = new SecuritiesTransactionPrice23Choice__1TypeFormatValidator();
		// Ten digits after the decimal point pass; eleven fail.
		assertTrue(validator.validate(PATH, new SecuritiesTransactionPrice23Choice__1().setDcml(new BigDecimal("0.0123456789"))).isSuccess());
		assertFalse(validator.validate(PATH, new SecuritiesTransactionPrice23Choice__1().setDcml(new BigDecimal("0.01234567891"))).isSuccess());
	}
}
