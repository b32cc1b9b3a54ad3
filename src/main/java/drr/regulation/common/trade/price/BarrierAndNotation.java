/*
 * Serves as both model object and builder in one mutable instance: build, toBuilder and prune all
 * hand back this. process reports the six barrier fields to a processor in declaration order.
 * hasData tells whether any field is set, and merge folds another instance in field by field
 * through a BuilderMerger, changing this in place.
 */
package drr.regulation.common.trade.price;

import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.common.trade.price.meta.BarrierAndNotationMeta;

import java.math.BigDecimal;

/**
 * The single, upper and lower barriers of an option, each held under the notation that it is in:
 * monetary or decimal. It is a RosettaModelObject, as its meta class and validators require, and
 * is its own builder.
 */
public class BarrierAndNotation implements RosettaModelObjectBuilder {

	/**
	 * Each barrier level has one slot per notation. Setting one slot neither clears its partner
	 * nor checks it, so both notations of a level can be held at once.
	 */
	private BigDecimal singleBarrierMonetary;
	private BigDecimal singleBarrierDecimal;
	private BigDecimal upperBarrierMonetary;
	private BigDecimal upperBarrierDecimal;
	private BigDecimal lowerBarrierMonetary;
	private BigDecimal lowerBarrierDecimal;

	public BigDecimal getSingleBarrierMonetary() {
		return singleBarrierMonetary;
	}

	public BarrierAndNotation setSingleBarrierMonetary(BigDecimal singleBarrierMonetary) {
		this.singleBarrierMonetary = singleBarrierMonetary;
		return this;
	}

	public BigDecimal getSingleBarrierDecimal() {
		return singleBarrierDecimal;
	}

	public BarrierAndNotation setSingleBarrierDecimal(BigDecimal singleBarrierDecimal) {
		this.singleBarrierDecimal = singleBarrierDecimal;
		return this;
	}

	public BigDecimal getUpperBarrierMonetary() {
		return upperBarrierMonetary;
	}

	public BarrierAndNotation setUpperBarrierMonetary(BigDecimal upperBarrierMonetary) {
		this.upperBarrierMonetary = upperBarrierMonetary;
		return this;
	}

	public BigDecimal getUpperBarrierDecimal() {
		return upperBarrierDecimal;
	}

	public BarrierAndNotation setUpperBarrierDecimal(BigDecimal upperBarrierDecimal) {
		this.upperBarrierDecimal = upperBarrierDecimal;
		return this;
	}

	public BigDecimal getLowerBarrierMonetary() {
		return lowerBarrierMonetary;
	}

	public BarrierAndNotation setLowerBarrierMonetary(BigDecimal lowerBarrierMonetary) {
		this.lowerBarrierMonetary = lowerBarrierMonetary;
		return this;
	}

	public BigDecimal getLowerBarrierDecimal() {
		return lowerBarrierDecimal;
	}

	public BarrierAndNotation setLowerBarrierDecimal(BigDecimal lowerBarrierDecimal) {
		this.lowerBarrierDecimal = lowerBarrierDecimal;
		return this;
	}

	/**
	 * Returns this rather than a copy. Any later setter or merge call therefore also changes every
	 * reference that build handed out.
	 */
	@Override
	public BarrierAndNotation build() {
		return this;
	}

	/**
	 * The same instance again, so edits made through the returned builder show in the object it
	 * came from.
	 */
	@Override
	public BarrierAndNotation toBuilder() {
		return this;
	}

	/**
	 * Creates a new meta instance on each call; nothing is cached.
	 */
	@Override
	public BarrierAndNotationMeta metaData() {
		return new BarrierAndNotationMeta();
	}

	@Override
	public Class<BarrierAndNotation> getType() {
		return BarrierAndNotation.class;
	}

	/**
	 * Passes every one of the six fields, null or not, to the processor under a sub-path named
	 * after that field. For a path p, the first call is for p with sub-path singleBarrierMonetary,
	 * and the last is for lowerBarrierDecimal.
	 */
	@Override
	public void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("singleBarrierMonetary"), BigDecimal.class, singleBarrierMonetary, this);
		processor.processBasic(path.newSubPath("singleBarrierDecimal"), BigDecimal.class, singleBarrierDecimal, this);
		processor.processBasic(path.newSubPath("upperBarrierMonetary"), BigDecimal.class, upperBarrierMonetary, this);
		processor.processBasic(path.newSubPath("upperBarrierDecimal"), BigDecimal.class, upperBarrierDecimal, this);
		processor.processBasic(path.newSubPath("lowerBarrierMonetary"), BigDecimal.class, lowerBarrierMonetary, this);
		processor.processBasic(path.newSubPath("lowerBarrierDecimal"), BigDecimal.class, lowerBarrierDecimal, this);
	}

	/**
	 * Makes the same six calls as the Processor variant. When a field is added, both lists must be
	 * kept in step, or one kind of processor will miss it.
	 */
	@Override
	public void process(RosettaPath path, BuilderProcessor processor) {
		processor.processBasic(path.newSubPath("singleBarrierMonetary"), BigDecimal.class, singleBarrierMonetary, this);
		processor.processBasic(path.newSubPath("singleBarrierDecimal"), BigDecimal.class, singleBarrierDecimal, this);
		processor.processBasic(path.newSubPath("upperBarrierMonetary"), BigDecimal.class, upperBarrierMonetary, this);
		processor.processBasic(path.newSubPath("upperBarrierDecimal"), BigDecimal.class, upperBarrierDecimal, this);
		processor.processBasic(path.newSubPath("lowerBarrierMonetary"), BigDecimal.class, lowerBarrierMonetary, this);
		processor.processBasic(path.newSubPath("lowerBarrierDecimal"), BigDecimal.class, lowerBarrierDecimal, this);
	}

	/**
	 * Removes nothing. There are no nested model objects, and unset fields simply stay null.
	 */
	@Override
	public BarrierAndNotation prune() {
		return this;
	}

	/**
	 * True once any one of the six values is non-null. Zero counts as data, so an instance holding
	 * only BigDecimal.ZERO reports true.
	 */
	@Override
	public boolean hasData() {
		return singleBarrierMonetary != null || singleBarrierDecimal != null || upperBarrierMonetary != null || upperBarrierDecimal != null || lowerBarrierMonetary != null || lowerBarrierDecimal != null;
	}

	/**
	 * The unchecked cast throws ClassCastException for any other model type, and a null other
	 * throws NullPointerException at the first field read. Each field is paired with its own
	 * setter, and the merger decides which value is kept.
	 */
	@Override
	public BarrierAndNotation merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
		BarrierAndNotation o = (BarrierAndNotation) other;
		merger.mergeBasic(singleBarrierMonetary, o.singleBarrierMonetary, this::setSingleBarrierMonetary);
		merger.mergeBasic(singleBarrierDecimal, o.singleBarrierDecimal, this::setSingleBarrierDecimal);
		merger.mergeBasic(upperBarrierMonetary, o.upperBarrierMonetary, this::setUpperBarrierMonetary);
		merger.mergeBasic(upperBarrierDecimal, o.upperBarrierDecimal, this::setUpperBarrierDecimal);
		merger.mergeBasic(lowerBarrierMonetary, o.lowerBarrierMonetary, this::setLowerBarrierMonetary);
		merger.mergeBasic(lowerBarrierDecimal, o.lowerBarrierDecimal, this::setLowerBarrierDecimal);
		return this;
	}
}
