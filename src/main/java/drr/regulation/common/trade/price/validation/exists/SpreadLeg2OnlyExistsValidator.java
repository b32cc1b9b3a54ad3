/*
 * Checks that the members set on a SpreadLeg2 match the caller's expected names exactly: validate
 * tests monetary, decimal and basis for existence, gathers the names found set, and compares that
 * set with the expected one to give an ONLY_EXISTS success or failure at the given path.
 */
package drr.regulation.common.trade.price.validation.exists;

import com.google.common.collect.ImmutableMap;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ExistenceChecker;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.SpreadLeg2;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.ONLY_EXISTS;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;

/**
 * Passes when exactly the named members of SpreadLeg2 are set, and no others.
 */
public class SpreadLeg2OnlyExistsValidator implements ValidatorWithArg<SpreadLeg2, Set<String>> {

	@Override
	public <T2 extends SpreadLeg2> ValidationResult<SpreadLeg2> validate(RosettaPath path, T2 o, Set<String> fields) {
		Map<String, Boolean> fieldExistenceMap = ImmutableMap.<String, Boolean>builder()
				.put("monetary", ExistenceChecker.isSet(o.getMonetary()))
				.put("decimal", ExistenceChecker.isSet(o.getDecimal()))
				.put("basis", ExistenceChecker.isSet(o.getBasis()))
				.build();

		Set<String> setFields = fieldExistenceMap.entrySet().stream()
				.filter(Map.Entry::getValue)
				.map(Map.Entry::getKey)
				.collect(Collectors.toSet());

		// Order plays no part in the comparison: with only decimal set, {decimal} passes and
		// {decimal, basis} fails; an empty expected set passes only when none of the three members
		// is set.
		if (setFields.equals(fields)) {
			return success("SpreadLeg2", ONLY_EXISTS, "SpreadLeg2", path, "");
		}
		return failure("SpreadLeg2", ONLY_EXISTS, "SpreadLeg2", path, "",
				String.format("[%s] should only be set.  Set fields: %s", fields, setFields));
	}
}
