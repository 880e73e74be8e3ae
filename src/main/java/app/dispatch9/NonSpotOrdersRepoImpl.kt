package app.dispatch9

import app.trips.api.NonSpotOrdersApi
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.toDM
import order2.Order2

class NonSpotOrdersRepoImpl(
    scope: CoroutineContext,
    private val nonSpotOrdersService: NonSpotOrdersApi
) : DefaultCompositeRepo<List<Order2>>(emptyList(), scope),
    AssistItemListRefresher {
    /**
     * A vertical (pnm or courier) becomes an order when it has live or total orders; when both
     * do, pnm comes first. Other response fields are dropped.
     */
    override suspend fun refresh() {
        callAndUpdate(
            call = {
                nonSpotOrdersService.fetchNonSpotOrders()
            },
            mapper = { response ->
                val pnm = response.pnm
                val courier = response.courier
                val hasPnmOrders = pnm.isLiveOrdersAvailable || pnm.isTotalOrdersAvailable
                val hasCourierOrders = courier.isLiveOrdersAvailable || courier.isTotalOrdersAvailable
                when {
                    hasPnmOrders && hasCourierOrders -> listOf(pnm.toDM(), courier.toDM())
                    hasPnmOrders -> listOf(pnm.toDM())
                    hasCourierOrders -> listOf(courier.toDM())
                    else -> emptyList()
                }
            }
        )
    }
}
