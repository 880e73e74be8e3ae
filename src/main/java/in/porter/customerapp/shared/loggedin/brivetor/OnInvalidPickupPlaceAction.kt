/*
 * For a rejected pickup place, calls the listener's onApiSuccess and then shows that place's
 * pickup errors.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import app.customer.Place2

internal suspend fun BriveTorInteractor.onInvalidPickupPlaceAction(place: Place2) {
    listener.onApiSuccess()
    showPickupErrors(place)
}
