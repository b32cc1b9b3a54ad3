/*
 * Tells the Rosetta runtime how to check PackageTransactionSpread objects. Its two data rules are
 * produced by the ValidatorFactory passed in. The main, type-format and only-exists validators are
 * created here with new on every call. No qualify functions exist for the type, and the class has
 * no fields, so it keeps no state between calls.
 */
package drr.regulation.common.trade.price.meta;

import com.rosetta.model.lib.annotations.RosettaMeta;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.qualify.QualifyFunctionFactory;
import com.rosetta.model.lib.qualify.QualifyResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.PackageTransactionSpread;
import drr.regulation.common.trade.price.validation.PackageTransactionSpreadTypeFormatValidator;
import drr.regulation.common.trade.price.validation.PackageTransactionSpreadValidator;
import drr.regulation.common.trade.price.validation.datarule.PackageTransactionSpreadMonetaryCurrency;
import drr.regulation.common.trade.price.validation.datarule.PackageTransactionSpreadMonetaryOrDecimalOrBasis;
import drr.regulation.common.trade.price.validation.exists.PackageTransactionSpreadOnlyExistsValidator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

@RosettaMeta(model = PackageTransactionSpread.class)
public class PackageTransactionSpreadMeta implements RosettaMetaData<PackageTransactionSpread>{

	@Override
	public List<Validator<? super PackageTransactionSpread>> dataRules(ValidatorFactory validatorFactory) {
		// The two rules come back in the order listed, the MonetaryOrDecimalOrBasis rule first and
		// then the MonetaryCurrency rule, in a list whose size is fixed.
		return Arrays.asList(
			validatorFactory.create(PackageTransactionSpreadMonetaryOrDecimalOrBasis.class) , 
validatorFactory.create(PackageTransactionSpreadMonetaryCurrency.class) );
	}

	@Override
	public List<Function<? super PackageTransactionSpread, QualifyResult>> getQualifyFunctions(QualifyFunctionFactory qualifyFunctionFactory) {
		return Collections.emptyList();
	}
	@Override
	public Validator<? super PackageTransactionSpread> validator() {
		return new PackageTransactionSpreadValidator();
	}

	@Override
	public Validator<? super PackageTransactionSpread> typeFormatValidator() {
		return new PackageTransactionSpreadTypeFormatValidator();
	}

	/**
	 * Unlike the other validators, this one is a ValidatorWithArg and takes an extra Set<String>
	 * argument alongside the object under check when it runs.
	 */
	@Override
	public ValidatorWithArg<? super PackageTransactionSpread, Set<String>> onlyExistsValidator() {
		return new PackageTransactionSpreadOnlyExistsValidator();
	}
}
