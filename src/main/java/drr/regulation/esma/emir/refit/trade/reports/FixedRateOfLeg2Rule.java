/*
 * Computes the reported fixed rate of leg 2 as a percentage. evaluate delegates to doEvaluate, and
 * the nested default class builds the result in one null-safe mapper chain. The instruction must
 * first pass the allowable-action check. Its product is then resolved to the product or its
 * underlier, a leg is chosen by the FRA test, and the fixed-rate rule's value is multiplied by
 * 100. A rejected action gives null.
 */
package drr.regulation.esma.emir.refit.trade.reports;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.expression.MapperMaths;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.TransactionReportInstruction;
import drr.regulation.common.functions.InterestRateLeg1;
import drr.regulation.common.functions.InterestRateLeg2;
import drr.regulation.common.functions.IsAllowableAction;
import drr.regulation.common.functions.IsFRA;
import drr.regulation.common.functions.ProductForEvent;
import drr.regulation.common.functions.ProductOrUnderlierProduct;
import drr.standards.iosco.cde.price.reports.InterestRateFixedRateRule;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * When nothing else is bound, Guice injects the nested default class for this type.
 */
@ImplementedBy(FixedRateOfLeg2Rule.FixedRateOfLeg2RuleDefault.class)
public abstract class FixedRateOfLeg2Rule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	@Inject protected InterestRateFixedRateRule interestRateFixedRateRule;
	@Inject protected InterestRateLeg1 interestRateLeg1;
	@Inject protected InterestRateLeg2 interestRateLeg2;
	@Inject protected IsAllowableAction isAllowableAction;
	@Inject protected IsFRA isFRA;
	@Inject protected ProductForEvent productForEvent;
	@Inject protected ProductOrUnderlierProduct productOrUnderlierProduct;
	
	@Override
	public BigDecimal evaluate(TransactionReportInstruction input) {
		
		BigDecimal output = doEvaluate(input);
		
		return output;
	}
	
	protected abstract BigDecimal doEvaluate(TransactionReportInstruction input);
	
	public static class FixedRateOfLeg2RuleDefault extends FixedRateOfLeg2Rule {

		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			
			BigDecimal output = null;
			
			// Fixed rate of leg 2 as a percentage; for an FRA the rate is taken from leg 1
			return assignOutput(output, input);
		}
	
		protected BigDecimal assignOutput(BigDecimal output, TransactionReportInstruction input) {
		
			// Unlike the leg 1 rule, there is no FRA filter here. isFRA sees the product already
			// passed through productOrUnderlierProduct rather than the event product. A fixed rate
			// of 0.0315 is reported as 3.1500.
			output = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get())).mapSingleToItem(item -> MapperS.of(productForEvent.evaluate(item.get()))).mapSingleToItem(item -> MapperS.of(productOrUnderlierProduct.evaluate(item.get()))).mapSingleToItem(item -> {
				Boolean fra = isFRA.evaluate(item.get());
				
				// A null from isFRA is treated like false, so a product whose FRA status is
				// undetermined falls back to leg 2.
				if (fra==null || fra==false)
					return MapperS.of(interestRateLeg2.evaluate(item.get()));

				return MapperS.of(interestRateLeg1.evaluate(item.get()));
				
			}).mapSingleToItem(item -> MapperMaths.<BigDecimal, BigDecimal, BigDecimal>multiply(MapperS.of(interestRateFixedRateRule.evaluate(item.get())), MapperS.of(BigDecimal.valueOf(100)))).get();
		
			return output;
		}
	}
	
}
