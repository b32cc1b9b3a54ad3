/*
 * Checks a CFTC Part 43 transaction report's payment frequency period multipliers against its
 * asset class and its period codes. If the asset class is Credit, InterestRate, Equity or
 * Commodity, each leg is checked separately. A leg's fixed multiplier must exist when its fixed
 * period is present and not ADHO. Failing that, its floating multiplier must exist when its
 * floating period is present and not ADHO. Otherwise both of that leg's multipliers must be
 * absent, and any other asset class requires all four multipliers to be absent. Default evaluates
 * this in executeDataRule and turns the outcome into a ValidationResult, NoOp always succeeds, and
 * @ImplementedBy makes Default the Guice binding.
 */
package drr.regulation.cftc.rewrite.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.cftc.rewrite.CFTCGuidebookPart43;
import drr.regulation.cftc.rewrite.CFTCPart43TransactionReport;
import drr.standards.iso.Frequency13Code__1;

/**
 * For the supported asset classes, a fixed/floating rate payment frequency period multiplier is required when the matching frequency period is present and not 'ADHO', and absent otherwise.
 */
@RosettaDataRule("CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition")
@ImplementedBy(CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition.Default.class)
public interface CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition extends Validator<CFTCPart43TransactionReport> {

	/**
	 * Rule name placed on every result that Default and NoOp return.
	 */
	String NAME = "CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition";
	/**
	 * Text of the rule attached to each result; the code here only passes it along, so any change
	 * to the logic in executeDataRule must be made to this text by hand as well.
	 */
	String DEFINITION = "if [\"Credit\", \"InterestRate\", \"Equity\", \"Commodity\"] any = cftcGuidebook -> assetClass then ((if fixedRatePaymentFrequencyPeriodLeg1 exists and fixedRatePaymentFrequencyPeriodLeg1 <> Frequency13Code__1 -> ADHO then fixedRatePaymentFrequencyPeriodMultiplierLeg1 exists else if floatingRatePaymentFrequencyPeriodLeg1 exists and floatingRatePaymentFrequencyPeriodLeg1 <> Frequency13Code__1 -> ADHO then floatingRatePaymentFrequencyPeriodMultiplierLeg1 exists else fixedRatePaymentFrequencyPeriodMultiplierLeg1 is absent and floatingRatePaymentFrequencyPeriodMultiplierLeg1 is absent) and (if fixedRatePaymentFrequencyPeriodLeg2 exists and fixedRatePaymentFrequencyPeriodLeg2 <> Frequency13Code__1 -> ADHO then fixedRatePaymentFrequencyPeriodMultiplierLeg2 exists else if floatingRatePaymentFrequencyPeriodLeg2 exists and floatingRatePaymentFrequencyPeriodLeg2 <> Frequency13Code__1 -> ADHO then floatingRatePaymentFrequencyPeriodMultiplierLeg2 exists else fixedRatePaymentFrequencyPeriodMultiplierLeg2 is absent and floatingRatePaymentFrequencyPeriodMultiplierLeg2 is absent)) else fixedRatePaymentFrequencyPeriodMultiplierLeg1 is absent and floatingRatePaymentFrequencyPeriodMultiplierLeg1 is absent and fixedRatePaymentFrequencyPeriodMultiplierLeg2 is absent and floatingRatePaymentFrequencyPeriodMultiplierLeg2 is absent";


	/**
	* The default implementation of the CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition data rule.
	*/

	class Default implements CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition {

		/**
		 * Success or failure depends only on executeDataRule; the path is only copied into the
		 * result.
		 */
		@Override
		public ValidationResult<CFTCPart43TransactionReport> validate(RosettaPath path, CFTCPart43TransactionReport cFTCPart43TransactionReport) {
			// Evaluation errors reach this point as a failed ComparisonResult rather than as an
			// exception, because executeDataRule catches Exception.
			ComparisonResult result = executeDataRule(cFTCPart43TransactionReport);
			// A true result gives a success that carries no message.
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart43TransactionReport", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// A missing message, or one that contains "Null", becomes a fixed generic text so the
			// failure always has readable wording.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			// The failure carries the same name, type label, path and definition as a success,
			// plus the chosen message.
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart43TransactionReport", path, DEFINITION, failureMessage);
		}

		/**
		 * Follows the nested if/else structure of DEFINITION, building one ComparisonResult per
		 * leg and joining them with and.
		 */
		private ComparisonResult executeDataRule(CFTCPart43TransactionReport cFTCPart43TransactionReport) {
			try {
			
				// With CardinalityOperator.Any, the test passes if the asset class equals any of
				// the four strings. getOrDefault(false) sends a report with no guidebook or no
				// asset class to the else branch. For example, an asset class of "ForeignExchange"
				// also takes that branch.
				if (ExpressionOperators.areEqual(MapperC.of(MapperS.of("Credit"), MapperS.of("InterestRate"), MapperS.of("Equity"), MapperS.of("Commodity")), MapperS.of(cFTCPart43TransactionReport).<CFTCGuidebookPart43>map("getCftcGuidebook", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getCftcGuidebook()).<String>map("getAssetClass", cFTCGuidebookPart43 -> cFTCGuidebookPart43.getAssetClass()), CardinalityOperator.Any).
					getOrDefault(false)) {
					// Leg 1: multiplier required for a non-ADHO fixed or floating period, otherwise both absent
					ComparisonResult leg1Result;
					// The fixed period is tested first. If it is present and not ADHO, only the
					// fixed multiplier is required and the floating multiplier is not examined for
					// this leg. Example: fixed = ADHO and floating present and not ADHO leads to
					// the floating branch below.
					if (ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).<Frequency13Code__1>map("getFixedRatePaymentFrequencyPeriodLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodLeg1())).and(ExpressionOperators.notEqual(MapperS.of(cFTCPart43TransactionReport).<Frequency13Code__1>map("getFixedRatePaymentFrequencyPeriodLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodLeg1()), MapperS.of(Frequency13Code__1.ADHO), CardinalityOperator.Any)).
						getOrDefault(false)) {
						// Only presence is checked; the multiplier's value is not constrained
						// here.
						leg1Result = ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg1()));
					}
					else if (ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).<Frequency13Code__1>map("getFloatingRatePaymentFrequencyPeriodLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodLeg1())).and(ExpressionOperators.notEqual(MapperS.of(cFTCPart43TransactionReport).<Frequency13Code__1>map("getFloatingRatePaymentFrequencyPeriodLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodLeg1()), MapperS.of(Frequency13Code__1.ADHO), CardinalityOperator.Any)).
						getOrDefault(false)) {
						// Reached only when the fixed period is absent or ADHO and the floating
						// period is present and not ADHO.
						leg1Result = ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierLeg1()));
					}
					else {
						// Covers every remaining case, for example fixed = ADHO and no floating
						// period, or no periods at all. A multiplier on either side then fails
						// this leg.
						leg1Result = ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg1())).and(ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierLeg1())));
					}
					// Leg 2: same rule as leg 1
					ComparisonResult leg2Result;
					// Leg 2 uses the same fixed-before-floating order and does not depend on how
					// leg 1 was decided.
					if (ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).<Frequency13Code__1>map("getFixedRatePaymentFrequencyPeriodLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodLeg2())).and(ExpressionOperators.notEqual(MapperS.of(cFTCPart43TransactionReport).<Frequency13Code__1>map("getFixedRatePaymentFrequencyPeriodLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodLeg2()), MapperS.of(Frequency13Code__1.ADHO), CardinalityOperator.Any)).
						getOrDefault(false)) {
						leg2Result = ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg2()));
					}
					else if (ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).<Frequency13Code__1>map("getFloatingRatePaymentFrequencyPeriodLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodLeg2())).and(ExpressionOperators.notEqual(MapperS.of(cFTCPart43TransactionReport).<Frequency13Code__1>map("getFloatingRatePaymentFrequencyPeriodLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodLeg2()), MapperS.of(Frequency13Code__1.ADHO), CardinalityOperator.Any)).
						getOrDefault(false)) {
						leg2Result = ExpressionOperators.exists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierLeg2()));
					}
					else {
						leg2Result = ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg2())).and(ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierLeg2())));
					}
					// The report passes only if both legs pass. Example: leg 1 satisfied and leg 2
					// with a floating multiplier but no period gives a failure.
					return leg1Result.and(leg2Result);
				}
				else {
					// For a missing or unsupported asset class, the four multipliers must all be
					// absent whatever the periods say.
					return ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg1())).and(ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierLeg1", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierLeg1()))).and(ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFixedRatePaymentFrequencyPeriodMultiplierLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFixedRatePaymentFrequencyPeriodMultiplierLeg2()))).and(ExpressionOperators.notExists(MapperS.of(cFTCPart43TransactionReport).map("getFloatingRatePaymentFrequencyPeriodMultiplierLeg2", _cFTCPart43TransactionReport -> _cFTCPart43TransactionReport.getFloatingRatePaymentFrequencyPeriodMultiplierLeg2())));
				}
			}
			catch (Exception ex) {
				// Any exception raised while mapping or comparing becomes a failure carrying the
				// exception's message. validate replaces that message with the generic text if it
				// is null.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* A NoOp implementation of CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition.
	* Set this as the implementation to disable a specific data rule.
	*/

	class NoOp implements CFTCPart43TransactionReportPaymentFrequencyPeriodMultiplierCondition {

		/**
		 * Ignores the report entirely.
		 */
		@Override
		public ValidationResult<CFTCPart43TransactionReport> validate(RosettaPath path, CFTCPart43TransactionReport cFTCPart43TransactionReport) {
			// Always returns success, so binding NoOp in place of Default switches this rule off
			// without changing callers.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CFTCPart43TransactionReport", path, DEFINITION);
		}
	}

	/**
	 * The single validation method that Default and NoOp both implement and that injected callers
	 * invoke.
	 */
	@Override
	ValidationResult<CFTCPart43TransactionReport> validate(RosettaPath path, CFTCPart43TransactionReport cFTCPart43TransactionReport);
}
