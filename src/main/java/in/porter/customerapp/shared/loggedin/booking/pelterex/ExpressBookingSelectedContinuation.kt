/*
 * When express booking is picked for the vehicle at index, starts an express booking for it and
 * then closes slot selection.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.navigation.ScreenName

internal class ExpressBookingSelectedContinuation(
    private val handler: PelteRexInteractor.SlotSelectionListenerImpl,
    private val index: Int,
    private val interactor: PelteRexInteractor
) {
    suspend operator fun invoke() {
        handler.getVehicleDetails(index)
            .run {
                // Builds the package-level BookingHandler, not the interactor's inner one, and
                // passes the vehicle details as this.
                `in`.porter.customerapp.shared.loggedin.booking.pelterex.BookingHandler()
                    .handleExpressBookingBooking(this, ScreenName.SLOT_SELECTION_SCREEN)
                interactor.router.detachSlotSelection()
            }
    }
}
