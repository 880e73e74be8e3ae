/*
 * Handles a dismissal by having the interactor's router detach vehicle variant selection.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

class OnDismissContinuation(
    private val interactor: PelteRexInteractor,
) {
    suspend fun execute() {
        with(interactor) {
            router.detachVehicleVariantSelection()
        }
    }

}
