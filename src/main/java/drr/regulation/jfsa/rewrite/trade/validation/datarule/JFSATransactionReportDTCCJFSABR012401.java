/*
 * Validates one rule on a JFSA transaction report. When the report is new, modified, corrected or
 * revised and its asset class is "CRDT", a CDS index attachment point that is present must be
 * strictly lower than the detachment point. Guice's @ImplementedBy binds the interface to Default.
 * Default's validate calls executeDataRule and wraps the ComparisonResult into a DATA_RULE
 * ValidationResult under NAME. NoOp passes every report without reading it.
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

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0124_01")
@ImplementedBy(JFSATransactionReportDTCCJFSABR012401.Default.class)
public interface JFSATransactionReportDTCCJFSABR012401 extends Validator<JFSATransactionReport> {

	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0124_01";
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType and assetClass = \"CRDT\" then (if cdSIndexAttachmentPoint exists then cdSIndexAttachmentPoint < cdSIndexDetachmentPoint)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	class Default implements JFSATransactionReportDTCCJFSABR012401 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			if (result.get())
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			// A null error, or one containing "Null", is replaced by the generic "Condition has
			// failed." text, so a failure always carries a readable message.
			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// Gate: the action type must equal any of the four listed values and the asset
				// class must equal "CRDT". getOrDefault(false) treats a missing action type or
				// asset class as not matching, so such reports skip the rule and pass.
				if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI),
						MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).<ActionTypeEnum>map("getActionType", _jFSATransactionReport -> _jFSATransactionReport.getActionType()), CardinalityOperator.Any).and(areEqual(MapperS.of(jFSATransactionReport).<String>map("getAssetClass", _jFSATransactionReport -> _jFSATransactionReport.getAssetClass()), MapperS.of("CRDT"), CardinalityOperator.All)).getOrDefault(false)) {
					// Only a present attachment point triggers the comparison. A report with a
					// detachment point alone passes this rule.
					if (exists(MapperS.of(jFSATransactionReport).map("getCdSIndexAttachmentPoint", _jFSATransactionReport -> _jFSATransactionReport.getCdSIndexAttachmentPoint())).getOrDefault(false)) {
						// Strict comparison under CardinalityOperator.All: attachment 0.03 with
						// detachment 0.07 passes, while 0.07 against 0.03, or two equal values,
						// fails.
						return lessThan(MapperS.of(jFSATransactionReport).<BigDecimal>map("getCdSIndexAttachmentPoint", _jFSATransactionReport -> _jFSATransactionReport.getCdSIndexAttachmentPoint()), MapperS.of(jFSATransactionReport).<BigDecimal>map("getCdSIndexDetachmentPoint", _jFSATransactionReport -> _jFSATransactionReport.getCdSIndexDetachmentPoint()), CardinalityOperator.All);
					} else {
						return ComparisonResult.successEmptyOperand("");
					}
				} else {
					// validate treats successEmptyOperand results as a pass, so reports outside
					// the gate never fail this rule.
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception ex) {
				// Any exception thrown while reading the report becomes a failed result carrying
				// the exception message. A null message is later swapped for the generic text in
				// validate.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	class NoOp implements JFSATransactionReportDTCCJFSABR012401 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
}
