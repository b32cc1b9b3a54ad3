/*
 * Checks a ReportingRegime against one data rule: when the supervisory body is SEC, SEC party
 * information must be present, and for any other body it must be absent. validate runs the rule
 * through executeDataRule and turns the resulting ComparisonResult into a success or failure
 * ValidationResult tagged with NAME and DEFINITION. Guice uses Default when no other binding is
 * given, while NoOp passes every input without checking it.
 */
package drr.regulation.common.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.ReportingRegime;
import drr.regulation.common.SupervisoryBodyEnum;
import drr.regulation.common.metafields.FieldWithMetaSupervisoryBodyEnum;

@RosettaDataRule("ReportingRegimeSECReportingRegime")
@ImplementedBy(ReportingRegimeSECReportingRegime.Default.class)
public interface ReportingRegimeSECReportingRegime extends Validator<ReportingRegime> {

	String NAME = "ReportingRegimeSECReportingRegime";
	/**
	 * Rule text in the model's own syntax, attached to every result for reporting.
	 */
	String DEFINITION = "if supervisoryBody = SupervisoryBodyEnum -> SEC then secPartyInformation exists else secPartyInformation is absent";

	@Override
	ValidationResult<ReportingRegime> validate(RosettaPath path, ReportingRegime reportingRegime);

	class Default implements ReportingRegimeSECReportingRegime {

		@Override
		public ValidationResult<ReportingRegime> validate(RosettaPath path, ReportingRegime reportingRegime) {
			ComparisonResult result = executeDataRule(reportingRegime);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ReportingRegime", path, DEFINITION);
			}
			String failureMessage = result.getError();
			// A missing error text, or one containing "Null", is replaced by a generic message.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "ReportingRegime", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(ReportingRegime reportingRegime) {
			try {
				// The meta wrapper is unwrapped to its enum value, and a null wrapper becomes
				// null. An empty comparison counts as false through getOrDefault, so an absent
				// supervisory body takes the else branch.
				if (ExpressionOperators.areEqual(
						MapperS.of(reportingRegime).<FieldWithMetaSupervisoryBodyEnum>map("getSupervisoryBody", (_reportingRegime) -> _reportingRegime.getSupervisoryBody()).<SupervisoryBodyEnum>map("Type coercion", (fieldWithMetaSupervisoryBodyEnum) -> fieldWithMetaSupervisoryBodyEnum==null?null:fieldWithMetaSupervisoryBodyEnum.getValue()), 
						MapperS.of(SupervisoryBodyEnum.SEC), CardinalityOperator.All).getOrDefault(false)) {
					// For example, a body of SEC with no secPartyInformation fails here.
					return ExpressionOperators.exists(MapperS.of(reportingRegime).map("getSecPartyInformation", (_reportingRegime) -> _reportingRegime.getSecPartyInformation()));
				}
				return ExpressionOperators.notExists(MapperS.of(reportingRegime).map("getSecPartyInformation", (_reportingRegime) -> _reportingRegime.getSecPartyInformation()));
			}
			catch (Exception ex) {
				// Any exception thrown while mapping becomes a failed comparison carrying its
				// message, so validate reports a failure instead of throwing.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	 * Reports success for any input without evaluating the rule.
	 */
	class NoOp implements ReportingRegimeSECReportingRegime {

		@Override
		public ValidationResult<ReportingRegime> validate(RosettaPath path, ReportingRegime reportingRegime) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ReportingRegime", path, DEFINITION);
		}
	}
}
