/*
 * Detaches the checkout screen through the interactor's router and does nothing else.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import kotlinx.coroutines.CoroutineScope

class OnChangeSlotTapDetachCheckout(
    private val interactor: PelteRexInteractor,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachCheckoutScreen()
    }
}
