/*
 * Closes slot selection through the interactor's router, without making any booking.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal class DismissSlotSelectionContinuation(
    private val interactor: PelteRexInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachSlotSelection()
    }
}
