/*
 * Validates that, on a new, modified, corrected or revised report, a custom basket code whose
 * leading characters resolve to LEI data carrying an LEI must come with at least one basket
 * constituent identifier. executeDataRule takes the LEI data list from nonReportable.enrichment
 * and the SubString of the basket code from 1 to 20. It passes both to GetOrFetchLeiData, and the
 * LEI on its result decides whether identifiers are required. Default relies on injected function
 * instances, while NoOp passes every report without lookups.
 */
package drr.regulation.jfsa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.enrichment.common.EnrichmentData;
import drr.enrichment.lei.LeiData;
import drr.enrichment.lei.functions.GetOrFetchLeiData;
import drr.regulation.common.util.functions.SubString;
import drr.regulation.jfsa.rewrite.trade.BasketConstituentsReport;
import drr.regulation.jfsa.rewrite.trade.JFSANonReportable;
import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;

import javax.inject.Inject;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0127_01")
@ImplementedBy(JFSATransactionReportDTCCJFSABR012701.Default.class)
public interface JFSATransactionReportDTCCJFSABR012701 extends Validator<JFSATransactionReport> {

	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0127_01";
	/**
	 * Rule text stored verbatim in each ValidationResult this validator produces.
	 */
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType then (if customBasketCode exists and GetOrFetchLeiData(nonReportable -> enrichment -> leiData, SubString(customBasketCode, 1, 20)) -> lei exists then basketConstituents -> identifier exists)";

	@Override
	ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport);

	class Default implements JFSATransactionReportDTCCJFSABR012701 {

		/**
		 * Filled in by the injector. A Default created with new leaves these fields null, and
		 * executeDataRule then reaches the catch block on any report in the action-type gate.
		 */
		@Inject
		protected GetOrFetchLeiData getOrFetchLeiData;
		@Inject
		protected SubString subString;

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			if (result.get())
				return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
			// When no error text is available, or it contains "Null", the generic "Condition has
			// failed." message is used instead.
			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";
			return ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage);
		}

		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// Only the action type gates this rule; asset class plays no part, unlike the CDS
				// index rules. A missing action type counts as false and the report passes.
				if (areEqual(MapperC.of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI),
						MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), MapperS.of(jFSATransactionReport).<ActionTypeEnum>map("getActionType", _jFSATransactionReport -> _jFSATransactionReport.getActionType()), CardinalityOperator.Any).getOrDefault(false)) {
					// Java evaluates both operands before and combines them, so the substring and
					// LEI lookup run even when customBasketCode is absent. Passing this test needs
					// a basket code and an LEI on the lookup result. An exception from either call
					// is caught below and reported as a failure.
					if (exists(MapperS.of(jFSATransactionReport).<String>map("getCustomBasketCode", _jFSATransactionReport -> _jFSATransactionReport.getCustomBasketCode())).and(exists(MapperS.of(getOrFetchLeiData.evaluate(MapperS.of(jFSATransactionReport).<JFSANonReportable>map("getNonReportable", _jFSATransactionReport -> _jFSATransactionReport.getNonReportable()).<EnrichmentData>map("getEnrichment", jFSANonReportable -> jFSANonReportable.getEnrichment()).<LeiData>mapC("getLeiData", enrichmentData -> enrichmentData.getLeiData()).getMulti(), subString.evaluate(MapperS.of(jFSATransactionReport).<String>map("getCustomBasketCode", _jFSATransactionReport -> _jFSATransactionReport.getCustomBasketCode()).get(), 1, 20))).map("getLei", leiData -> leiData.getLei()))).getOrDefault(false)) {
						// Collects the identifier from each basket constituent. The rule passes
						// when at least one identifier exists and fails when the list is empty or
						// no constituent has one.
						return exists(MapperS.of(jFSATransactionReport).<BasketConstituentsReport>mapC("getBasketConstituents", _jFSATransactionReport -> _jFSATransactionReport.getBasketConstituents()).map("getIdentifier", basketConstituentsReport -> basketConstituentsReport.getIdentifier()));
					} else {
						// A missing basket code or an LEI result without an LEI leaves nothing to
						// require, so the report passes.
						return ComparisonResult.successEmptyOperand("");
					}
				} else {
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception ex) {
				// Exceptions from the mappers or injected functions become a failed result
				// carrying the exception message.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	class NoOp implements JFSATransactionReportDTCCJFSABR012701 {

		@Override
		public ValidationResult<JFSATransactionReport> validate(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION);
		}
	}
}
