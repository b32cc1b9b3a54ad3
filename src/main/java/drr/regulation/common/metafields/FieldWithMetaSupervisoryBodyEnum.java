package drr.regulation.common.metafields;

import drr.regulation.common.SupervisoryBodyEnum;

/**
 * A supervisory body value as it is held in a reporting regime.
 */
public class FieldWithMetaSupervisoryBodyEnum {

	private SupervisoryBodyEnum value;

	public SupervisoryBodyEnum getValue() {
		return value;
	}

	/**
	 * Returns this so that calls can be chained; a null value is stored as given.
	 */
	public FieldWithMetaSupervisoryBodyEnum setValue(SupervisoryBodyEnum value) {
		this.value = value;
		return this;
	}
}
