/*
 * Handles a back tap by logging it to analytics first, then notifying the interactor's listener.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

class BackTapSuspend(private val interactor: LocationDetailsInteractor) {
    suspend operator fun invoke(value: Unit) {
        with(interactor) {
            analytics.logBackBtnTap()
            listener.onBackTap()
        }
    }
}
