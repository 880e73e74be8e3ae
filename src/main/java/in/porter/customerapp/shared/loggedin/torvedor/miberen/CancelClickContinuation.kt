/*
 * Opens the cancel-trip flow for one order. It builds CancelTripParams from the order id, the
 * cancellation info and the interactor's trips repo and driver location cache, then has the router
 * attach it with a new CancelTripListenerImpl.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo
import app.cancelreason.CancelTripParams
import kotlinx.coroutines.CoroutineScope
import app.route.polyline.PolylineEtaDetails

internal class CancelClickContinuation(
    private val orderId: String,
    private val info: CancellationInfo,
    private val interactor: MibeRenInteractor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null when no polyline ETA is known; eta is then passed as null.
        val data: PolylineEtaDetails? = interactor.currState.polylineEtaDetails
        // The ETA comes from the interactor's state at call time, not at construction;
        // trueDemandFulExp is always null here.
        interactor.router.attachCancelTrip(
            CancelTripParams(
                crn = orderId,
                info = info,
                tripsRepo = interactor.customerSession.tripsRepo,
                cachedFireStoreDriverLocationRepo = interactor.driverLocationCache,
                eta = data?.etaMinutesInTraffic,
                trueDemandFulExp = null
            ),
            interactor.CancelTripListenerImpl()
        )
    }
}
