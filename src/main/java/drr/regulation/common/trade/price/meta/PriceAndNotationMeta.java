/*
 * Gives the Rosetta runtime the validators for PriceAndNotation. The MonetaryOrDecimalOrPercentage
 * data rule is obtained from the ValidatorFactory argument, and the other three validators are
 * instantiated directly. The list of qualify functions is empty. Because the class has no fields,
 * each method can be called any number of times in any order.
 */
package drr.regulation.common.trade.price.meta;

import com.rosetta.model.lib.annotations.RosettaMeta;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.qualify.QualifyFunctionFactory;
import com.rosetta.model.lib.qualify.QualifyResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.PriceAndNotation;
import drr.regulation.common.trade.price.validation.PriceAndNotationTypeFormatValidator;
import drr.regulation.common.trade.price.validation.PriceAndNotationValidator;
import drr.regulation.common.trade.price.validation.datarule.PriceAndNotationMonetaryOrDecimalOrPercentage;
import drr.regulation.common.trade.price.validation.exists.PriceAndNotationOnlyExistsValidator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

@RosettaMeta(model = PriceAndNotation.class)
public class PriceAndNotationMeta implements RosettaMetaData<PriceAndNotation>{

	@Override
	public List<Validator<? super PriceAndNotation>> dataRules(ValidatorFactory validatorFactory) {
		// The factory creates the rule instance, so how it is constructed is left to whichever
		// ValidatorFactory the caller supplies.
		return Arrays.asList(
			validatorFactory.create(PriceAndNotationMonetaryOrDecimalOrPercentage.class) );
	}

	@Override
	public List<Function<? super PriceAndNotation, QualifyResult>> getQualifyFunctions(QualifyFunctionFactory qualifyFunctionFactory) {
		return Collections.emptyList();
	}
	@Override
	public Validator<? super PriceAndNotation> validator() {
		// A new PriceAndNotationValidator is made on each call, so it shares nothing with one a
		// caller obtained earlier.
		return new PriceAndNotationValidator();
	}

	@Override
	public Validator<? super PriceAndNotation> typeFormatValidator() {
		return new PriceAndNotationTypeFormatValidator();
	}

	@Override
	public ValidatorWithArg<? super PriceAndNotation, Set<String>> onlyExistsValidator() {
		return new PriceAndNotationOnlyExistsValidator();
	}
}
