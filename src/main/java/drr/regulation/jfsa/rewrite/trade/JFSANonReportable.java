package drr.regulation.jfsa.rewrite.trade;

import drr.enrichment.common.EnrichmentData;

/**
 * The parts of a JFSA transaction report that are not reported themselves but that its rules use,
 * such as the enrichment data.
 */
public class JFSANonReportable {

	/**
	 * This field is null until set. Rules that read the enrichment data must allow for that.
	 */
	private EnrichmentData enrichment;

	public EnrichmentData getEnrichment() {
		return enrichment;
	}

	public JFSANonReportable setEnrichment(EnrichmentData enrichment) {
		this.enrichment = enrichment;
		return this;
	}
}
