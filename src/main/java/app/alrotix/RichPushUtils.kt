/*
 * Builds the trips repository by wiring four HTTP-backed services, a mapper and the caller's
 * order-history pieces into TripsRepoImpl. Each call creates new service and mapper instances, and
 * nothing is cached between calls.
 */
package app.alrotix

import androidx.compose.runtime.internal.StabilityInferred
import order.OrderRemoteSource
import app.dispatch9.TripsRepository
import app.dispatch9.TripsRepoImpl
import trip.detail.TripDetailApi
import app.trips2.TripsRepository as OrderHistoryRepository
import tripapi.TripUpdateClient
import tripsdata.HttpTripsService
import app.util3.HttpClientProvider
import app.orderhistory.OrderHistoryApiCheck
import app.fare3.TripsDataMapper
import app.fare3.TripOrderMapper
import kotlin.coroutines.CoroutineContext

@StabilityInferred(parameters = 1)
object RichPushUtils {
    fun build(
        client: HttpClientProvider,
        gatewayHttpClientProvider: HttpClientProvider,
        coroutineContext: CoroutineContext,
        orderHistoryRepo: OrderHistoryRepository,
        canUseOrderHistoryAPI: OrderHistoryApiCheck
    ): TripsRepository {
        // The trip detail API and OrderRemoteSource take the gateway provider, while
        // TripUpdateClient and HttpTripsService share the plain client. Swapping the two providers
        // would send those requests through the other one.
        val tripDetailApi = TripDetailApi(gatewayHttpClientProvider)
        val tripApi = TripUpdateClient(client)
        val tripsService = HttpTripsService(client)
        val bookingWorkflowService = OrderRemoteSource(gatewayHttpClientProvider)
        // TripsRepoImpl calls these services torveDorService, mibeRenService and
        // cancelTripService. The mapper is built here from a fresh TripOrderMapper rather than
        // being passed in by the caller.
        return TripsRepoImpl(
            coroutineContext = coroutineContext,
            torveDorService = tripDetailApi,
            mibeRenService = tripApi,
            tripsService = tripsService,
            cancelTripService = bookingWorkflowService,
            tripsDataMapper = TripsDataMapper(TripOrderMapper()),
            orderHistoryRepo = orderHistoryRepo,
            canUseOrderHistoryAPI = canUseOrderHistoryAPI
        )
    }
}
