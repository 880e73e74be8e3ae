/*
 * Passes a pickup address tap to analytics and changes no state.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

suspend fun BriveTorInteractor.logPickupAddressTapAction() {
    analytics.logPickupAddressTap()
}
