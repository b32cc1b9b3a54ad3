/*
 * Checks one data rule on interest-rate reports. When a new, modified, corrected or revised report
 * with asset class INTR has no underlying identification type and no leg-1 floating-rate indicator
 * or name, it must have a leg-1 fixed rate. Default evaluates the rule in executeDataRule and
 * turns the outcome into a ValidationResult named by NAME and quoting DEFINITION, while NoOp
 * passes every report.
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
import drr.standards.iso.ActionTypeEnum;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0071_01")
@ImplementedBy(JFSATransactionReportDTCCJFSABR007101.Default.class)
public interface JFSATransactionReportDTCCJFSABR007101 extends Validator<JFSATransactionReport> {

	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0071_01";
	/**
	* The definition containing the rule to be validated.
	*/
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and assetClass = \"INTR\" then (if underlyingIdentificationType is absent and indicatorOfTheFloatingRateOfLeg1 is absent and nameOfTheFloatingRateOfLeg1 is absent then fixedRateLeg1 exists)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	class Default implements JFSATransactionReportDTCCJFSABR007101 {

	
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			}

			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";

			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// Scope check: with CardinalityOperator.All the single asset class must equal
				// "INTR". An absent action type or asset class gives no result, which
				// getOrDefault(false) treats as out of scope, so the report passes.
				if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).map("getActionType", _this -> _this.getActionType()), CardinalityOperator.Any).and(areEqual(MapperS.of(jFSATransactionReport).map("getAssetClass", _this -> _this.getAssetClass()), MapperS.of("INTR"), CardinalityOperator.All)).getOrDefault(false)) {
					// The fixed rate is required only when all three fields are absent, and any
					// one of them being present ends the check as a pass. For example, an INTR
					// NEWT report with only a floating-rate name and no fixed rate passes, while
					// one with none of the four fields fails.
					if (notExists(MapperS.of(jFSATransactionReport).map("getUnderlyingIdentificationType", _this -> _this.getUnderlyingIdentificationType())).and(notExists(MapperS.of(jFSATransactionReport).map("getIndicatorOfTheFloatingRateOfLeg1", _this -> _this.getIndicatorOfTheFloatingRateOfLeg1()))).and(notExists(MapperS.of(jFSATransactionReport).map("getNameOfTheFloatingRateOfLeg1", _this -> _this.getNameOfTheFloatingRateOfLeg1()))).getOrDefault(false)) {
						// The result of exists becomes the rule's result directly, so a missing
						// fixed rate fails with whatever error text exists supplies, which
						// validate replaces with the generic message when it is null or mentions
						// "Null".
						return exists(MapperS.of(jFSATransactionReport).map("getFixedRateLeg1", _this -> _this.getFixedRateLeg1()));
					}
					return ComparisonResult.successEmptyOperand("");
				}
				return ComparisonResult.successEmptyOperand("");
			} catch (Exception ex) {
				// Exceptions during evaluation become a failed comparison that carries the
				// exception's message.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
}

	class NoOp implements JFSATransactionReportDTCCJFSABR007101 {

	
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}

}
