package drr.regulation.common.util.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;

/**
 * Gives the characters of a text from position start to position end, both counted from 1 and
 * both included. A shorter text gives what it has of that range; an absent text gives null.
 */
@ImplementedBy(SubString.SubStringDefault.class)
public abstract class SubString implements RosettaFunction {

	public String evaluate(String text, int start, int end) {
		String output = doEvaluate(text, start, end);
		return output;
	}

	protected abstract String doEvaluate(String text, int start, int end);

	public static class SubStringDefault extends SubString {
		@Override
		protected String doEvaluate(String text, int start, int end) {
			if (text == null) {
				return null;
			}
			int length = text.length();
			// For "abcdef" with 2 and 4 this gives "bcd". For "ab" with 2 and 4 it gives "b", and
			// with 5 and 6 it gives "". A start below 1 makes substring throw.
			return text.substring(Math.min(start - 1, length), Math.min(end, length));
		}
	}
}
