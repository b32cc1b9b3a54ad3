/*
 * Holds one package price in up to three notations, in a single mutable instance that serves as
 * both model object and builder. process reports monetary, decimal and basis to a processor in
 * that order. hasData tells whether any of them is set, and merge folds another instance in field
 * by field through a BuilderMerger.
 */
package drr.regulation.common.trade.price;

import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.common.trade.price.meta.PackageTransactionPriceMeta;

import java.math.BigDecimal;

/**
 * The price of a package transaction, held under the notation that it is in: monetary, decimal or
 * basis. It is a RosettaModelObject, as its meta class and validators require, and is its own
 * builder.
 */
public class PackageTransactionPrice implements RosettaModelObjectBuilder {

	/**
	 * Each notation is a separate field. Setting one leaves the others untouched, so an instance
	 * can carry more than one notation at a time.
	 */
	private BigDecimal monetary;
	private BigDecimal decimal;
	private BigDecimal basis;

	public BigDecimal getMonetary() {
		return monetary;
	}

	public PackageTransactionPrice setMonetary(BigDecimal monetary) {
		this.monetary = monetary;
		return this;
	}

	public BigDecimal getDecimal() {
		return decimal;
	}

	public PackageTransactionPrice setDecimal(BigDecimal decimal) {
		this.decimal = decimal;
		return this;
	}

	public BigDecimal getBasis() {
		return basis;
	}

	public PackageTransactionPrice setBasis(BigDecimal basis) {
		this.basis = basis;
		return this;
	}

	/**
	 * No copy is made. A reference obtained from build changes with any later setter or merge
	 * call.
	 */
	@Override
	public PackageTransactionPrice build() {
		return this;
	}

	@Override
	public PackageTransactionPrice toBuilder() {
		return this;
	}

	@Override
	public PackageTransactionPriceMeta metaData() {
		return new PackageTransactionPriceMeta();
	}

	@Override
	public Class<PackageTransactionPrice> getType() {
		return PackageTransactionPrice.class;
	}

	@Override
	public void process(RosettaPath path, Processor processor) {
		// Every field is passed even when null, under a sub-path named after it, so a processor
		// sees all three in a fixed order.
		processor.processBasic(path.newSubPath("monetary"), BigDecimal.class, monetary, this);
		processor.processBasic(path.newSubPath("decimal"), BigDecimal.class, decimal, this);
		processor.processBasic(path.newSubPath("basis"), BigDecimal.class, basis, this);
	}

	@Override
	public void process(RosettaPath path, BuilderProcessor processor) {
		processor.processBasic(path.newSubPath("monetary"), BigDecimal.class, monetary, this);
		processor.processBasic(path.newSubPath("decimal"), BigDecimal.class, decimal, this);
		processor.processBasic(path.newSubPath("basis"), BigDecimal.class, basis, this);
	}

	@Override
	public PackageTransactionPrice prune() {
		return this;
	}

	/**
	 * True when at least one notation is non-null. A zero value counts as set.
	 */
	@Override
	public boolean hasData() {
		return monetary != null || decimal != null || basis != null;
	}

	/**
	 * The unchecked cast throws ClassCastException for a different model type. The merger picks
	 * the value kept for each field through its setter, and this is changed in place and returned.
	 */
	@Override
	public PackageTransactionPrice merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
		PackageTransactionPrice o = (PackageTransactionPrice) other;
		merger.mergeBasic(monetary, o.monetary, this::setMonetary);
		merger.mergeBasic(decimal, o.decimal, this::setDecimal);
		merger.mergeBasic(basis, o.basis, this::setBasis);
		return this;
	}
}
