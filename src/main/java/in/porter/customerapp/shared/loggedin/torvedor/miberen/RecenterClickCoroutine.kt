/*
 * Logs a recenter click, recenters the map on the current state's bounds, and, when config enables
 * it, also handles tracking for the trip.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

internal suspend fun MibeRenInteractor.recenterClickCoroutine(
    listener: MibeRenInteractor.MibeRenDetailsListenerImpl,
) {
    analytics.logRecenterButtonClicked()
    // Without bounds, only the first analytics event fires.
    val bounds = boundsProvider.getBounds(currState) ?: return
    analytics.logRecenterButtonClickedV2(awaitFirstOrder())
    listener.recenterMap(bounds.locations)
    if (customerSession.appConfig.enablePublishLocationWhenRecenterMap) {
        trackingSessionHandler.handleTrackingSession(orderId = currState.crn, shouldHandle = true)
        sessionManager.recordRecenterClicked()
    }
}
