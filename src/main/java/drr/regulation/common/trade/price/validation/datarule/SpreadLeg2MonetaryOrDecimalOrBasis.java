/*
 * Applies the optional-choice rule over monetary, decimal and basis to a SpreadLeg2, and reports
 * it as a DATA_RULE ValidationResult. Default.validate runs executeDataRule and maps its boolean
 * result to success or failure, substituting a fixed message for unusable error text. NoOp
 * succeeds without reading the leg. Exceptions from the choice operator are caught and returned as
 * failures.
 */
package drr.regulation.common.trade.price.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ChoiceRuleValidationMethod;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.price.SpreadLeg2;

import java.util.Arrays;

/**
 * Data rule allowing at most one of monetary, decimal and basis. Guice falls back to Default when
 * no other binding is given.
 */
@RosettaDataRule("SpreadLeg2MonetaryOrDecimalOrBasis")
@ImplementedBy(SpreadLeg2MonetaryOrDecimalOrBasis.Default.class)
public interface SpreadLeg2MonetaryOrDecimalOrBasis extends Validator<SpreadLeg2> {
	final String NAME = "SpreadLeg2MonetaryOrDecimalOrBasis";
	/**
	 * Attached to results as a description; the names in executeDataRule define the check.
	 */
	final String DEFINITION = "optional choice monetary, decimal, basis";

	ValidationResult<SpreadLeg2> validate(RosettaPath path, SpreadLeg2 spreadLeg2);

	class NoOp implements SpreadLeg2MonetaryOrDecimalOrBasis {

		@Override
		public ValidationResult<SpreadLeg2> validate(RosettaPath path, SpreadLeg2 spreadLeg2) {
			// Never inspects the leg, so every call succeeds.
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "SpreadLeg2", path, DEFINITION);
		}
	}

	class Default implements SpreadLeg2MonetaryOrDecimalOrBasis {

		@Override
		public ValidationResult<SpreadLeg2> validate(RosettaPath path, SpreadLeg2 spreadLeg2) {
			ComparisonResult result = executeDataRule(spreadLeg2);
			if (result.get()) {
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "SpreadLeg2", path, DEFINITION);
			}

			String failureMessage = result.getError();
			// null is checked before contains and isEmpty. The match is case-sensitive: "Null
			// value" is replaced, "null value" is kept.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage.isEmpty()) {
				failureMessage = "Condition has failed.";
			}
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "SpreadLeg2", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(SpreadLeg2 spreadLeg2) {
			try {
				return ExpressionOperators.choice(
					MapperS.of(spreadLeg2),
					Arrays.asList("monetary", "decimal", "basis"),
					ChoiceRuleValidationMethod.OPTIONAL);
			} catch (Exception e) {
				// A null message is replaced by the fixed text in validate.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
}
