/*
 * Turns order state into the cash-on-delivery view model. The row is hidden unless the selected
 * vehicle has at least one enabled delivery note. Otherwise it carries the title, an optional
 * cash-limit hint, the formatted cash amount and the checked flag.
 */
package app.amount2

import app.cashondelivery.CashOnDeliveryParams
import app.cashondelivery.CodStrings
import app.flow.StringAwareBase
import app.ui.res.Money
import cashondelivery.CashOnDeliveryState

class CashOnDeliveryMapper :
    StringAwareBase<CashOnDeliveryParams, CashOnDeliveryState, CashOnDeliveryVM>() {
    override fun map(params: CashOnDeliveryParams, state: CashOnDeliveryState): CashOnDeliveryVM {
        val selectedVehicleId = state.orderInfo?.selectedVehicleId
        val deliveryNotes =
            selectedVehicleId?.let { state.vehicleIdToDeliveryNoteMap[selectedVehicleId] }
        // A missing vehicle, a missing map entry or an empty note list all yield false, so the row
        // is hidden.
        val isAvailable = deliveryNotes?.any { it.isEnabled } ?: false
        if (!isAvailable) return CashOnDeliveryHiddenVM
        val vm = with(CodStrings.instance) {
            // The cash limit hint is only shown while no cash-on-delivery option is selected
            val subtitle = if (state.orderInfo?.selectedCashOnDeliveryVAS == null) {
                // The hint uses the limit of the first note for the selected vehicle, whether or
                // not that note is enabled.
                state.vehicleIdToDeliveryNoteMap[state.orderInfo?.selectedVehicleId]?.firstOrNull()?.let {
                    Money(it.alroRelLimit).toCurrencyString()
                }?.let {
                    stringProvider.getString(CodStrings.subTitle, it)
                }
            } else {
                null
            }
            CashOnDeliveryAvailableVM(
                title = str(CodStrings.title),
                subtitle = subtitle,
                amount = state.orderInfo?.selectedCashOnDeliveryVAS?.orderCashValue?.let { Money(it).toCurrencyString() },
                isChecked = state.orderInfo?.selectedCashOnDeliveryVAS?.isRequested ?: false

            )
        }
        return vm
    }
}
