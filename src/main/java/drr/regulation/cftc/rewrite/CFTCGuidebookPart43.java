package drr.regulation.cftc.rewrite;

/**
 * The CFTC guidebook fields of a Part 43 report: the asset class that decides which rules apply.
 */
public class CFTCGuidebookPart43 {

	/**
	 * Free text; nothing here checks it against a list of asset classes.
	 */
	private String assetClass;

	public String getAssetClass() {
		return assetClass;
	}

	public CFTCGuidebookPart43 setAssetClass(String assetClass) {
		this.assetClass = assetClass;
		return this;
	}
}
