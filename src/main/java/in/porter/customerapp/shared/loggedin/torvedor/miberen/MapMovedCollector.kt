/*
 * Reacts to each map-moved signal by first turning off auto-centring of the map. Then, only when
 * the app config flag allows it, it also handles the tracking session for the current order's crn
 * (passing true) and records the move in the session manager.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.FlowCollector

internal class MapMovedCollector(
    private val interactor: MibeRenInteractor,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.chatNotificationHandler.updateAutoCentreMapAllowed(false)
        if (interactor.customerSession.appConfig.enablePublishLocationWhenMapMoved) {
            interactor.trackingSessionHandler.handleTrackingSession(
                interactor.currState.crn,
                true
            )
            interactor.sessionManager.recordMapMoved()
        }
    }

}
