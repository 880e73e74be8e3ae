/*
 * Builds the delivery-time view state from the fixed option config in params and the current
 * selection in state. Titles, times, descriptions and capacity messages for both options are
 * copied straight from params.deliveryTimeConfig. The screen title and book-button label are
 * looked up from the shared BookingStrings instance through str. The selected mode in state
 * decides which option is flagged as selected and whether booking is allowed.
 */
package app.booking5

import deliverytime2.DeliveryTimeState
import app.deliverytime3.BookingStrings
import app.deliverytime3.DeliveryTimeParams
import app.fare2.FareDisplayMode
import app.flow.StringAwareBase

class DeliveryTimeVMMapper : StringAwareBase<DeliveryTimeParams, DeliveryTimeState, DeliveryTimeVM>() {
    override fun map(
        params: DeliveryTimeParams,
        state: DeliveryTimeState,
    ): DeliveryTimeVM {
        val strings = BookingStrings.instance
        val deliveryTimeTitle = str(strings.deliveryTimeTitle)
        val standardDeliveryTimeVM =
            DeliveryTimeVM.StandardDeliveryTimeVM(
                title = params.deliveryTimeConfig.standardDeliveryTimeOption.title,
                deliveryTime = params.deliveryTimeConfig.standardDeliveryTimeOption.deliveryTime,
                description =
                    params.deliveryTimeConfig.standardDeliveryTimeOption.description,
                capacity =
                    params.deliveryTimeConfig.standardDeliveryTimeOption.capacityMsg,
                isSelected =
                    state.selectedDeliveryTimeOption == FareDisplayMode.STANDARD,
            )
        val groupedDeliveryTimeVM =
            DeliveryTimeVM.GroupedDeliveryTimeVM(
                title = params.deliveryTimeConfig.groupedDeliveryTimeOption.title,
                deliveryTime = params.deliveryTimeConfig.groupedDeliveryTimeOption.deliveryTime,
                description =
                    params.deliveryTimeConfig.groupedDeliveryTimeOption.description,
                capacity =
                    params.deliveryTimeConfig.groupedDeliveryTimeOption.capacityMsg,
                incentiveText = params.deliveryTimeConfig.groupedDeliveryTimeOption.incentiveInfo,
                isSelected =
                    state.selectedDeliveryTimeOption == FareDisplayMode.GROUPED,
            )
        val bookButtonTxt = str(strings.bookBtnText)
        // Booking is allowed once any mode other than NONE is chosen: NONE gives false, and
        // STANDARD or GROUPED gives true.
        val bookButtonEnabled = state.selectedDeliveryTimeOption != FareDisplayMode.NONE
        val vehicleName = params.vehicleName
        return DeliveryTimeVM(
            deliveryTimeTitle = deliveryTimeTitle,
            standardDeliveryTimeVM = standardDeliveryTimeVM,
            groupedDeliveryTimeVM = groupedDeliveryTimeVM,
            bookButtonTxt = bookButtonTxt,
            bookButtonEnabled = bookButtonEnabled,
            vehicleName = vehicleName,
        )
    }
}
