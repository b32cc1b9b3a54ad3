/*
 * Computes the reported fixed rate of leg 1 as a percentage from a transaction report instruction.
 * The abstract rule's evaluate hands the instruction to doEvaluate. The nested default class
 * supplies doEvaluate by running one null-safe mapper chain through the injected helpers: action
 * check, product lookup, FRA check, product-or-underlier selection, leg 1 extraction and the
 * fixed-rate rule. When a step filters the value out, the chain yields null and the report field
 * is left empty.
 */
package drr.regulation.esma.emir.refit.trade.reports;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.expression.MapperMaths;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.TransactionReportInstruction;
import drr.regulation.common.functions.InterestRateLeg1;
import drr.regulation.common.functions.IsAllowableAction;
import drr.regulation.common.functions.IsFRA;
import drr.regulation.common.functions.ProductForEvent;
import drr.regulation.common.functions.ProductOrUnderlierProduct;
import drr.standards.iosco.cde.price.reports.InterestRateFixedRateRule;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Guice uses the nested default class for this abstract type when no module binds it, so a
 * replacement only needs to override doEvaluate.
 */
@ImplementedBy(FixedRateOfLeg1OrCouponRule.FixedRateOfLeg1OrCouponRuleDefault.class)
public abstract class FixedRateOfLeg1OrCouponRule implements ReportFunction<TransactionReportInstruction, BigDecimal> {

	/**
	 * Collaborators are field-injected; an instance made with new instead of through the injector
	 * has them all null and would fail with a NullPointerException once a helper is called.
	 */
	@Inject protected InterestRateFixedRateRule interestRateFixedRateRule;
	@Inject protected InterestRateLeg1 interestRateLeg1;
	@Inject protected IsAllowableAction isAllowableAction;
	@Inject protected IsFRA isFRA;
	@Inject protected ProductForEvent productForEvent;
	@Inject protected ProductOrUnderlierProduct productOrUnderlierProduct;
	
	@Override
	public BigDecimal evaluate(TransactionReportInstruction input) {
		
		// There is no post-processing: the result of doEvaluate, null included, is returned as is.
		BigDecimal output = doEvaluate(input);
		
		return output;
	}
	
	protected abstract BigDecimal doEvaluate(TransactionReportInstruction input);
	
	public static class FixedRateOfLeg1OrCouponRuleDefault extends FixedRateOfLeg1OrCouponRule {

		@Override
		protected BigDecimal doEvaluate(TransactionReportInstruction input) {
			
			BigDecimal output = null;
			
			// Fixed rate of leg 1 (of the product or its underlier) as a percentage,
			// reported only for allowable actions on products that are not FRAs
			return assignOutput(output, input);
		}
	
		protected BigDecimal assignOutput(BigDecimal output, TransactionReportInstruction input) {
		
			// Order matters: the action gate runs first, then isFRA is applied to the event
			// product before productOrUnderlierProduct substitutes the underlier, so an FRA is
			// rejected on the traded product itself. The fixed rate is scaled by 100, e.g. 0.025
			// becomes 2.500, with BigDecimal keeping scale 3. A failed filter empties the mapper
			// and get() returns null.
			output = MapperS.of(input).filterSingleNullSafe(item -> isAllowableAction.evaluate(item.get())).mapSingleToItem(item -> MapperS.of(productForEvent.evaluate(item.get()))).filterSingleNullSafe(item-> ExpressionOperators.areEqual(MapperS.of(isFRA.evaluate(item.get())), MapperS.of(false), CardinalityOperator.All).get()).mapSingleToItem(item -> MapperS.of(productOrUnderlierProduct.evaluate(item.get()))).mapSingleToItem(item -> MapperS.of(interestRateLeg1.evaluate(item.get()))).mapSingleToItem(item-> MapperMaths.<BigDecimal, BigDecimal, BigDecimal>multiply(MapperS.of(interestRateFixedRateRule.evaluate(item.get())), MapperS.of(BigDecimal.valueOf(100)))).get();
			
			return output;
		}
	}
}
