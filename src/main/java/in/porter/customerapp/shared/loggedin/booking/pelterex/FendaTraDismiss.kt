/*
 * Closes the FendaTra bottom sheet through the interactor's router.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import kotlinx.coroutines.CoroutineScope

class FendaTraDismiss(
    private val interactor: PelteRexInteractor
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachFendaTraBottomSheet()
    }

}
