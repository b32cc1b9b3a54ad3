/*
 * Checks presence bounds on seven fields of a ContractType15__1. ctrctTp, asstClss and
 * derivBasedOnCrptAsst must be set, while pdctId, undrlygInstrm, sttlmCcy and sttlmCcyScndLeg may
 * be absent. getComparisonResults builds the checks in field order. validate merges failures into
 * one CARDINALITY result, and getValidationResults returns one result per check.
 */
package iso20022.auth030.jfsa.validation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import iso20022.auth030.jfsa.ContractType15__1;

import java.util.List;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.expression.ExpressionOperators.checkCardinality;

/**
 * Checks the cardinality of the component's attributes.
 */
public class ContractType15__1Validator implements Validator<ContractType15__1> {

	/**
	 * A null test reduces presence to a count of 0 or 1. The four fields with bounds 0..1
	 * therefore pass either way, and only the three 1..1 fields can fail. The argument itself must
	 * be non-null.
	 */
	private List<ComparisonResult> getComparisonResults(ContractType15__1 o) {
		return Lists.newArrayList(
				checkCardinality("ctrctTp", o.getCtrctTp()!=null?1:0, 1,1)
				, checkCardinality("asstClss", o.getAsstClss()!=null?1:0, 1,1)
				, checkCardinality("pdctId", o.getPdctId()!=null?1:0, 0,1)
				, checkCardinality("undrlygInstrm", o.getUndrlygInstrm()!=null?1:0, 0,1)
				, checkCardinality("sttlmCcy", o.getSttlmCcy()!=null?1:0, 0,1)
				, checkCardinality("sttlmCcyScndLeg", o.getSttlmCcyScndLeg()!=null?1:0, 0,1)
				, checkCardinality("derivBasedOnCrptAsst", o.getDerivBasedOnCrptAsst()!=null?1:0, 1,1)
			);
	}
	
	@Override
	public ValidationResult<ContractType15__1> validate(RosettaPath path, ContractType15__1 o) {
		// For example, with asstClss and derivBasedOnCrptAsst both null, their two messages are
		// joined in field order with "; " into a single failure.
		String error = getComparisonResults(o).stream()
			.filter(res -> !res.get())
			.map(res -> res.getError())
			.collect(Collectors.joining("; "));
		if(!Strings.isNullOrEmpty(error)) {
			return ValidationResult.failure("ContractType15__1", ValidationType.CARDINALITY, "ContractType15__1", path, "", error);
		}
        return ValidationResult.success("ContractType15__1", ValidationType.CARDINALITY, "ContractType15__1", path, "");
	}
	
	@Override
	public List<ValidationResult<?>> getValidationResults(RosettaPath path, ContractType15__1 o) {
		// Returns seven results, one per check, in the same order as the list built above.
		return getComparisonResults(o).stream()
				.map(res -> {
					if(!Strings.isNullOrEmpty(res.getError())) {
						return ValidationResult.failure("ContractType15__1", ValidationType.CARDINALITY, "ContractType15__1", path, "", res.getError());
					}
					return ValidationResult.success("ContractType15__1", ValidationType.CARDINALITY, "ContractType15__1", path, "");
				})
				.collect(Collectors.toList());	
	}
}
