/*
 * Handles a tap on the change control: logs it through analytics and the handler, then asks the
 * listener for a location change.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import kotlinx.coroutines.launch

internal class ChangeTapCoroutine(
    private val interactor: LocationDetailsBottomInteractor,
    private val handler: LocationDetailsBottomInteractor.ChangeTapHandler
) {
    suspend operator fun invoke() {
        interactor.analytics.logChangeCtaTap(interactor.locationDetailsType)
        handler.logChangeCTAClickedV2()
        // Not awaited, so the listener is notified without waiting for this log call.
        interactor.launch { handler.logChangeCtaTapToCAM() }
        interactor.listener.onLocationChangeRequest()
    }
}
