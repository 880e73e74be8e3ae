/*
 * When book-now is picked for the vehicle at index in slot selection, starts a spot booking for
 * that vehicle and then closes slot selection.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.navigation.ScreenName

internal class BookNowSelectedContinuation(
    private val handler: PelteRexInteractor.SlotSelectionListenerImpl,
    private val index: Int,
    private val interactor: PelteRexInteractor
) {
    suspend operator fun invoke() {
        handler.getVehicleDetails(index)
            .run {
                // The vehicle details are the run receiver, passed as this, and booking is started
                // before the screen is detached.
                interactor.BookingHandler()
                    .handleSpotBooking(this, ScreenName.SLOT_SELECTION_SCREEN)
                interactor.router.detachSlotSelection()
            }
    }
}
