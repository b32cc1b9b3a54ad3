/*
 * Holds the spread of leg 2 in up to three notations, in one mutable instance that is both model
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

import drr.regulation.common.trade.price.meta.SpreadLeg2Meta;

import java.math.BigDecimal;

/**
 * The spread of leg 2, held under the notation that it is in: monetary, decimal or basis. It is a
 * RosettaModelObject, as its meta class and validators require, and is its own builder.
 */
public class SpreadLeg2 implements RosettaModelObjectBuilder {

	/**
	 * One field per notation. Setting one does not clear the others, so several may be present
	 * together.
	 */
	private BigDecimal monetary;
	private BigDecimal decimal;
	private BigDecimal basis;

	public BigDecimal getMonetary() {
		return monetary;
	}

	public SpreadLeg2 setMonetary(BigDecimal monetary) {
		this.monetary = monetary;
		return this;
	}

	public BigDecimal getDecimal() {
		return decimal;
	}

	public SpreadLeg2 setDecimal(BigDecimal decimal) {
		this.decimal = decimal;
		return this;
	}

	public BigDecimal getBasis() {
		return basis;
	}

	public SpreadLeg2 setBasis(BigDecimal basis) {
		this.basis = basis;
		return this;
	}

	/**
	 * Returns this. Because builder and built object are one instance, later setter calls change
	 * both.
	 */
	@Override
	public SpreadLeg2 build() {
		return this;
	}

	@Override
	public SpreadLeg2 toBuilder() {
		return this;
	}

	@Override
	public SpreadLeg2Meta metaData() {
		return new SpreadLeg2Meta();
	}

	@Override
	public Class<SpreadLeg2> getType() {
		return SpreadLeg2.class;
	}

	@Override
	public void process(RosettaPath path, Processor processor) {
		// Each field, null included, is handed to the processor under a sub-path named after it.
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
	public SpreadLeg2 prune() {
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
	 * The unchecked cast throws ClassCastException for any other type, including SpreadLeg1. The
	 * merger picks the kept value per field and sets it in place.
	 */
	@Override
	public SpreadLeg2 merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
		SpreadLeg2 o = (SpreadLeg2) other;
		merger.mergeBasic(monetary, o.monetary, this::setMonetary);
		merger.mergeBasic(decimal, o.decimal, this::setDecimal);
		merger.mergeBasic(basis, o.basis, this::setBasis);
		return this;
	}
}
