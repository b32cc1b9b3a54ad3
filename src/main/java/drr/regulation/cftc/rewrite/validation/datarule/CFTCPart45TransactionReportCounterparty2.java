/*
 * Checks that a Part 45 transaction report's counterparty2 value fits the identifier format
 * recorded under nonReportable, by calling the injected ValidatePartyIdentifierFormat function.
 * validate runs executeDataRule and converts its ComparisonResult into a success or failure
 * ValidationResult named by NAME and DEFINITION. It also replaces unhelpful error text with a
 * fixed message. Default is the Guice default binding, while NoOp accepts every report without
 * reading it.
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
* ValidatePartyIdentifierFormat(counterparty2, nonReportable -&gt; counterparty2Format)
*/
@RosettaDataRule("CFTCPart45TransactionReportCounterparty2")
@ImplementedBy(CFTCPart45TransactionReportCounterparty2.Default.class)
public interface CFTCPart45TransactionReportCounterparty2 extends Validator<CFTCPart45TransactionReport> {

	/**
	 * Both constants are attached to every result this rule produces, passing or failing.
	 */
	String NAME = "CFTCPart45TransactionReportCounterparty2";
	String DEFINITION = "ValidatePartyIdentifierFormat(counterparty2, nonReportable -> counterparty2Format)";

	/**
	* The default implementation of the CFTCPart45TransactionReportCounterparty2 data rule
	*/
	class Default implements CFTCPart45TransactionReportCounterparty2 {

		/**
		 * The function arrives by field injection, so Default needs to be built by Guice;
		 * otherwise the call in executeDataRule throws, and the exception is reported as a
		 * failure.
		 */
		@Inject
		protected ValidatePartyIdentifierFormat validatePartyIdentifierFormat;

		@Override
		public ValidationResult<CFTCPart45TransactionReport> validate(RosettaPath path, CFTCPart45TransactionReport cFTCPart45TransactionReport) {
			// executeDataRule catches its own exceptions, so this call always returns a result.
			ComparisonResult result = executeDataRule(cFTCPart45TransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart45TransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// A null error, one containing "Null", or the empty-string literal itself is replaced
			// with the fixed text, so a failure never goes out without a message.
			if (failureMessage==null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart45TransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(CFTCPart45TransactionReport cFTCPart45TransactionReport) {
			try {
				// counterparty2 and nonReportable's counterparty2Format are each unwrapped with
				// get() and passed to the function. The function's Boolean verdict becomes the
				// comparison result. When nonReportable is missing, the mapper chain yields no
				// format value and does not dereference the missing section.
				return ComparisonResult.of(MapperS.of(validatePartyIdentifierFormat.evaluate(MapperS.of(cFTCPart45TransactionReport).<String>map("getCounterparty2", (_cFTCPart45TransactionReport) -> _cFTCPart45TransactionReport.getCounterparty2()).get(), MapperS.of(cFTCPart45TransactionReport).<CFTCNonReportablePart45>map("getNonReportable", (_cFTCPart45TransactionReport) -> _cFTCPart45TransactionReport.getNonReportable()).<PartyIdentifierFormatEnum>map("getCounterparty2Format", (cFTCNonReportablePart45) -> cFTCNonReportablePart45.getCounterparty2Format()).get())));
			}
			catch (Exception ex) {
				// Exceptions from the getters or the function are reported as a failure with the
				// exception message, which validate may overwrite.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* A no-op implementation of the CFTCPart45TransactionReportCounterparty2 data rule
	*/
	class NoOp implements CFTCPart45TransactionReportCounterparty2 {

		@Override
		public ValidationResult<CFTCPart45TransactionReport> validate(RosettaPath path, CFTCPart45TransactionReport cFTCPart45TransactionReport) {
			// Succeeds unconditionally, so this rule can be disabled by binding NoOp in place of
			// Default.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart45TransactionReport", path, DEFINITION);
		}
	}
	
	@Override
	ValidationResult<CFTCPart45TransactionReport> validate(RosettaPath path, CFTCPart45TransactionReport cFTCPart45TransactionReport);

}
