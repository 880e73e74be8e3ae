/*
 * Opens checkout for a chosen vehicle: builds checkout params through the interactor, then
 * attaches the checkout screen with a new CheckoutScreenListenerImpl.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.booking4.VehicleDetail
import app.navigation.ScreenName

class OnProceedWithCheckoutContinuation(
    private val interactor: PelteRexInteractor,
    private val vehicle: VehicleDetail,
    private val canShowRewardsCard: Boolean
) {

    suspend fun execute() {
        with(interactor) {
            // The copy changes only screenName, so checkout records the vehicle selection screen
            // as where it was opened from.
            val params = getCheckoutParams(
                vehicle,
                canShowRewardsCard
            ).copy(screenName = ScreenName.VEHICLE_SELECTION_SCREEN)
            router.attachCheckoutScreen(
                params = params,
                listener = CheckoutScreenListenerImpl(),
            )
        }
    }

}
