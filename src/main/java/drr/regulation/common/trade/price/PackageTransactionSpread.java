/*
 * Holds a package spread in up to three notations plus a currency, in one mutable instance that is
 * both model object and builder. process reports monetary, decimal, basis and currency in that
 * order. hasData tells whether any of them is set, and merge combines another instance field by
 * field through a BuilderMerger.
 */
package drr.regulation.common.trade.price;

import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.common.trade.price.meta.PackageTransactionSpreadMeta;

import java.math.BigDecimal;

/**
 * The spread of a package transaction, held under the notation that it is in: monetary, decimal or
 * basis, with the currency of a monetary spread. It is a RosettaModelObject, as its meta class and
 * validators require, and is its own builder.
 */
public class PackageTransactionSpread implements RosettaModelObjectBuilder {

	/**
	 * Each notation has its own field. Setting one does not clear the others, so several can be
	 * held at once.
	 */
	private BigDecimal monetary;
	private BigDecimal decimal;
	private BigDecimal basis;
	/**
	 * Plain text. Nothing here requires it when monetary is set, or clears it when monetary is
	 * null.
	 */
	private String currency;

	public BigDecimal getMonetary() {
		return monetary;
	}

	public PackageTransactionSpread setMonetary(BigDecimal monetary) {
		this.monetary = monetary;
		return this;
	}

	public BigDecimal getDecimal() {
		return decimal;
	}

	public PackageTransactionSpread setDecimal(BigDecimal decimal) {
		this.decimal = decimal;
		return this;
	}

	public BigDecimal getBasis() {
		return basis;
	}

	public PackageTransactionSpread setBasis(BigDecimal basis) {
		this.basis = basis;
		return this;
	}

	public String getCurrency() {
		return currency;
	}

	public PackageTransactionSpread setCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	@Override
	public PackageTransactionSpread build() {
		return this;
	}

	/**
	 * Returns this, so the builder and the built object are the same instance, and edits through
	 * either are seen by both.
	 */
	@Override
	public PackageTransactionSpread toBuilder() {
		return this;
	}

	@Override
	public PackageTransactionSpreadMeta metaData() {
		return new PackageTransactionSpreadMeta();
	}

	@Override
	public Class<PackageTransactionSpread> getType() {
		return PackageTransactionSpread.class;
	}

	@Override
	public void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("monetary"), BigDecimal.class, monetary, this);
		processor.processBasic(path.newSubPath("decimal"), BigDecimal.class, decimal, this);
		processor.processBasic(path.newSubPath("basis"), BigDecimal.class, basis, this);
		// currency is reported with type String and the other fields with type BigDecimal,
		// matching each field's declared type.
		processor.processBasic(path.newSubPath("currency"), String.class, currency, this);
	}

	@Override
	public void process(RosettaPath path, BuilderProcessor processor) {
		processor.processBasic(path.newSubPath("monetary"), BigDecimal.class, monetary, this);
		processor.processBasic(path.newSubPath("decimal"), BigDecimal.class, decimal, this);
		processor.processBasic(path.newSubPath("basis"), BigDecimal.class, basis, this);
		// Mirrors the Processor variant call for call. When a field is added, both methods need
		// the new call.
		processor.processBasic(path.newSubPath("currency"), String.class, currency, this);
	}

	@Override
	public PackageTransactionSpread prune() {
		return this;
	}

	@Override
	public boolean hasData() {
		// A currency alone makes this true, even when no spread value is set.
		return monetary != null || decimal != null || basis != null || currency != null;
	}

	/**
	 * The unchecked cast fails with ClassCastException for any other type. Each field, currency
	 * included, is resolved by the merger and written back through its setter.
	 */
	@Override
	public PackageTransactionSpread merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
		PackageTransactionSpread o = (PackageTransactionSpread) other;
		merger.mergeBasic(monetary, o.monetary, this::setMonetary);
		merger.mergeBasic(decimal, o.decimal, this::setDecimal);
		merger.mergeBasic(basis, o.basis, this::setBasis);
		merger.mergeBasic(currency, o.currency, this::setCurrency);
		return this;
	}
}
