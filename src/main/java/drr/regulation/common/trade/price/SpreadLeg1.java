/*
 * Holds the spread of leg 1 in up to three notations, in one mutable instance that is both model
 * object and builder. process reports monetary, decimal and basis in that order. hasData tells
 * whether any of them is set, and merge combines another instance field by field through a
 * BuilderMerger.
 */
package drr.regulation.common.trade.price;

import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.common.trade.price.meta.SpreadLeg1Meta;

import java.math.BigDecimal;

/**
 * The spread of leg 1, held under the notation that it is in: monetary, decimal or basis. It is a
 * RosettaModelObject, as its meta class and validators require, and is its own builder.
 */
public class SpreadLeg1 implements RosettaModelObjectBuilder {

	/**
	 * Separate fields, one per notation. Setting one leaves the rest untouched, so more than one
	 * notation can be present.
	 */
	private BigDecimal monetary;
	private BigDecimal decimal;
	private BigDecimal basis;

	public BigDecimal getMonetary() {
		return monetary;
	}

	public SpreadLeg1 setMonetary(BigDecimal monetary) {
		this.monetary = monetary;
		return this;
	}

	public BigDecimal getDecimal() {
		return decimal;
	}

	public SpreadLeg1 setDecimal(BigDecimal decimal) {
		this.decimal = decimal;
		return this;
	}

	public BigDecimal getBasis() {
		return basis;
	}

	public SpreadLeg1 setBasis(BigDecimal basis) {
		this.basis = basis;
		return this;
	}

	/**
	 * Returns this. The built object and the builder are one instance, so later setter calls show
	 * through every reference.
	 */
	@Override
	public SpreadLeg1 build() {
		return this;
	}

	@Override
	public SpreadLeg1 toBuilder() {
		return this;
	}

	@Override
	public SpreadLeg1Meta metaData() {
		return new SpreadLeg1Meta();
	}

	@Override
	public Class<SpreadLeg1> getType() {
		return SpreadLeg1.class;
	}

	@Override
	public void process(RosettaPath path, Processor processor) {
		// Every field is reported even when null, each under a sub-path of the same name.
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
	public SpreadLeg1 prune() {
		return this;
	}

	/**
	 * True as soon as one of the three values is non-null. Zero counts as data.
	 */
	@Override
	public boolean hasData() {
		return monetary != null || decimal != null || basis != null;
	}

	/**
	 * The unchecked cast throws ClassCastException when other is a different type, including
	 * SpreadLeg2. Per field, the merger decides the kept value and writes it through the setter.
	 */
	@Override
	public SpreadLeg1 merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
		SpreadLeg1 o = (SpreadLeg1) other;
		merger.mergeBasic(monetary, o.monetary, this::setMonetary);
		merger.mergeBasic(decimal, o.decimal, this::setDecimal);
		merger.mergeBasic(basis, o.basis, this::setBasis);
		return this;
	}
}
