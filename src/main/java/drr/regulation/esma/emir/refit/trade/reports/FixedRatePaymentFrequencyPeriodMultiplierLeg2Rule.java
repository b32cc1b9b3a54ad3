/*
 * Reports the payment frequency period multiplier for the fixed leg on the leg 2 side, as an
 * Integer. evaluate delegates to doEvaluate, and the nested default class walks one mapper chain:
 * allowable action, product for the event, product or underlier, leg choice by FRA test, a check
 * that the chosen leg has a fixed rate, then PaymentFrequencyPeriodMultiplierRule. Its leg
 * selection mirrors the leg 2 period rule, so the two fields are taken from the same leg.
 */
package drr.regulation.esma.emir.refit.trade.reports;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.TransactionReportInstruction;
import drr.regulation.common.functions.InterestRateLeg1;
import drr.regulation.common.functions.InterestRateLeg2;
import drr.regulation.common.functions.IsAllowableAction;
import drr.regulation.common.functions.IsFRA;
import drr.regulation.common.functions.ProductForEvent;
import drr.regulation.common.functions.ProductOrUnderlierProduct;
import drr.standards.iosco.cde.payment.reports.PaymentFrequencyPeriodMultiplierRule;

import javax.inject.Inject;

/**
 * Guice binds the nested default class here unless a module overrides it.
 */
@ImplementedBy(FixedRatePaymentFrequencyPeriodMultiplierLeg2Rule.FixedRatePaymentFrequencyPeriodMultiplierLeg2RuleDefault.class)
public abstract class FixedRatePaymentFrequencyPeriodMultiplierLeg2Rule implements ReportFunction<TransactionReportInstruction, Integer> {

	@Inject protected InterestRateLeg1 interestRateLeg1;
	@Inject protected InterestRateLeg2 interestRateLeg2;
	@Inject protected IsAllowableAction isAllowableAction;
	@Inject protected IsFRA isFRA;
	@Inject protected PaymentFrequencyPeriodMultiplierRule paymentFrequencyPeriodMultiplierRule;
	@Inject protected ProductForEvent productForEvent;
	@Inject protected ProductOrUnderlierProduct productOrUnderlierProduct;
	
	@Override
	public Integer evaluate(TransactionReportInstruction input) {
		
		Integer output = doEvaluate(input);
		
		return output;
	}
	
	protected abstract Integer doEvaluate(TransactionReportInstruction input);
	
	public static class FixedRatePaymentFrequencyPeriodMultiplierLeg2RuleDefault extends FixedRatePaymentFrequencyPeriodMultiplierLeg2Rule {

		@Override
		protected Integer doEvaluate(TransactionReportInstruction input) {
			
			Integer output = null;
			
			return assignOutput(output, input);
		}
	
		protected Integer assignOutput(Integer output, TransactionReportInstruction input) {
		
			// If the chosen leg, leg 2 or leg 1 for an FRA, has no rateSpecification or no
			// fixedRate, the exists filter drops it and the multiplier is null. For example, a
			// non-FRA product whose leg 2 lacks a fixed rate reports no multiplier.
			output = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get())).mapSingleToItem(item -> MapperS.of(productForEvent.evaluate(item.get()))).mapSingleToItem(item -> MapperS.of(productOrUnderlierProduct.evaluate(item.get()))).mapSingleToItem(item -> {
				// Null from isFRA is handled like false, so leg 2 is used.
				Boolean fra = isFRA.evaluate(item.get());
				
				// for an FRA the fixed leg is leg 1
				if (fra==null || fra==false)
					return MapperS.of(interestRateLeg2.evaluate(item.get()));

				return MapperS.of(interestRateLeg1.evaluate(item.get()));
				
			}).filterSingleNullSafe(item -> ExpressionOperators.exists(item.map("getRateSpecification", interestRatePayout -> interestRatePayout.getRateSpecification()).map("getFixedRate", rateSpecification -> rateSpecification.getFixedRate())).get()).mapSingleToItem(item -> MapperS.of(paymentFrequencyPeriodMultiplierRule.evaluate(item.get()))).get();
		
			return output;
		}

}
}
