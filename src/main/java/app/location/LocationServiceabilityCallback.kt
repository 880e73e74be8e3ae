/*
 * Forwards a location type and params to the interactor's analytics, choosing the event from the
 * callbackType fixed at construction.
 */
package app.location

import `in`.porter.customerapp.shared.loggedin.ralvofen.RalvoFenInteractor

class LocationServiceabilityCallback(
    private val interactor: RalvoFenInteractor,
    private val callbackType: Int
) : (String, RalvoFenParams) -> Unit {
    override fun invoke(type: String, params: RalvoFenParams) {
        // 0 records a try click, 1 a change click, and any other value the error impression.
        when (callbackType) {
            0 -> interactor.analytics.recordLocationUnserviceableBsTryClicked(type, params)
            1 -> interactor.analytics.recordLocationUnserviceableBsChangeClicked(type, params)
            else -> interactor.analytics.trackLocationServiceabilityError(type, params)
        }
    }
}
