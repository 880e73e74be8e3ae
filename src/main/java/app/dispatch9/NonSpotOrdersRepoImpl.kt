package app.dispatch9

import app.trips.api.NonSpotOrdersApi
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext
import order2.NonSpotOrder

class NonSpotOrdersRepoImpl(
    scope: CoroutineContext,
    private val nonSpotOrdersService: NonSpotOrdersApi
) : DefaultCompositeRepo<List<NonSpotOrder>>(emptyList(), scope),
    AssistItemListRefresher {
    /**
     * Only the orders list of the response becomes the repo data; other response fields are
     * dropped.
     */
    override suspend fun refresh() = callAndUpdate(
        apiCall = {
            nonSpotOrdersService.fetchNonSpotOrders()
        },
        dataMapper = { response ->
            response.orders
        }
    )
}
