/*
 * Opens slot selection as the change-slot bottom sheet, using the book-later step and option, for
 * the vehicle whose id matches vehicleId.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking
import app.booking4.ScheduleBookingState
import app.scheduling.BottomSheetType
import kotlinx.coroutines.CoroutineScope

class OnChangeSlotTapChangeSlot(
    private val interactor: PelteRexInteractor,
    private val scheduleBooking: CheckoutBooking.ScheduleBooking,
    private val vehicleId: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The vehicle is looked up in the current sequenced vehicle list, and null is passed on
        // when no id matches.
        interactor.attachSlotSelection(
            ScheduleBookingResponse.ButtonConfig.NextStep.SELECT_BOOK_LATER,
            scheduleBooking,
            ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_LATER,
            interactor.currState.sequencedVehicleWithVariants.find { it.id == vehicleId },
            BottomSheetType.CHANGE_SLOT
        )
    }
}
