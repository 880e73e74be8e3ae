/*
 * Passes a drop address tap to analytics and changes no state.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

suspend fun BriveTorInteractor.logDropAddressTapAction() {
    analytics.logDropAddressTap()
}
