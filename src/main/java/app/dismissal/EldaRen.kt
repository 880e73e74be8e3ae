/*
 * Immutable view-model tree for a fare breakdown: a title, fare rows with styled text and optional
 * sub-rows, and the final amount with its paid flag.
 */
package app.dismissal

import app.rating2.TextVM as TextVm

data class EldaRenV2VM(
		val title : String,
		val fareItemsList : List<FareV2ItemVM>,
		val amountPayableText : String,
		val isAmountPaid : Boolean,
		val finalFare : String
) {
	data class FareV2ItemVM(val isTripDetails : Boolean, val title : TextVm, val amount : TextVm, val
	fareSubItemsList : List<FareV2SubItemVM>?) {
		data class FareV2SubItemVM(
				val title : TextVm,
				val subTitle : TextVm?,
				val amount : TextVm
		)
	}
}
