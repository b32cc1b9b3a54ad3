/*
 * Connects SpreadLeg1 to its checks in the Rosetta runtime through the @RosettaMeta annotation.
 * The SpreadLeg1MonetaryOrDecimalOrBasis data rule comes from the given ValidatorFactory. The
 * main, type-format and only-exists validators are created anew on each call, and no qualify
 * functions are provided.
 */
package drr.regulation.common.trade.price.meta;

import com.rosetta.model.lib.annotations.RosettaMeta;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.qualify.QualifyFunctionFactory;
import com.rosetta.model.lib.qualify.QualifyResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.SpreadLeg1;
import drr.regulation.common.trade.price.validation.SpreadLeg1TypeFormatValidator;
import drr.regulation.common.trade.price.validation.SpreadLeg1Validator;
import drr.regulation.common.trade.price.validation.datarule.SpreadLeg1MonetaryOrDecimalOrBasis;
import drr.regulation.common.trade.price.validation.exists.SpreadLeg1OnlyExistsValidator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

@RosettaMeta(model = SpreadLeg1.class)
public class SpreadLeg1Meta implements RosettaMetaData<SpreadLeg1>{

	@Override
	public List<Validator<? super SpreadLeg1>> dataRules(ValidatorFactory validatorFactory) {
		// The returned list has a fixed size: set is allowed, but add and remove throw
		// UnsupportedOperationException.
		return Arrays.asList(
			validatorFactory.create(SpreadLeg1MonetaryOrDecimalOrBasis.class) );
	}

	@Override
	public List<Function<? super SpreadLeg1, QualifyResult>> getQualifyFunctions(QualifyFunctionFactory qualifyFunctionFactory) {
		return Collections.emptyList();
	}
	@Override
	public Validator<? super SpreadLeg1> validator() {
		return new SpreadLeg1Validator();
	}

	@Override
	public Validator<? super SpreadLeg1> typeFormatValidator() {
		// This is returned separately from validator(), so a caller can run the type-format checks
		// on their own, the structural checks on their own, or both.
		return new SpreadLeg1TypeFormatValidator();
	}

	@Override
	public ValidatorWithArg<? super SpreadLeg1, Set<String>> onlyExistsValidator() {
		return new SpreadLeg1OnlyExistsValidator();
	}
}
