/*
 * Handles proceeding by having the interactor's router detach vehicle variant selection, the same
 * step a dismissal takes.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

class OnProceedContinuation(
    private val interactor: PelteRexInteractor,
) {
    suspend fun execute() {
        with(interactor) {
            router.detachVehicleVariantSelection()
        }
    }

}
