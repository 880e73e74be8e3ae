/*
 * For a valid pickup place, detaches the lordeRex route first, then revalidates the listener's
 * stops with its recorded change method.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal class ValidPickupPlaceCoroutine(
    private val interactor: AddStopInteractor,
    private val listener: AddStopInteractor.PickupPlaceListenerImpl
) {
    suspend fun execute() {
        interactor.router.detachLordeRex()
        interactor.validateStops(listener.locations, listener.changeMethod)
    }
}
