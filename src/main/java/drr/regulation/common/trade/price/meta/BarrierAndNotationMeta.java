/*
 * Supplies the Rosetta runtime with the checks for BarrierAndNotation objects, and the
 * @RosettaMeta annotation on the class ties it to that model type. Three data rules come from the
 * caller's ValidatorFactory. The structural, type-format and only-exists validators are built
 * directly with new, and no qualify functions are offered. The class holds no fields, so each call
 * returns fresh objects and calls can come in any order.
 */
package drr.regulation.common.trade.price.meta;

import com.rosetta.model.lib.annotations.RosettaMeta;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.qualify.QualifyFunctionFactory;
import com.rosetta.model.lib.qualify.QualifyResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.BarrierAndNotation;
import drr.regulation.common.trade.price.validation.BarrierAndNotationTypeFormatValidator;
import drr.regulation.common.trade.price.validation.BarrierAndNotationValidator;
import drr.regulation.common.trade.price.validation.datarule.BarrierAndNotationMonetaryOrDecimalLowerBarrier;
import drr.regulation.common.trade.price.validation.datarule.BarrierAndNotationMonetaryOrDecimalSingleBarrier;
import drr.regulation.common.trade.price.validation.datarule.BarrierAndNotationMonetaryOrDecimalUpperBarrier;
import drr.regulation.common.trade.price.validation.exists.BarrierAndNotationOnlyExistsValidator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

@RosettaMeta(model = BarrierAndNotation.class)
public class BarrierAndNotationMeta implements RosettaMetaData<BarrierAndNotation>{

	@Override
	public List<Validator<? super BarrierAndNotation>> dataRules(ValidatorFactory validatorFactory) {
		// The rules are created through the factory rather than with new, so the factory decides
		// how each one is built. The list holds the three rules in single, lower, upper order and
		// has a fixed size, so adding or removing throws UnsupportedOperationException.
		return Arrays.asList(
			validatorFactory.create(BarrierAndNotationMonetaryOrDecimalSingleBarrier.class) , 
validatorFactory.create(BarrierAndNotationMonetaryOrDecimalLowerBarrier.class) , 
validatorFactory.create(BarrierAndNotationMonetaryOrDecimalUpperBarrier.class) );
	}

	@Override
	public List<Function<? super BarrierAndNotation, QualifyResult>> getQualifyFunctions(QualifyFunctionFactory qualifyFunctionFactory) {
		return Collections.emptyList();
	}
	@Override
	public Validator<? super BarrierAndNotation> validator() {
		return new BarrierAndNotationValidator();
	}

	@Override
	public Validator<? super BarrierAndNotation> typeFormatValidator() {
		return new BarrierAndNotationTypeFormatValidator();
	}

	@Override
	public ValidatorWithArg<? super BarrierAndNotation, Set<String>> onlyExistsValidator() {
		return new BarrierAndNotationOnlyExistsValidator();
	}
}
