/*
 * Builds a TradeCounterpartyReport20__1 without rptgCtrPty and checks that its validator fails,
 * naming that member, then passes once the member is set.
 */
package iso20022.auth108.asic.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;

import iso20022.auth108.asic.TradeCounterpartyReport20__1;

import java.util.List;

import org.junit.jupiter.api.Test;

class Auth108ValidationTest {

	private static final RosettaPath PATH = RosettaPath.valueOf("Document");

	@Test
	void cardinalityOfRequiredMember() {
		TradeCounterpartyReport20__1Validator validator = new TradeCounterpartyReport20__1Validator();
		// Three members are set and rptgCtrPty is left unset, so validation is expected to fail.
		TradeCounterpartyReport20__1 parties = new TradeCounterpartyReport20__1().setOthrCtrPty("other")
				.setSubmitgAgt("submitter").setNttyRspnsblForRpt("responsible");

		ValidationResult<TradeCounterpartyReport20__1> missing = validator.validate(PATH, parties);
		assertFalse(missing.isSuccess());
		assertTrue(missing.getFailureReason().get().contains("rptgCtrPty"));
		List<ValidationResult<?>> results = validator.getValidationResults(PATH, parties);
		// The test expects five per-check results, with only the first failing and the other four
		// passing.
		assertEquals(5, results.size());
		assertFalse(results.get(0).isSuccess());
		assertEquals(4, results.stream().filter(ValidationResult::isSuccess).count());

		// The same object is changed in place, so both the single result and every per-check
		// result must now pass.
		parties.setRptgCtrPty("reporting");
		assertTrue(validator.validate(PATH, parties).isSuccess());
		assertTrue(validator.getValidationResults(PATH, parties).stream().allMatch(ValidationResult::isSuccess));
	}
}
