/*
 * Logs a pin-drag analytics event with the edit type, but only when customized edit config data is
 * present. Otherwise it does nothing.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

internal class PinDragLogCoroutine(
    private val interactor: LocationDetailsInteractor,
) {
    operator fun invoke() {
        interactor.params.customizedEditConfigData?.let { data ->
            interactor.analytics.logPinDragged(data.editType)
        }
    }
}
