/*
 * Calls the listener's onApiSuccess, then goes on through onValidLocationSwap, as a continue tap
 * does.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

internal suspend fun BriveTorInteractor.onValidPickupPlaceAction() {
    listener.onApiSuccess()
    onValidLocationSwap()
}
