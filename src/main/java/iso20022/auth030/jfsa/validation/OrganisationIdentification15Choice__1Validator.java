/*
 * Checks that an OrganisationIdentification15Choice__1 carries exactly one lei value and reports
 * the outcome as CARDINALITY validation results. The private comparison list is built afresh on
 * each call and feeds both public methods. validate folds every failure into one result, while
 * getValidationResults gives one result per comparison.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.OrganisationIdentification15Choice__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

public class OrganisationIdentification15Choice__1Validator implements Validator<OrganisationIdentification15Choice__1> {

	/**
	 * A present lei counts as 1 and a null one as 0. With both bounds set to 1, only a count of 1
	 * passes, so a null lei fails.
	 */
	private List<ComparisonResult> getComparisonResults(OrganisationIdentification15Choice__1 o) {
		return Lists.newArrayList(
				checkCardinality("lei", o.getLei() != null ? 1:0, 1, 1)
		);
	}
	

	@Override
	public ValidationResult<OrganisationIdentification15Choice__1> validate(RosettaPath path, OrganisationIdentification15Choice__1 o) {
		// The messages of failed comparisons are joined with "; ", so the string stays empty when
		// every check passes.
		String error = getComparisonResults(o).stream()
				.filter(res -> !res.get())
				.map(res -> res.getError())
				.collect(Collectors.joining("; "));
		// An empty joined message means success. Any text means at least one comparison failed,
		// and that text goes into the single failure.
		if (!Strings.isNullOrEmpty(error)) {
			return failure("OrganisationIdentification15Choice__1", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__1", path, "", error);
		}
		return success("OrganisationIdentification15Choice__1", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__1", path, "");
	}

	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, OrganisationIdentification15Choice__1 o) {
		return getComparisonResults(o).stream()
				.map(res -> {
		    		// Here each comparison is judged by whether it carries an error message rather
		    		// than by its get() flag, and each maps to its own result.
		    		if (!Strings.isNullOrEmpty(res.getError())) {
		    			return failure("OrganisationIdentification15Choice__1", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__1", path, "", res.getError());
		    		}
		    		return success("OrganisationIdentification15Choice__1", ValidationType.CARDINALITY, "OrganisationIdentification15Choice__1", path, "");
		    	})
		    	.collect(Collectors.toList());
	}

}
