/*
 * Holds the twenty-two fields of a JFSA report as a mutable bean, from the action type and asset
 * class through leg rates, basket, spread and price schedule data. Each setter stores its argument
 * unchecked and returns the report, so fields are filled in one chained expression; getters return
 * exactly what was last set, null when never set. Non-reported inputs sit in a nested
 * JFSANonReportable, and repeated data sit in lists of BasketConstituentsReport and
 * PriceScheduleReport.
 */
package drr.regulation.jfsa.rewrite.trade;

import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.Frequency13Code__1;
import java.math.BigDecimal;
import java.util.List;

/**
 * A transaction report to the Japanese Financial Services Agency (JFSA), with the fields that its
 * data rules check.
 */
public class JFSATransactionReport {

	private ActionTypeEnum actionType;
	/**
	 * Asset class and contract type are free text here; no enumeration limits them in this class.
	 */
	private String assetClass;
	/**
	 * Each BasketConstituentsReport carries one identifier; null and an empty list are distinct
	 * states that this class keeps apart.
	 */
	private List<BasketConstituentsReport> basketConstituents;
	/**
	 * The attachment and detachment points are independent BigDecimal fields; this class does not
	 * check one against the other.
	 */
	private BigDecimal cdSIndexAttachmentPoint;
	private BigDecimal cdSIndexDetachmentPoint;
	private String contractType;
	private String customBasketCode;
	/**
	 * Fixed rates are decimals of the type InterestRateFixedRateRule returns, so a 1.25% rate is
	 * stored as 0.0125.
	 */
	private BigDecimal fixedRateLeg1;
	private BigDecimal fixedRateLeg2;
	/**
	 * The leg 2 fixed payment frequency is split into a Frequency13Code__1 period and an Integer
	 * multiplier, matching the outputs of PaymentFrequencyPeriodRule and
	 * PaymentFrequencyPeriodMultiplierRule: MNTH with 3 is every three months.
	 */
	private Frequency13Code__1 fixedRatePaymentFrequencyPeriodLeg2;
	private Integer fixedRatePaymentFrequencyPeriodMultiplierLeg2;
	/**
	 * The leg 1 floating payment frequency follows the same period and multiplier split.
	 */
	private Frequency13Code__1 floatingRatePaymentFrequencyPeriodLeg1;
	private Integer floatingRatePaymentFrequencyPeriodMultiplierLeg1;
	/**
	 * Floating rate indicators and names for each leg are separate String fields, so one can be
	 * set without the other.
	 */
	private String indicatorOfTheFloatingRateOfLeg1;
	private String indicatorOfTheFloatingRateOfLeg2;
	private String nameOfTheFloatingRateOfLeg1;
	private String nameOfTheFloatingRateOfLeg2;
	/**
	 * Enrichment data is reached as getNonReportable().getEnrichment(); the nested object can be
	 * null, so a reader checks it before the second call.
	 */
	private JFSANonReportable nonReportable;
	/**
	 * Spread currency and notation are separate Strings, not checked against each other.
	 */
	private String packageTransactionSpreadCurrency;
	private String packageTransactionSpreadNotation;
	/**
	 * Each PriceScheduleReport holds an effective date as text and a price as either a monetary
	 * amount or a percentage.
	 */
	private List<PriceScheduleReport> priceSchedule;
	private String underlyingIdentificationType;

	public ActionTypeEnum getActionType() {
		return actionType;
	}

	public JFSATransactionReport setActionType(ActionTypeEnum actionType) {
		this.actionType = actionType;
		return this;
	}

	public String getAssetClass() {
		return assetClass;
	}

	public JFSATransactionReport setAssetClass(String assetClass) {
		this.assetClass = assetClass;
		return this;
	}

	public List<BasketConstituentsReport> getBasketConstituents() {
		return basketConstituents;
	}

	/**
	 * The list is stored by reference, not copied, so later changes the caller makes to it show
	 * through getBasketConstituents.
	 */
	public JFSATransactionReport setBasketConstituents(List<BasketConstituentsReport> basketConstituents) {
		this.basketConstituents = basketConstituents;
		return this;
	}

	public BigDecimal getCdSIndexAttachmentPoint() {
		return cdSIndexAttachmentPoint;
	}

	public JFSATransactionReport setCdSIndexAttachmentPoint(BigDecimal cdSIndexAttachmentPoint) {
		this.cdSIndexAttachmentPoint = cdSIndexAttachmentPoint;
		return this;
	}

	public BigDecimal getCdSIndexDetachmentPoint() {
		return cdSIndexDetachmentPoint;
	}

	public JFSATransactionReport setCdSIndexDetachmentPoint(BigDecimal cdSIndexDetachmentPoint) {
		this.cdSIndexDetachmentPoint = cdSIndexDetachmentPoint;
		return this;
	}

	public String getContractType() {
		return contractType;
	}

	public JFSATransactionReport setContractType(String contractType) {
		this.contractType = contractType;
		return this;
	}

	public String getCustomBasketCode() {
		return customBasketCode;
	}

	public JFSATransactionReport setCustomBasketCode(String customBasketCode) {
		this.customBasketCode = customBasketCode;
		return this;
	}

	public BigDecimal getFixedRateLeg1() {
		return fixedRateLeg1;
	}

	public JFSATransactionReport setFixedRateLeg1(BigDecimal fixedRateLeg1) {
		this.fixedRateLeg1 = fixedRateLeg1;
		return this;
	}

	public BigDecimal getFixedRateLeg2() {
		return fixedRateLeg2;
	}

	public JFSATransactionReport setFixedRateLeg2(BigDecimal fixedRateLeg2) {
		this.fixedRateLeg2 = fixedRateLeg2;
		return this;
	}

	public Frequency13Code__1 getFixedRatePaymentFrequencyPeriodLeg2() {
		return fixedRatePaymentFrequencyPeriodLeg2;
	}

	public JFSATransactionReport setFixedRatePaymentFrequencyPeriodLeg2(Frequency13Code__1 fixedRatePaymentFrequencyPeriodLeg2) {
		this.fixedRatePaymentFrequencyPeriodLeg2 = fixedRatePaymentFrequencyPeriodLeg2;
		return this;
	}

	public Integer getFixedRatePaymentFrequencyPeriodMultiplierLeg2() {
		return fixedRatePaymentFrequencyPeriodMultiplierLeg2;
	}

	public JFSATransactionReport setFixedRatePaymentFrequencyPeriodMultiplierLeg2(Integer fixedRatePaymentFrequencyPeriodMultiplierLeg2) {
		this.fixedRatePaymentFrequencyPeriodMultiplierLeg2 = fixedRatePaymentFrequencyPeriodMultiplierLeg2;
		return this;
	}

	public Frequency13Code__1 getFloatingRatePaymentFrequencyPeriodLeg1() {
		return floatingRatePaymentFrequencyPeriodLeg1;
	}

	public JFSATransactionReport setFloatingRatePaymentFrequencyPeriodLeg1(Frequency13Code__1 floatingRatePaymentFrequencyPeriodLeg1) {
		this.floatingRatePaymentFrequencyPeriodLeg1 = floatingRatePaymentFrequencyPeriodLeg1;
		return this;
	}

	public Integer getFloatingRatePaymentFrequencyPeriodMultiplierLeg1() {
		return floatingRatePaymentFrequencyPeriodMultiplierLeg1;
	}

	public JFSATransactionReport setFloatingRatePaymentFrequencyPeriodMultiplierLeg1(Integer floatingRatePaymentFrequencyPeriodMultiplierLeg1) {
		this.floatingRatePaymentFrequencyPeriodMultiplierLeg1 = floatingRatePaymentFrequencyPeriodMultiplierLeg1;
		return this;
	}

	public String getIndicatorOfTheFloatingRateOfLeg1() {
		return indicatorOfTheFloatingRateOfLeg1;
	}

	public JFSATransactionReport setIndicatorOfTheFloatingRateOfLeg1(String indicatorOfTheFloatingRateOfLeg1) {
		this.indicatorOfTheFloatingRateOfLeg1 = indicatorOfTheFloatingRateOfLeg1;
		return this;
	}

	public String getIndicatorOfTheFloatingRateOfLeg2() {
		return indicatorOfTheFloatingRateOfLeg2;
	}

	public JFSATransactionReport setIndicatorOfTheFloatingRateOfLeg2(String indicatorOfTheFloatingRateOfLeg2) {
		this.indicatorOfTheFloatingRateOfLeg2 = indicatorOfTheFloatingRateOfLeg2;
		return this;
	}

	public String getNameOfTheFloatingRateOfLeg1() {
		return nameOfTheFloatingRateOfLeg1;
	}

	public JFSATransactionReport setNameOfTheFloatingRateOfLeg1(String nameOfTheFloatingRateOfLeg1) {
		this.nameOfTheFloatingRateOfLeg1 = nameOfTheFloatingRateOfLeg1;
		return this;
	}

	public String getNameOfTheFloatingRateOfLeg2() {
		return nameOfTheFloatingRateOfLeg2;
	}

	public JFSATransactionReport setNameOfTheFloatingRateOfLeg2(String nameOfTheFloatingRateOfLeg2) {
		this.nameOfTheFloatingRateOfLeg2 = nameOfTheFloatingRateOfLeg2;
		return this;
	}

	public JFSANonReportable getNonReportable() {
		return nonReportable;
	}

	/**
	 * Replaces the whole nested object; setting null drops any enrichment that was reachable from
	 * the report.
	 */
	public JFSATransactionReport setNonReportable(JFSANonReportable nonReportable) {
		this.nonReportable = nonReportable;
		return this;
	}

	public String getPackageTransactionSpreadCurrency() {
		return packageTransactionSpreadCurrency;
	}

	public JFSATransactionReport setPackageTransactionSpreadCurrency(String packageTransactionSpreadCurrency) {
		this.packageTransactionSpreadCurrency = packageTransactionSpreadCurrency;
		return this;
	}

	public String getPackageTransactionSpreadNotation() {
		return packageTransactionSpreadNotation;
	}

	public JFSATransactionReport setPackageTransactionSpreadNotation(String packageTransactionSpreadNotation) {
		this.packageTransactionSpreadNotation = packageTransactionSpreadNotation;
		return this;
	}

	public List<PriceScheduleReport> getPriceSchedule() {
		return priceSchedule;
	}

	/**
	 * As with the basket list, the schedule is kept by reference, so its order and contents are
	 * whatever the caller's list holds.
	 */
	public JFSATransactionReport setPriceSchedule(List<PriceScheduleReport> priceSchedule) {
		this.priceSchedule = priceSchedule;
		return this;
	}

	public String getUnderlyingIdentificationType() {
		return underlyingIdentificationType;
	}

	public JFSATransactionReport setUnderlyingIdentificationType(String underlyingIdentificationType) {
		this.underlyingIdentificationType = underlyingIdentificationType;
		return this;
	}
}
