/*
 * Registers the validation pieces for PackageTransactionPrice with the Rosetta runtime. It gets
 * one data rule from a supplied ValidatorFactory, constructs three validators itself and offers an
 * empty list of qualify functions. Nothing is cached, so every call hands back a new object.
 */
package drr.regulation.common.trade.price.meta;

import com.rosetta.model.lib.annotations.RosettaMeta;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.qualify.QualifyFunctionFactory;
import com.rosetta.model.lib.qualify.QualifyResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;
import com.rosetta.model.lib.validation.ValidatorWithArg;

import drr.regulation.common.trade.price.PackageTransactionPrice;
import drr.regulation.common.trade.price.validation.PackageTransactionPriceTypeFormatValidator;
import drr.regulation.common.trade.price.validation.PackageTransactionPriceValidator;
import drr.regulation.common.trade.price.validation.datarule.PackageTransactionPriceMonetaryOrDecimalOrBasis;
import drr.regulation.common.trade.price.validation.exists.PackageTransactionPriceOnlyExistsValidator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

@RosettaMeta(model = PackageTransactionPrice.class)
public class PackageTransactionPriceMeta implements RosettaMetaData<PackageTransactionPrice>{

	@Override
	public List<Validator<? super PackageTransactionPrice>> dataRules(ValidatorFactory validatorFactory) {
		// Even a single rule is wrapped in a fixed-size list, so callers can iterate it as they do
		// for types with several rules, but cannot add to it.
		return Arrays.asList(
			validatorFactory.create(PackageTransactionPriceMonetaryOrDecimalOrBasis.class) );
	}

	@Override
	public List<Function<? super PackageTransactionPrice, QualifyResult>> getQualifyFunctions(QualifyFunctionFactory qualifyFunctionFactory) {
		// The list is immutable and empty, so callers get no qualification for this type and
		// cannot add to it.
		return Collections.emptyList();
	}
	@Override
	public Validator<? super PackageTransactionPrice> validator() {
		return new PackageTransactionPriceValidator();
	}

	@Override
	public Validator<? super PackageTransactionPrice> typeFormatValidator() {
		return new PackageTransactionPriceTypeFormatValidator();
	}

	@Override
	public ValidatorWithArg<? super PackageTransactionPrice, Set<String>> onlyExistsValidator() {
		return new PackageTransactionPriceOnlyExistsValidator();
	}
}
