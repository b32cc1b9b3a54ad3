/*
 * Checks that a Part 45 transaction report's counterparty1 value matches the identifier format
 * stored in its nonReportable section, using the injected ValidatePartyIdentifierFormat function.
 * validate runs executeDataRule and turns its ComparisonResult into a success or failure
 * ValidationResult tagged with NAME and DEFINITION. It also swaps unhelpful error text for a fixed
 * message. Guice builds Default unless another binding is given, and NoOp passes every report
 * without reading it.
 */
package drr.regulation.cftc.rewrite.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.cftc.rewrite.CFTCNonReportablePart45;
import drr.regulation.cftc.rewrite.CFTCPart45TransactionReport;
import drr.regulation.cftc.rewrite.functions.ValidatePartyIdentifierFormat;
import drr.regulation.common.PartyIdentifierFormatEnum;

import javax.inject.Inject;

/**
* ValidatePartyIdentifierFormat(counterparty1, nonReportable -&gt; counterparty1Format)
*/
@RosettaDataRule("CFTCPart45TransactionReportCounterparty1")
@ImplementedBy(CFTCPart45TransactionReportCounterparty1.Default.class)
public interface CFTCPart45TransactionReportCounterparty1 extends Validator<CFTCPart45TransactionReport> {

	/**
	 * NAME and DEFINITION are copied into every result, so the rule is reported under this name
	 * and expression whether it passes or fails.
	 */
	String NAME = "CFTCPart45TransactionReportCounterparty1";
	String DEFINITION = "ValidatePartyIdentifierFormat(counterparty1, nonReportable -> counterparty1Format)";

	/**
	* The default implementation of the CFTCPart45TransactionReportCounterparty1 data rule
	*/
	class Default implements CFTCPart45TransactionReportCounterparty1 {

		/**
		 * Field injection means a Default created with new, outside Guice, holds a null function;
		 * the resulting exception is caught in executeDataRule and reported as a failure.
		 */
		@Inject protected ValidatePartyIdentifierFormat validatePartyIdentifierFormat;

		@Override
		public ValidationResult<CFTCPart45TransactionReport> validate(RosettaPath path, CFTCPart45TransactionReport cFTCPart45TransactionReport) {
			// No exception escapes this call, because executeDataRule converts any thrown
			// exception into a failed result.
			ComparisonResult result = executeDataRule(cFTCPart45TransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart45TransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// A null error, one containing "Null", or the empty-string literal itself is replaced,
			// so the failure always carries some message text.
			if (failureMessage==null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart45TransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(CFTCPart45TransactionReport cFTCPart45TransactionReport) {
			try {
				// Both arguments are read through MapperS chains and unwrapped with get(). The
				// format is reached through nonReportable, so a report without that section gives
				// the function no format value. The function's Boolean answer is wrapped as the
				// comparison result.
				return ComparisonResult.of(MapperS.of(validatePartyIdentifierFormat.evaluate(MapperS.of(cFTCPart45TransactionReport).<String>map("getCounterparty1", (_cFTCPart45TransactionReport) -> _cFTCPart45TransactionReport.getCounterparty1()).get(), MapperS.of(cFTCPart45TransactionReport).<CFTCNonReportablePart45>map("getNonReportable", (_cFTCPart45TransactionReport) -> _cFTCPart45TransactionReport.getNonReportable()).<PartyIdentifierFormatEnum>map("getCounterparty1Format", (cFTCNonReportablePart45) -> cFTCNonReportablePart45.getCounterparty1Format()).get())));
			}
			catch (Exception ex) {
				// Any exception from the getters or from the function becomes a failure carrying
				// the exception message, which validate may then replace.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* A no-op implementation of the CFTCPart45TransactionReportCounterparty1 data rule
	*/
	class NoOp implements CFTCPart45TransactionReportCounterparty1 {

		@Override
		public ValidationResult<CFTCPart45TransactionReport> validate(RosettaPath path, CFTCPart45TransactionReport cFTCPart45TransactionReport) {
			// Always succeeds without reading the report; binding NoOp instead of Default switches
			// the check off.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart45TransactionReport", path, DEFINITION);
		}
	}
	
	@Override
	ValidationResult<CFTCPart45TransactionReport> validate(RosettaPath path, CFTCPart45TransactionReport cFTCPart45TransactionReport);

}
