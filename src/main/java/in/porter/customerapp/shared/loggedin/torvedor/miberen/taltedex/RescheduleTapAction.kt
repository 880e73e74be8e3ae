/*
 * Handles a reschedule tap by logging the click with the current live trips order, then opening
 * the slot picker for that same order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.fare3.TripOrder

class RescheduleTapAction constructor(
    private val interactor: TalteDexInteractor,
) {
    suspend operator fun invoke(unit: Unit) {
        interactor.analytics.logRescheduleButtonClick(interactor.currState.order.liveTripsOrder)
        val liveOrder = interactor.currState.order.liveTripsOrder
        // The cast needs a DraftTripsOrder; any other order type throws ClassCastException after
        // the click has already been logged.
        interactor.listener.showSlotPicker(liveOrder as TripOrder.ActiveTripOrder.DraftTripsOrder)
    }
}
