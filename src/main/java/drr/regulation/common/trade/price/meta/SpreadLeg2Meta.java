/*
 * Lists the checks for SpreadLeg2 that the Rosetta runtime runs. A single
 * SpreadLeg2MonetaryOrDecimalOrBasis data rule is built by the caller's ValidatorFactory. The
 * structural, type-format and only-exists validators are built here, a new one on every call, and
 * there are no qualify functions.
 */
package drr.regulation.common.trade.price.meta;

import com.rosetta.model.lib.annotations.RosettaMeta;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.qualify.QualifyFunctionFactory;
import com.rosetta.model.lib.qualify.QualifyResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.SpreadLeg2;
import drr.regulation.common.trade.price.validation.SpreadLeg2TypeFormatValidator;
import drr.regulation.common.trade.price.validation.SpreadLeg2Validator;
import drr.regulation.common.trade.price.validation.datarule.SpreadLeg2MonetaryOrDecimalOrBasis;
import drr.regulation.common.trade.price.validation.exists.SpreadLeg2OnlyExistsValidator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

@RosettaMeta(model = SpreadLeg2.class)
public class SpreadLeg2Meta implements RosettaMetaData<SpreadLeg2>{

	@Override
	public List<Validator<? super SpreadLeg2>> dataRules(ValidatorFactory validatorFactory) {
		return Arrays.asList(
			validatorFactory.create(SpreadLeg2MonetaryOrDecimalOrBasis.class) );
	}

	/**
	 * This returns Collections.emptyList(), which is immutable, so SpreadLeg2 has no
	 * qualifications and callers cannot add any.
	 */
	@Override
	public List<Function<? super SpreadLeg2, QualifyResult>> getQualifyFunctions(QualifyFunctionFactory qualifyFunctionFactory) {
		return Collections.emptyList();
	}
	@Override
	public Validator<? super SpreadLeg2> validator() {
		return new SpreadLeg2Validator();
	}

	@Override
	public Validator<? super SpreadLeg2> typeFormatValidator() {
		return new SpreadLeg2TypeFormatValidator();
	}

	@Override
	public ValidatorWithArg<? super SpreadLeg2, Set<String>> onlyExistsValidator() {
		// The validator takes a Set<String> as its extra argument when it runs; this method only
		// constructs it.
		return new SpreadLeg2OnlyExistsValidator();
	}
}
