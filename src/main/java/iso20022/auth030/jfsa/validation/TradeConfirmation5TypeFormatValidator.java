/*
 * Runs TYPE_FORMAT validation on a TradeConfirmation5 with no checks at all, so every outcome is a
 * success. validate and getValidationResults both read the same comparison list, which is empty.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeConfirmation5;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class TradeConfirmation5TypeFormatValidator implements Validator<TradeConfirmation5> {

	/**
	 * Lists.newArrayList with no arguments returns an empty list, so no field of the object is
	 * read.
	 */
	private List<ComparisonResult> getComparisonResults(TradeConfirmation5 o) {
		return Lists.newArrayList(
			
		);
	}
	

	@Override
	public ValidationResult<TradeConfirmation5> validate(RosettaPath path, TradeConfirmation5 o) {
		// Streaming an empty list and joining it gives the empty string.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// With no comparisons the text is empty, so validate returns success for any input.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeConfirmation5", ValidationType.TYPE_FORMAT, "TradeConfirmation5", path, "", error);
		}
		return success("TradeConfirmation5", ValidationType.TYPE_FORMAT, "TradeConfirmation5", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeConfirmation5 o) {
		// Mapping an empty list yields an empty list, so no individual results are produced, not
		// even a success.
		return getComparisonResults(o).stream()
				.map(res -> {
		    		if (!Strings.isNullOrEmpty(res.getError())) {
		    			return failure("TradeConfirmation5", ValidationType.TYPE_FORMAT, "TradeConfirmation5", path, "", res.getError());
		    		}
		    		return success("TradeConfirmation5", ValidationType.TYPE_FORMAT, "TradeConfirmation5", path, "");
		    	})
		    	.collect(Collectors.toList());
	}

}
