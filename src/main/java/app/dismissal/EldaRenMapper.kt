/*
 * Turns breakup parameters into an EldaRenV2VM: it resolves localized labels through str, then
 * maps each fare and its sub-fares, in input order, into styled text view-models.
 */
package app.dismissal

import app.flow.StringAwareBase
import app.rating2.TextVM as TextVm
import dialog.EldaRenV2Params
import dialog.PaymentStrings
import app.ui.stability.DeleteAccountStability as BreakupState

class EldaRenMapper :
		StringAwareBase<EldaRenV2Params, BreakupState, EldaRenV2VM>() {
	override fun map(
			params : EldaRenV2Params,
			state : BreakupState
	) : EldaRenV2VM {
		val title = str(PaymentStrings.breakup)
		// The label switches on isAmountPaid, the same flag passed on below as the check
		// indicator.
		val amountText =
				if (params.isAmountPaid) str(PaymentStrings.amountPaid) else
					str(
							PaymentStrings.amountPayable
					)
		val finalFare = params.amountPayable
		val showCheck = params.isAmountPaid
		val fareV2ItemsList = params.eldaRenV2.faresList.map {
			val titleVm = TextVm(it.title, it.colorCode, it.font)
			val subItemsList = it.subFaresList.map {
				val subTitleVm = TextVm(it.title, it.colorCode, it.font)
				// Here it is still the sub-fare, so a present subtitle reuses that sub-fare's
				// colour and font, and a null subtitle stays null.
				val subSubTitle = it.subTitle?.let {
					subTitle ->
					TextVm(subTitle, it.colorCode, it.font)
				}
				val subFareVm =
						TextVm(it.fareDisplayValue, it.colorCode, it.font)
				EldaRenV2VM.FareV2ItemVM.FareV2SubItemVM(subTitleVm, subSubTitle, subFareVm)
			}
			val fareVm = TextVm(it.fareDisplayValue, it.colorCode, it.font)
			// This mapper sets isTripDetails to false for every row.
			EldaRenV2VM.FareV2ItemVM(false, titleVm, fareVm, subItemsList)
		}
		
		return EldaRenV2VM(title, fareV2ItemsList, amountText, showCheck, finalFare)
	}
}
