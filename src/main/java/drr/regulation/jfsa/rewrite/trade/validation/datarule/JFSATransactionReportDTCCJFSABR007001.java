/*
 * Checks one data rule on a JFSA transaction report. For a new, modified, corrected or revised
 * report in the EQUI, INTR or OTHR asset class, the number of monetary prices and the number of
 * percentage prices across the price schedule must each equal the number of effective dates.
 * Default evaluates the rule in executeDataRule and wraps the outcome in a ValidationResult that
 * carries NAME and DEFINITION, while NoOp passes every report. No state is kept between calls, so
 * one instance can check any number of reports.
 */
package drr.regulation.jfsa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.regulation.jfsa.rewrite.trade.PriceScheduleReport;
import drr.standards.iso.ActionTypeEnum;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0070_01")
@ImplementedBy(JFSATransactionReportDTCCJFSABR007001.Default.class)
public interface JFSATransactionReportDTCCJFSABR007001 extends Validator<JFSATransactionReport> {

	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0070_01";
	/**
	* The definition containing the rule to be validated.
	*/
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and [\"EQUI\", \"INTR\", \"OTHR\"] any = assetClass then (if priceSchedule -> priceMonetary count <> priceSchedule -> effectiveDate count or priceSchedule -> pricePercentage count <> priceSchedule -> effectiveDate count then False)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	class Default implements JFSATransactionReportDTCCJFSABR007001 {

	
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			// The report passes when executeDataRule yields true, and a report outside the rule's
			// scope also comes back as a success, so it passes too.
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			}

			// The error text comes from the comparison, which for a caught exception is the
			// exception's message; when that text is null or contains "Null", the generic text
			// below is used instead.
			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";

			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// Scope check: the action type must be one of the four listed and the asset class
				// one of the three codes. If either value is absent the comparison has no result,
				// and getOrDefault(false) treats the report as out of scope, so a MODI report with
				// no asset class passes without its schedule being counted.
				if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).map("getActionType", _this -> _this.getActionType()), CardinalityOperator.Any).and(areEqual(MapperC.of(MapperS.of("EQUI"), MapperS.of("INTR"), MapperS.of("OTHR")), MapperS.of(jFSATransactionReport).map("getAssetClass", _this -> _this.getAssetClass()), CardinalityOperator.Any)).getOrDefault(false)) {
					// Counts are taken over all priceSchedule entries together, and only present
					// values are counted. Either mismatch fails the report. For example, three
					// effective dates with only two monetary prices gives 2 ≠ 3 and fails, even if
					// there are three percentages. Values are not paired per entry, so one entry
					// with only its two prices and another with only a date gives 1 = 1 and passes. An
					// empty schedule gives 0 = 0 and passes.
					if (notEqual(MapperS.of(MapperS.of(jFSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", _this -> _this.getPriceSchedule()).map("getPriceMonetary", _this -> _this.getPriceMonetary()).resultCount()), MapperS.of(MapperS.of(jFSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", _this -> _this.getPriceSchedule()).map("getEffectiveDate", _this -> _this.getEffectiveDate()).resultCount()), CardinalityOperator.Any).or(notEqual(MapperS.of(MapperS.of(jFSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", _this -> _this.getPriceSchedule()).map("getPricePercentage", _this -> _this.getPricePercentage()).resultCount()), MapperS.of(MapperS.of(jFSATransactionReport).<PriceScheduleReport>mapC("getPriceSchedule", _this -> _this.getPriceSchedule()).map("getEffectiveDate", _this -> _this.getEffectiveDate()).resultCount()), CardinalityOperator.Any)).getOrDefault(false)) {
						// A mismatch yields a plain false with no error text, so validate reports
						// the generic failure message.
						return ComparisonResult.of(MapperS.of(false));
					}
					return ComparisonResult.successEmptyOperand("");
				}
				return ComparisonResult.successEmptyOperand("");
			} catch (Exception ex) {
				// Any exception raised while evaluating becomes a failed comparison that carries
				// its message, rather than escaping validate.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
}

	/**
	 * Returns success for any report without evaluating the rule, and can be bound in place of
	 * Default.
	 */
	class NoOp implements JFSATransactionReportDTCCJFSABR007001 {

	
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}

}
