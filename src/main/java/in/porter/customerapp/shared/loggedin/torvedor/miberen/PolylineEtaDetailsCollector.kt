/*
 * On each route ETA update, passes the details to the chat notification handler along with the
 * current distance-remaining setting from app config, then records the traffic-adjusted duration
 * in the session manager.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.route.polyline.PolylineEtaDetails
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class PolylineEtaDetailsCollector(
    private val interactor: MibeRenInteractor
) : FlowCollector<PolylineEtaDetails?> {

    override suspend fun emit(value: PolylineEtaDetails?) {
        interactor.chatNotificationHandler.updatePolylineEtaDetails(value)

        val config: AppConfig = interactor.appConfigRepo.lastValue

        val shouldShowDistance = config.shouldShowDistanceRemaining
        interactor.chatNotificationHandler.updateShouldShowDistanceRemaining(shouldShowDistance)

        // A null emission records null.
        interactor.sessionManager.recordEtaShownData(value?.durationInTraffic)
    }
}
