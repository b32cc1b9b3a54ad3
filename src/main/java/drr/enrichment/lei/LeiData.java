package drr.enrichment.lei;

/**
 * The reference data of a legal entity identifier (LEI), as held in a report's enrichment data or
 * given by the LEI registry.
 */
public class LeiData {

	/**
	 * Null when a registry record has no readable lei attribute.
	 */
	private String lei;

	public String getLei() {
		return lei;
	}

	public LeiData setLei(String lei) {
		this.lei = lei;
		return this;
	}
}
