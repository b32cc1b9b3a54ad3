/*
 * Provides the Rosetta runtime with the checks for StrikePriceAndNotation. One data rule comes
 * through the supplied ValidatorFactory, and the structural, type-format and only-exists
 * validators are constructed directly. The qualify functions are empty. No state is kept, so one
 * instance can serve any number of calls, and each call yields new validator objects.
 */
package drr.regulation.common.trade.price.meta;

import com.rosetta.model.lib.annotations.RosettaMeta;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.qualify.QualifyFunctionFactory;
import com.rosetta.model.lib.qualify.QualifyResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.StrikePriceAndNotation;
import drr.regulation.common.trade.price.validation.StrikePriceAndNotationTypeFormatValidator;
import drr.regulation.common.trade.price.validation.StrikePriceAndNotationValidator;
import drr.regulation.common.trade.price.validation.datarule.StrikePriceAndNotationMonetaryOrDecimal;
import drr.regulation.common.trade.price.validation.exists.StrikePriceAndNotationOnlyExistsValidator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Metadata for StrikePriceAndNotation. Like the barriers of BarrierAndNotation, and unlike the
 * other price types, its data rule allows only monetary or decimal, with no basis or percentage
 * option.
 */
@RosettaMeta(model = StrikePriceAndNotation.class)
public class StrikePriceAndNotationMeta implements RosettaMetaData<StrikePriceAndNotation>{

	@Override
	public List<Validator<? super StrikePriceAndNotation>> dataRules(ValidatorFactory validatorFactory) {
		// The rule is built through the factory rather than with new, unlike the three validators
		// below, so how the StrikePriceAndNotationMonetaryOrDecimal rule is constructed depends on
		// the ValidatorFactory passed in. The result is a one-element list of fixed size.
		return Arrays.asList(
			validatorFactory.create(StrikePriceAndNotationMonetaryOrDecimal.class) );
	}

	@Override
	public List<Function<? super StrikePriceAndNotation, QualifyResult>> getQualifyFunctions(QualifyFunctionFactory qualifyFunctionFactory) {
		return Collections.emptyList();
	}
	@Override
	public Validator<? super StrikePriceAndNotation> validator() {
		return new StrikePriceAndNotationValidator();
	}

	@Override
	public Validator<? super StrikePriceAndNotation> typeFormatValidator() {
		return new StrikePriceAndNotationTypeFormatValidator();
	}

	@Override
	public ValidatorWithArg<? super StrikePriceAndNotation, Set<String>> onlyExistsValidator() {
		// A new validator is made on every call, as with validator() and typeFormatValidator().
		return new StrikePriceAndNotationOnlyExistsValidator();
	}
}
