/*
 * Forwards a Unit event to the listener's onFtuxSlideAnimationShown callback and changes no
 * interactor state.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

internal class BottomContainerVisibilityContinuation(
    private val interactor: VehicleSelectionInteractor,
) {
    suspend operator fun invoke(it: Unit) {
        interactor.listener.onFtuxSlideAnimationShown()
    }
}
