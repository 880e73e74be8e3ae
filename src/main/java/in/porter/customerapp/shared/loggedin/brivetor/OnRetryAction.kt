/*
 * Runs pickup validation for the place again, using the geo region held by the retry handler.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import app.customer.Place2

suspend fun BriveTorInteractor.onRetryAction(place: Place2, retry: BriveTorInteractor.RetryHandler) {
    validatePickupPlace(place, retry.geoRegion)
}
