/*
 * Handles a given pickup place by either revalidating the stops or showing a not-serviceable
 * pickup error.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

import app.customer.Place2 as Place

internal class InvalidPickupPlaceCoroutine(
    private val interactor: AddStopInteractor,
    private val listener: AddStopInteractor.PickupPlaceListenerImpl,
    private val place: Place
) {
    suspend fun execute() {
        // If the pickup did not change, the stops are checked again and the error is skipped; the
        // early return keeps both from running.
        if (!listener.pickupLocationChanged) {
            interactor.validateStops(listener.locations, listener.changeMethod)
            return
        }
        listener.showPickupNotServiceableError(place)
    }
}
