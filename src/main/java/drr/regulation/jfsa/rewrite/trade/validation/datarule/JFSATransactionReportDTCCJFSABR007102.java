/*
 * Checks one data rule on interest-rate swaps and swaptions. In a new, modified, corrected or
 * revised INTR report whose contract type is SWAP or SWPT, leg 2 must have a fixed rate whenever
 * it has neither a floating-rate indicator nor a floating-rate name. Default runs the rule through
 * executeDataRule and wraps the outcome in a ValidationResult carrying NAME and DEFINITION, while
 * NoOp passes every report.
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

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0071_02")
@ImplementedBy(JFSATransactionReportDTCCJFSABR007102.Default.class)
public interface JFSATransactionReportDTCCJFSABR007102 extends Validator<JFSATransactionReport> {

	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0071_02";
	/**
	* The definition containing the rule to be validated.
	*/
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and assetClass = \"INTR\" and [\"SWAP\", \"SWPT\"] any = contractType then (if indicatorOfTheFloatingRateOfLeg2 is absent and nameOfTheFloatingRateOfLeg2 is absent then fixedRateLeg2 exists)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	class Default implements JFSATransactionReportDTCCJFSABR007102 {

	
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// A null message, or one mentioning "Null", is replaced with a generic text before the
			// failure is built.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";

			return ValidationResult.failure(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// The report is in scope only when all three hold: an action type from the four
				// listed, an asset class of exactly "INTR", and a contract type of SWAP or SWPT.
				// Absent values make the guard false through getOrDefault(false), so an INTR NEWT
				// report with no contract type passes unchecked.
				if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).map("getActionType", _this -> _this.getActionType()), CardinalityOperator.Any).and(areEqual(MapperS.of(jFSATransactionReport).map("getAssetClass", _this -> _this.getAssetClass()), MapperS.of("INTR"), CardinalityOperator.All)).and(areEqual(MapperC.of(MapperS.of("SWAP"), MapperS.of("SWPT")), MapperS.of(jFSATransactionReport).map("getContractType", _this -> _this.getContractType()), CardinalityOperator.Any)).getOrDefault(false)) {
					// Unlike the leg-1 rule, no underlying identification type is considered here,
					// and only the two leg-2 floating-rate fields decide whether the fixed rate is
					// required.
					if (notExists(MapperS.of(jFSATransactionReport).map("getIndicatorOfTheFloatingRateOfLeg2", _this -> _this.getIndicatorOfTheFloatingRateOfLeg2())).and(notExists(MapperS.of(jFSATransactionReport).map("getNameOfTheFloatingRateOfLeg2", _this -> _this.getNameOfTheFloatingRateOfLeg2()))).getOrDefault(false)) {
						// For example, a SWAP NEWT report with neither leg-2 floating-rate field
						// and no fixed rate fails, and adding the fixed rate makes it pass.
						return exists(MapperS.of(jFSATransactionReport).map("getFixedRateLeg2", _this -> _this.getFixedRateLeg2()));
					}
					return ComparisonResult.successEmptyOperand("");
				}
				// Reports outside the scope pass without any leg-2 field being read.
				return ComparisonResult.successEmptyOperand("");
			} catch (Exception ex) {
				return ComparisonResult.failure(ex.getMessage());
			}
		}
}

	class NoOp implements JFSATransactionReportDTCCJFSABR007102 {

	
		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return ValidationResult.success(NAME, ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}

}
