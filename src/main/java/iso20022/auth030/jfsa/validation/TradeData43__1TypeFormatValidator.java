/*
 * Runs TYPE_FORMAT validation for a TradeData43__1 with an empty comparison list, so it accepts
 * any input. Both public methods read that list: validate merges failures into one result, and
 * getValidationResults returns one result per comparison.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.TradeData43__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class TradeData43__1TypeFormatValidator implements Validator<TradeData43__1> {

	/**
	 * With no arguments this builds an empty list, so no field of the object is read.
	 */
	private List<ComparisonResult> getComparisonResults(TradeData43__1 o) {
		return Lists.newArrayList(
			
		);
	}
	

	@Override
	public ValidationResult<TradeData43__1> validate(RosettaPath path, TradeData43__1 o) {
		// Joining nothing gives the empty string.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// Empty text selects success, so the result is always a TYPE_FORMAT success.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("TradeData43__1", ValidationType.TYPE_FORMAT, "TradeData43__1", path, "", error);
		}
		return success("TradeData43__1", ValidationType.TYPE_FORMAT, "TradeData43__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, TradeData43__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
		    		// With no comparisons to map, getValidationResults returns an empty list.
		    		if (!Strings.isNullOrEmpty(res.getError())) {
		    			return failure("TradeData43__1", ValidationType.TYPE_FORMAT, "TradeData43__1", path, "", res.getError());
		    		}
		    		return success("TradeData43__1", ValidationType.TYPE_FORMAT, "TradeData43__1", path, "");
		    	})
		    	.collect(Collectors.toList());
	}

}
