/*
 * Validates that, on a new, modified, corrected or revised report with asset class "CRDT", a CDS
 * index detachment point that is present is strictly greater than the attachment point. It makes
 * the same comparison as rule 0124 from the other side, but the presence of the detachment point,
 * not the attachment point, decides whether the check runs. Default's validate runs
 * executeDataRule and maps its ComparisonResult to a named DATA_RULE ValidationResult. NoOp always
 * reports success.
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
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;

import java.math.BigDecimal;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0125_01")
@ImplementedBy(JFSATransactionReportDTCCJFSABR012501.Default.class)
public interface JFSATransactionReportDTCCJFSABR012501 extends Validator<JFSATransactionReport> {

	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0125_01";
	/**
	 * This text is copied into both success and failure results, so it must describe the logic in
	 * executeDataRule.
	 */
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and assetClass = \"CRDT\" then (if cdSIndexDetachmentPoint exists then cdSIndexDetachmentPoint > cdSIndexAttachmentPoint)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	class Default implements JFSATransactionReportDTCCJFSABR012501 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			if (result.get())
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			// The error text comes from the comparison or from a caught exception. It falls back
			// to "Condition has failed." when null or containing "Null".
			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// Both conditions must hold: the action type is any of the four listed values, and
				// the asset class equals "CRDT". An absent value yields false through
				// getOrDefault(false), so the rule is skipped rather than failed.
				if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI),
						MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).<ActionTypeEnum>map("getActionType", _jFSATransactionReport -> _jFSATransactionReport.getActionType()), CardinalityOperator.Any).and(areEqual(MapperS.of(jFSATransactionReport).<String>map("getAssetClass", _jFSATransactionReport -> _jFSATransactionReport.getAssetClass()), MapperS.of("CRDT"), CardinalityOperator.All)).getOrDefault(false)) {
					// With no detachment point the report passes even if an attachment point is
					// present, because the comparison below only runs when the detachment point
					// exists.
					if (exists(MapperS.of(jFSATransactionReport).map("getCdSIndexDetachmentPoint", _jFSATransactionReport -> _jFSATransactionReport.getCdSIndexDetachmentPoint())).getOrDefault(false)) {
						// Example: detachment 0.10 against attachment 0.05 passes. Detachment 0.05
						// against attachment 0.10 fails, and so do equal points, because
						// greaterThan is strict.
						return greaterThan(MapperS.of(jFSATransactionReport).<BigDecimal>map("getCdSIndexDetachmentPoint", _jFSATransactionReport -> _jFSATransactionReport.getCdSIndexDetachmentPoint()), MapperS.of(jFSATransactionReport).<BigDecimal>map("getCdSIndexAttachmentPoint", _jFSATransactionReport -> _jFSATransactionReport.getCdSIndexAttachmentPoint()), CardinalityOperator.All);
					} else {
						return ComparisonResult.successEmptyOperand("");
					}
				} else {
					// Reports outside the action-type and asset-class gate return this
					// empty-operand success, which validate reads as a pass.
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception ex) {
				// Exceptions become failures rather than propagating, so validate always returns a
				// result.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	class NoOp implements JFSATransactionReportDTCCJFSABR012501 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
}
