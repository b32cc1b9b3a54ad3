package drr.standards.iosco.cde.price.reports;

import cdm.observable.asset.PriceExpressionEnum;
import cdm.observable.asset.PriceSchedule;
import cdm.observable.asset.PriceTypeEnum;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.reports.ReportFunction;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.ReportableEvent;

/**
 * The notation of the trade's price (the one PriceRule reports); null when there is no price.
 */
@ImplementedBy(PriceNotationEnumRule.PriceNotationEnumRuleDefault.class)
public abstract class PriceNotationEnumRule implements ReportFunction<ReportableEvent, PriceNotationEnum> {

	@Override
	public PriceNotationEnum evaluate(ReportableEvent input) {
		PriceNotationEnum output = doEvaluate(input);
		return output;
	}

	protected abstract PriceNotationEnum doEvaluate(ReportableEvent input);

	public static class PriceNotationEnumRuleDefault extends PriceNotationEnumRule {
		@Override
		protected PriceNotationEnum doEvaluate(ReportableEvent input) {
			// tradePrice yields null when the trade has no lot, price quantity or price, and
			// notationOf passes that null through.
			return notationOf(PriceRule.tradePrice(input));
		}
	}

	/**
	 * A price's notation: for an interest rate, BASIS when it is a spread (it has an arithmetic
	 * operator) and PERCENTAGE when not; else PERCENTAGE when it is expressed as a percentage of
	 * notional; else MONETARY when its unit is a currency; else DECIMAL. Null for an absent price.
	 * The currency is looked at last, since CDM gives a rate its currency as unit too.
	 */
	static PriceNotationEnum notationOf(PriceSchedule price) {
		// Both the trade path and the package path can yield no price. Without this guard the
		// checks below would throw.
		if (price == null) {
			return null;
		}
		// The interest rate check must stay first. A rate may also carry a currency unit, so
		// testing the unit earlier would report it as MONETARY.
		if (price.getPriceType() == PriceTypeEnum.INTEREST_RATE) {
			return price.getArithmeticOperator() != null ? PriceNotationEnum.BASIS : PriceNotationEnum.PERCENTAGE;
		}
		// This check comes before the unit check. That way a percentage of notional price still
		// comes out PERCENTAGE even if its unit is a currency.
		if (price.getPriceExpression() == PriceExpressionEnum.PERCENTAGE_OF_NOTIONAL) {
			return PriceNotationEnum.PERCENTAGE;
		}
		// Both the unit and its currency must be present. A price with no unit, or with a
		// non-currency unit, falls through to DECIMAL.
		return price.getUnit() != null && price.getUnit().getCurrency() != null ? PriceNotationEnum.MONETARY : PriceNotationEnum.DECIMAL;
	}
}
