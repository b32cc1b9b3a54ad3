package drr.regulation.common.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;

import drr.regulation.common.PriceNotationEnum;

import java.math.BigDecimal;

/**
 * A price as reported in its notation: a percentage times 100 (0.05 is 5), basis points times
 * 10000 (0.0025 is 25), any other notation unchanged; null for an absent price.
 */
@ImplementedBy(MultiplyPrice.MultiplyPriceDefault.class)
public abstract class MultiplyPrice implements RosettaFunction {

	public BigDecimal evaluate(BigDecimal value, PriceNotationEnum notation) {
		BigDecimal output = doEvaluate(value, notation);
		return output;
	}

	protected abstract BigDecimal doEvaluate(BigDecimal value, PriceNotationEnum notation);

	public static class MultiplyPriceDefault extends MultiplyPrice {
		@Override
		protected BigDecimal doEvaluate(BigDecimal value, PriceNotationEnum notation) {
			if (value == null) {
				return null;
			}
			if (notation == PriceNotationEnum.PERCENTAGE) {
				// The result's scale is the sum of the operands' scales. For example, 0.0125
				// (scale 4) times 100 gives 1.2500, not 1.25.
				return value.multiply(BigDecimal.valueOf(100));
			}
			if (notation == PriceNotationEnum.BASIS) {
				// For example, 0.0125 times 10000 gives 125.0000.
				return value.multiply(BigDecimal.valueOf(10000));
			}
			// MONETARY, DECIMAL and a null notation all return the given value unchanged.
			return value;
		}
	}
}
