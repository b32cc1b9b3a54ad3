/*
 * Checks that the members set on a StrikePriceAndNotation are exactly the expected names: validate
 * tests its two members, monetary and decimal, gathers those found set, and compares that set with
 * the caller's set to give an ONLY_EXISTS success or failure at the given path.
 */
package drr.regulation.common.trade.price.validation.exists;

import com.google.common.collect.ImmutableMap;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ExistenceChecker;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.StrikePriceAndNotation;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.ONLY_EXISTS;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

/**
 * Passes when exactly the named members of StrikePriceAndNotation are set, and no others.
 */
public class StrikePriceAndNotationOnlyExistsValidator implements ValidatorWithArg<StrikePriceAndNotation, Set<String>> {

	@Override
	public <T2 extends StrikePriceAndNotation> ValidationResult<StrikePriceAndNotation> validate(RosettaPath path, T2 o, Set<String> fields) {
		Map<String, Boolean> fieldExistenceMap = ImmutableMap.<String, Boolean>builder()
				.put("monetary", ExistenceChecker.isSet(o.getMonetary()))
				.put("decimal", ExistenceChecker.isSet(o.getDecimal()))
				.build();

		Set<String> setFields = fieldExistenceMap.entrySet().stream()
				.filter(Map.Entry::getValue)
				.map(Map.Entry::getKey)
				.collect(Collectors.toSet());

		// With only decimal set, {decimal} passes while {monetary} or {monetary, decimal} fails;
		// an empty expected set passes only when neither member is set.
		if (setFields.equals(fields)) {
			return success("StrikePriceAndNotation", ONLY_EXISTS, "StrikePriceAndNotation", path, "");
		}
		// The message lists both the expected and the actual names, so a failure shows which
		// member is missing or extra.
		return failure("StrikePriceAndNotation", ONLY_EXISTS, "StrikePriceAndNotation", path, "",
				String.format("[%s] should only be set.  Set fields: %s", fields, setFields));
	}
}
