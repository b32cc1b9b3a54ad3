/*
 * Holds one price in up to three notations, in one mutable instance that serves as both model
 * object and builder. process reports monetary, decimal and percentage in that order. hasData
 * tells whether any of them is set, and merge folds another instance in field by field through a
 * BuilderMerger.
 */
package drr.regulation.common.trade.price;

import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.common.trade.price.meta.PriceAndNotationMeta;

import java.math.BigDecimal;

/**
 * A price, held under the notation that it is in: monetary, decimal or percentage. It is a
 * RosettaModelObject, as its meta class and validators require, and is its own builder.
 */
public class PriceAndNotation implements RosettaModelObjectBuilder {

	/**
	 * The notations are independent fields. Nothing converts between them, so a percentage of 5
	 * stays 5 and is never turned into a decimal of 0.05.
	 */
	private BigDecimal monetary;
	private BigDecimal decimal;
	private BigDecimal percentage;

	public BigDecimal getMonetary() {
		return monetary;
	}

	public PriceAndNotation setMonetary(BigDecimal monetary) {
		this.monetary = monetary;
		return this;
	}

	public BigDecimal getDecimal() {
		return decimal;
	}

	public PriceAndNotation setDecimal(BigDecimal decimal) {
		this.decimal = decimal;
		return this;
	}

	public BigDecimal getPercentage() {
		return percentage;
	}

	public PriceAndNotation setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
		return this;
	}

	/**
	 * Returns this, not a copy. Later setters or merges therefore change every reference build
	 * returned.
	 */
	@Override
	public PriceAndNotation build() {
		return this;
	}

	@Override
	public PriceAndNotation toBuilder() {
		return this;
	}

	@Override
	public PriceAndNotationMeta metaData() {
		return new PriceAndNotationMeta();
	}

	@Override
	public Class<PriceAndNotation> getType() {
		return PriceAndNotation.class;
	}

	@Override
	public void process(RosettaPath path, Processor processor) {
		// Each field, null or not, is passed under a sub-path named after it, in declaration
		// order.
		processor.processBasic(path.newSubPath("monetary"), BigDecimal.class, monetary, this);
		processor.processBasic(path.newSubPath("decimal"), BigDecimal.class, decimal, this);
		processor.processBasic(path.newSubPath("percentage"), BigDecimal.class, percentage, this);
	}

	@Override
	public void process(RosettaPath path, BuilderProcessor processor) {
		processor.processBasic(path.newSubPath("monetary"), BigDecimal.class, monetary, this);
		processor.processBasic(path.newSubPath("decimal"), BigDecimal.class, decimal, this);
		processor.processBasic(path.newSubPath("percentage"), BigDecimal.class, percentage, this);
	}

	@Override
	public PriceAndNotation prune() {
		return this;
	}

	/**
	 * True when any one of the three values is non-null. BigDecimal.ZERO counts as data.
	 */
	@Override
	public boolean hasData() {
		return monetary != null || decimal != null || percentage != null;
	}

	/**
	 * The unchecked cast throws ClassCastException for another model type. The merger chooses the
	 * kept value for each field, and this is changed in place.
	 */
	@Override
	public PriceAndNotation merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
		PriceAndNotation o = (PriceAndNotation) other;
		merger.mergeBasic(monetary, o.monetary, this::setMonetary);
		merger.mergeBasic(decimal, o.decimal, this::setDecimal);
		merger.mergeBasic(percentage, o.percentage, this::setPercentage);
		return this;
	}
}
