/*
 * Reports the payment frequency period of the fixed leg on the leg 2 side. evaluate delegates to
 * doEvaluate. The nested default class resolves the product or its underlier for an allowable
 * action, then chooses leg 2, or leg 1 when isFRA is true. It keeps that leg only if its rate
 * specification holds a fixed rate, and then passes it to PaymentFrequencyPeriodRule. A null from
 * any failed step becomes the report value.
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
import drr.standards.iosco.cde.payment.reports.PaymentFrequencyPeriodRule;
import drr.standards.iso.Frequency13Code__1;

import javax.inject.Inject;

/**
 * Without another binding, Guice injects the nested default class.
 */
@ImplementedBy(FixedRatePaymentFrequencyPeriodLeg2Rule.FixedRatePaymentFrequencyPeriodLeg2RuleDefault.class)
public abstract class FixedRatePaymentFrequencyPeriodLeg2Rule implements ReportFunction<TransactionReportInstruction, Frequency13Code__1> {

	@Inject protected InterestRateLeg1 interestRateLeg1;
	@Inject protected InterestRateLeg2 interestRateLeg2;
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
	
	public static class FixedRatePaymentFrequencyPeriodLeg2RuleDefault extends FixedRatePaymentFrequencyPeriodLeg2Rule {

		@Override
		protected Frequency13Code__1 doEvaluate(TransactionReportInstruction input) {
			
			Frequency13Code__1 output = null;
			
			return assignOutput(output, input);
		}
	
		protected Frequency13Code__1 assignOutput(Frequency13Code__1 output, TransactionReportInstruction input) {
		
			// There is no FRA filter here, so an FRA still reports. The leg choice happens inside
			// the lambda, after productOrUnderlierProduct, and the fixed-rate exists check applies
			// to whichever leg was chosen.
			output = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get())).mapSingleToItem(item -> MapperS.of(productForEvent.evaluate(item.get()))).mapSingleToItem(item -> MapperS.of(productOrUnderlierProduct.evaluate(item.get()))).mapSingleToItem(item -> {
				// A null isFRA result counts as not an FRA and selects leg 2.
				Boolean fra = isFRA.evaluate(item.get());
				
				// for an FRA the fixed leg is leg 1
				if (fra==null || fra==false)
					return MapperS.of(interestRateLeg2.evaluate(item.get()));

				return MapperS.of(interestRateLeg1.evaluate(item.get()));
				
			}).filterSingleNullSafe(item -> ExpressionOperators.exists(item.map("getRateSpecification", interestRatePayout -> interestRatePayout.getRateSpecification()).map("getFixedRate", rateSpecification -> rateSpecification.getFixedRate())).get()).mapSingleToItem(item -> MapperS.of(paymentFrequencyPeriodRule.evaluate(item.get()))).get();
		
			return output;
		}

}
}
