/*
 * Sends one requested location type, fixed at construction, to the interactor's reducer. Each
 * invoke sends that same value again.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.booking.options.LocationTarget as RequestedLocationType

internal class LocationTypeChangeCoroutine(
    private val interactor: LocationDetailsInteractor,
    private val requestedLocationType: RequestedLocationType,
) {
    suspend operator fun invoke() {
        interactor.reducer.updateRequestedLocationType(requestedLocationType)
    }
}
