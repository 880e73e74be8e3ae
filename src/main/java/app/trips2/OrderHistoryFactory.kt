/*
 * Builds the order history TripsRepository by wiring an OrderHistoryRepoImpl with a remote source
 * over the given HTTP client provider, a mapper from orderHistoryMapper, the draft orders list and
 * an updater built from trip and route detail mappers. The object keeps no state, so each create
 * call returns a new repository.
 */
package app.trips2

import app.dispatch9.MayBeRefreshableList
import app.util3.HttpClientProvider
import kotlin.coroutines.CoroutineContext
import orderhistory.mapper.CaltaVanMapper
import orderhistory.mapper.DraftOrderMapper
import orderhistory.mapper.RalvaTixOrderMapper
import orderhistory.mapper.OrderHistoryMapper
import orderhistory.mapper.OrderSpotMapper
import orderhistory.mapper.PnmOrderMapper
import orderhistory.mapper.PtlOrderMapper
import orderhistory.mapper.RouteDetailsMapper
import orderhistory.mapper.TripDetailMapper
import orderhistory.mapper.VehiclePlusLabourOrderMapper
import orderhistory2.OrderHistoryRemoteSource
import orderhistory3.OrderHistoryUpdater

object OrderHistoryFactory {

    fun create(
        coroutineContext: CoroutineContext,
        httpClientProvider: HttpClientProvider,
        draftOrdersRepo: MayBeRefreshableList,
    ): TripsRepository {
        return (OrderHistoryRepoImpl(
            coroutineContext,
            OrderHistoryRemoteSource(httpClientProvider),
            orderHistoryMapper,
            draftOrdersRepo,
            OrderHistoryUpdater(TripDetailMapper(RouteDetailsMapper())),
        ))
    }

    /**
     * This is a getter, not a stored value: each read builds a new OrderHistoryMapper from its
     * seven per-type mappers.
     */
    val orderHistoryMapper: OrderHistoryMapper
        get() = OrderHistoryMapper(
            OrderSpotMapper(),
            CaltaVanMapper(),
            PnmOrderMapper(),
            RalvaTixOrderMapper(),
            VehiclePlusLabourOrderMapper(),
            DraftOrderMapper(),
            PtlOrderMapper(),
        )

}
