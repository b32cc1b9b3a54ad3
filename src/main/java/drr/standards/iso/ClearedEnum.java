package drr.standards.iso;

/**
 * Whether a trade is cleared: Y (yes), N (no) or I (intended to be cleared).
 */
public enum ClearedEnum {
	/**
	 * The single-letter constants are the code values as they stand.
	 */
	Y,
	N,
	I
}
