package drr.regulation.cftc.rewrite.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;

import drr.regulation.common.PartyIdentifierFormatEnum;

/**
 * Checks a party identifier against the form it is reported in: an LEI must have the ISO 17442
 * shape, 18 upper-case letters or digits followed by 2 digits; any other form passes. An absent
 * identifier or format leaves nothing to check and passes.
 */
@ImplementedBy(ValidatePartyIdentifierFormat.ValidatePartyIdentifierFormatDefault.class)
public abstract class ValidatePartyIdentifierFormat implements RosettaFunction {

	public Boolean evaluate(String identifier, PartyIdentifierFormatEnum format) {
		Boolean output = doEvaluate(identifier, format);
		return output;
	}

	protected abstract Boolean doEvaluate(String identifier, PartyIdentifierFormatEnum format);

	public static class ValidatePartyIdentifierFormatDefault extends ValidatePartyIdentifierFormat {
		@Override
		protected Boolean doEvaluate(String identifier, PartyIdentifierFormatEnum format) {
			if (identifier == null || format != PartyIdentifierFormatEnum.LEI) {
				return true;
			}
			// matches must cover the whole string, so exactly 20 characters pass and lower-case
			// letters fail. Only the shape is checked, not the check digits.
			return identifier.matches("[A-Z0-9]{18}[0-9]{2}");
		}
	}
}
