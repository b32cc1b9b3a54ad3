package drr.enrichment.common;

import drr.enrichment.lei.LeiData;
import java.util.List;

/**
 * Reference data gathered for a report beside the reported fields, such as the LEI records of the
 * parties it names.
 */
public class EnrichmentData {

	/**
	 * Null until set. GetOrFetchLeiData iterates it without a null check, so give an empty list
	 * when there are no records.
	 */
	private List<LeiData> leiData;

	public List<LeiData> getLeiData() {
		return leiData;
	}

	public EnrichmentData setLeiData(List<LeiData> leiData) {
		this.leiData = leiData;
		return this;
	}
}
