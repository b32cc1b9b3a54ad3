/*
 * Compares the BarrierAndNotation attributes that are populated against a caller-given set of
 * names, and reports an ONLY_EXISTS ValidationResult. validate probes all six barrier attributes
 * with ExistenceChecker.isSet and keeps the names that are set. It passes only on an exact match,
 * so a missing expected attribute and an extra set attribute both fail.
 */
package drr.regulation.common.trade.price.validation.exists;

import com.google.common.collect.ImmutableMap;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ExistenceChecker;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.BarrierAndNotation;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.ONLY_EXISTS;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

/**
 * Passes when exactly the named members of BarrierAndNotation are set, and no others.
 */
public class BarrierAndNotationOnlyExistsValidator implements ValidatorWithArg<BarrierAndNotation, Set<String>> {

	@Override
	public <T2 extends BarrierAndNotation> ValidationResult<BarrierAndNotation> validate(RosettaPath path, T2 o, Set<String> fields) {
		// o must be non-null because its getters are called directly. ImmutableMap.builder rejects
		// duplicate keys at build time, so each name may appear only once.
		Map<String, Boolean> fieldExistenceMap = ImmutableMap.<String, Boolean>builder()
				.put("singleBarrierMonetary", ExistenceChecker.isSet(o.getSingleBarrierMonetary()))
				.put("singleBarrierDecimal", ExistenceChecker.isSet(o.getSingleBarrierDecimal()))
				.put("upperBarrierMonetary", ExistenceChecker.isSet(o.getUpperBarrierMonetary()))
				.put("upperBarrierDecimal", ExistenceChecker.isSet(o.getUpperBarrierDecimal()))
				.put("lowerBarrierMonetary", ExistenceChecker.isSet(o.getLowerBarrierMonetary()))
				.put("lowerBarrierDecimal", ExistenceChecker.isSet(o.getLowerBarrierDecimal()))
				.build();

		Set<String> setFields = fieldExistenceMap.entrySet().stream()
				.filter(Map.Entry::getValue)
				.map(Map.Entry::getKey)
				.collect(Collectors.toSet());

		// Set.equals ignores order but needs the same members. Example: fields
		// {upperBarrierMonetary} with upperBarrierMonetary and lowerBarrierDecimal both set fails.
		// An empty fields set passes only when nothing is set.
		if (setFields.equals(fields)) {
			return success("BarrierAndNotation", ONLY_EXISTS, "BarrierAndNotation", path, "");
		}
		// The expected set's own brackets sit inside the literal ones, as in
		// "[[upperBarrierMonetary]] should only be set". The order of names in the list follows
		// Collectors.toSet and is not fixed.
		return failure("BarrierAndNotation", ONLY_EXISTS, "BarrierAndNotation", path, "",
				String.format("[%s] should only be set.  Set fields: %s", fields, setFields));
	}
}
