/*
 * Holds a strike price in up to two notations, in one mutable instance that is both model object
 * and builder: build, toBuilder and prune return this. process reports monetary then decimal.
 * hasData tells whether either is set, and merge folds another instance in through a
 * BuilderMerger.
 */
package drr.regulation.common.trade.price;

import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.common.trade.price.meta.StrikePriceAndNotationMeta;

import java.math.BigDecimal;

/**
 * A strike price, held under the notation that it is in: monetary or decimal. It is a
 * RosettaModelObject, as its meta class and validators require, and is its own builder.
 */
public class StrikePriceAndNotation implements RosettaModelObjectBuilder {

	/**
	 * Two independent fields. Setting one does not clear the other, and nothing converts between
	 * them.
	 */
	private BigDecimal monetary;
	private BigDecimal decimal;

	public BigDecimal getMonetary() {
		return monetary;
	}

	public StrikePriceAndNotation setMonetary(BigDecimal monetary) {
		this.monetary = monetary;
		return this;
	}

	public BigDecimal getDecimal() {
		return decimal;
	}

	public StrikePriceAndNotation setDecimal(BigDecimal decimal) {
		this.decimal = decimal;
		return this;
	}

	@Override
	public StrikePriceAndNotation build() {
		return this;
	}

	/**
	 * The same instance is returned. Edits made through the builder therefore also change the
	 * object it came from.
	 */
	@Override
	public StrikePriceAndNotation toBuilder() {
		return this;
	}

	@Override
	public StrikePriceAndNotationMeta metaData() {
		return new StrikePriceAndNotationMeta();
	}

	@Override
	public Class<StrikePriceAndNotation> getType() {
		return StrikePriceAndNotation.class;
	}

	@Override
	public void process(RosettaPath path, Processor processor) {
		// Both fields are reported even when null, each under a sub-path named after it.
		processor.processBasic(path.newSubPath("monetary"), BigDecimal.class, monetary, this);
		processor.processBasic(path.newSubPath("decimal"), BigDecimal.class, decimal, this);
	}

	@Override
	public void process(RosettaPath path, BuilderProcessor processor) {
		processor.processBasic(path.newSubPath("monetary"), BigDecimal.class, monetary, this);
		processor.processBasic(path.newSubPath("decimal"), BigDecimal.class, decimal, this);
	}

	@Override
	public StrikePriceAndNotation prune() {
		return this;
	}

	/**
	 * True when either value is non-null. A strike of zero counts as set.
	 */
	@Override
	public boolean hasData() {
		return monetary != null || decimal != null;
	}

	/**
	 * The unchecked cast throws ClassCastException for another type, and a null other fails at the
	 * first field read. The merger decides each kept value.
	 */
	@Override
	public StrikePriceAndNotation merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
		StrikePriceAndNotation o = (StrikePriceAndNotation) other;
		merger.mergeBasic(monetary, o.monetary, this::setMonetary);
		merger.mergeBasic(decimal, o.decimal, this::setDecimal);
		return this;
	}
}
