package iso20022.auth030.fca;

/**
 * ISO 20022 auth.030 element FertilizerCommodityUreaAndAmmoniumNitrate2__1, FCA variant: a urea and ammonium nitrate fertilizer commodity; its validators read no member.
 */
public class FertilizerCommodityUreaAndAmmoniumNitrate2__1 {
}
