/*
 * Reports the payment frequency period of leg 1 when that leg pays a fixed rate. evaluate passes
 * the instruction to doEvaluate, which in the nested default class starts from a null output and
 * fills it through one mapper chain. Each filter in the chain can stop it, leaving null. The
 * helpers are called in a fixed order, each feeding the next: action check, event product, FRA
 * check, product or underlier, leg 1, then PaymentFrequencyPeriodRule.
 */
package drr.regulation.esma.emir.refit.trade.reports;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.TransactionReportInstruction;
import drr.regulation.common.functions.InterestRateLeg1;
import drr.regulation.common.functions.IsAllowableAction;
import drr.regulation.common.functions.IsFRA;
import drr.regulation.common.functions.ProductForEvent;
import drr.regulation.common.functions.ProductOrUnderlierProduct;
import drr.standards.iosco.cde.payment.reports.PaymentFrequencyPeriodRule;
import drr.standards.iso.Frequency13Code__1;

import javax.inject.Inject;

// Logic :
// only for allowable actions
// Product is FRA: no output
// else: leg 1 of the product (or its underlier) has a fixed rate:
// then PaymentFrequencyPeriodRule ( leg 1 )

@ImplementedBy(FixedRateOrCouponPaymentFrequencyPeriodLeg1Rule.FixedRateOrCouponPaymentFrequencyPeriodLeg1RuleDefault.class)
public abstract class FixedRateOrCouponPaymentFrequencyPeriodLeg1Rule implements ReportFunction<TransactionReportInstruction, Frequency13Code__1> {

	/**
	 * Field-injected collaborators; an instance created with new instead of through the injector
	 * has them all null and would fail with a NullPointerException once a helper is called.
	 */
	@Inject protected InterestRateLeg1 interestRateLeg1;
	@Inject protected IsAllowableAction isAllowableAction;
	@Inject protected IsFRA isFRA;
	@Inject protected PaymentFrequencyPeriodRule paymentFrequencyPeriodRule;
	@Inject protected ProductForEvent productForEvent;
	@Inject protected ProductOrUnderlierProduct productOrUnderlierProduct;
	
	@Override
	public Frequency13Code__1 evaluate(TransactionReportInstruction input) {
		
		Frequency13Code__1 output = doEvaluate(input);
		
		return output;
	}
	
	protected abstract Frequency13Code__1 doEvaluate(TransactionReportInstruction input);
	
	
/**
 * Default implementation selected by the ImplementedBy binding on the enclosing type.
 */
public static class FixedRateOrCouponPaymentFrequencyPeriodLeg1RuleDefault extends FixedRateOrCouponPaymentFrequencyPeriodLeg1Rule {

	@Override
	protected Frequency13Code__1 doEvaluate(TransactionReportInstruction input) {
		
		Frequency13Code__1 output = null;
		
		return assignOutput(output, input);
	}
	
	protected Frequency13Code__1 assignOutput(Frequency13Code__1 output, TransactionReportInstruction input) {
		
		// The FRA test runs on the event product before the underlier is substituted. The exists
		// filter on rateSpecification then fixedRate drops a leg 1 without a fixed rate, so
		// PaymentFrequencyPeriodRule is reached only for a leg 1 that has one; otherwise get()
		// returns null.
		output = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get())).mapSingleToItem(item -> MapperS.of(productForEvent.evaluate(item.get()))).filterSingleNullSafe(item-> ExpressionOperators.areEqual(MapperS.of(isFRA.evaluate(item.get())), MapperS.of(false), CardinalityOperator.All).get()).mapSingleToItem(item -> MapperS.of(productOrUnderlierProduct.evaluate(item.get()))).mapSingleToItem(item -> MapperS.of(interestRateLeg1.evaluate(item.get()))).filterSingleNullSafe(item -> ExpressionOperators.exists(item.map("getRateSpecification", interestRatePayout -> interestRatePayout.getRateSpecification()).map("getFixedRate", rateSpecification -> rateSpecification.getFixedRate())).get()).mapSingleToItem(item -> MapperS.of(paymentFrequencyPeriodRule.evaluate(item.get()))).get();
		
		return output;
	}

}
}
