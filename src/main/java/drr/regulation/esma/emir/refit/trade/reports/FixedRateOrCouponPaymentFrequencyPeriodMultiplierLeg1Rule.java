/*
 * Reports the payment frequency period multiplier of leg 1, as an Integer, when leg 1 carries a
 * fixed rate and the event product is not an FRA. The structure matches the leg 1 period rule:
 * evaluate delegates to doEvaluate, and the nested default class runs one null-safe mapper chain
 * across the injected helpers. The chain ends in PaymentFrequencyPeriodMultiplierRule instead of
 * the period rule. Any failed check yields null.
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
import drr.standards.iosco.cde.payment.reports.PaymentFrequencyPeriodMultiplierRule;

import javax.inject.Inject;

/**
 * Guice falls back to the nested default class for this abstract type when no other binding
 * exists.
 */
@ImplementedBy(FixedRateOrCouponPaymentFrequencyPeriodMultiplierLeg1Rule.FixedRateOrCouponPaymentFrequencyPeriodMultiplierLeg1RuleDefault.class)
public abstract class FixedRateOrCouponPaymentFrequencyPeriodMultiplierLeg1Rule implements ReportFunction<TransactionReportInstruction, Integer> {

	@Inject protected InterestRateLeg1 interestRateLeg1;
	@Inject protected IsAllowableAction isAllowableAction;
	@Inject protected IsFRA isFRA;
	@Inject protected PaymentFrequencyPeriodMultiplierRule paymentFrequencyPeriodMultiplierRule;
	@Inject protected ProductForEvent productForEvent;
	@Inject protected ProductOrUnderlierProduct productOrUnderlierProduct;
	
	@Override
	public Integer evaluate(TransactionReportInstruction input) {
		
		// The result of doEvaluate is returned unchanged, null included.
		Integer output = doEvaluate(input);
		
		return output;
	}
	
	protected abstract Integer doEvaluate(TransactionReportInstruction input);
	
	public static class FixedRateOrCouponPaymentFrequencyPeriodMultiplierLeg1RuleDefault extends FixedRateOrCouponPaymentFrequencyPeriodMultiplierLeg1Rule {

		@Override
		protected Integer doEvaluate(TransactionReportInstruction input) {
			
			Integer output = null;
			
			// Payment frequency multiplier of a fixed-rate leg 1, not reported for FRAs
				
			return assignOutput(output, input);
		}
	
		protected Integer assignOutput(Integer output, TransactionReportInstruction input) {
		
			// Steps run in order: allowable action, event product, isFRA equal to false, product
			// or underlier, leg 1, fixed-rate presence, multiplier. A disallowed action, an FRA,
			// or a leg 1 without a fixed rate gives null. For a fixed leg, the multiplier rule's
			// Integer is returned unchanged.
			output = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get())).mapSingleToItem(item -> MapperS.of(productForEvent.evaluate(item.get()))).filterSingleNullSafe(item-> ExpressionOperators.areEqual(MapperS.of(isFRA.evaluate(item.get())), MapperS.of(false), CardinalityOperator.All).get()).mapSingleToItem(item -> MapperS.of(productOrUnderlierProduct.evaluate(item.get()))).mapSingleToItem(item -> MapperS.of(interestRateLeg1.evaluate(item.get()))).filterSingleNullSafe(item -> ExpressionOperators.exists(item.map("getRateSpecification", interestRatePayout -> interestRatePayout.getRateSpecification()).map("getFixedRate", rateSpecification -> rateSpecification.getFixedRate())).get()).mapSingleToItem(item -> MapperS.of(paymentFrequencyPeriodMultiplierRule.evaluate(item.get()))).get();
		
			return output;
		}
	}
}
