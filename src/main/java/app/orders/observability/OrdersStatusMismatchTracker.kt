/*
 * Compares each spot order's local status with the backend trip status and sends an analytics
 * event when they differ. Orders are checked one at a time, and fetch failures are reported, then
 * skipped.
 */
package app.orders.observability

import app.order5.Order2
import app.order5.SpotOrder
import app.ui.res.CrashExceptionHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import torvedor.TorveDorService
import tripstatus.toTripStatus
import kotlin.coroutines.CoroutineContext

class OrdersStatusMismatchTracker(
    private val torveDorService: TorveDorService,
    private val analytics: OrderObservabilityAnalytics,
    coroutineCtx: CoroutineContext,
) : CoroutineScope {

    private val scope = CoroutineScope(coroutineCtx)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    private suspend fun checkOrderStatus(
        order: Order2,
    ) {
        // Non-spot orders and failed fetches give null and end the check without an event.
        val backendOrderStatus = when (order) {
            is SpotOrder -> handleTripStatus(order.crnNumber)
            else -> null
        } ?: return
        // The match is by enum name, so both status enums need identical constant names to count
        // as equal.
        val localOrderStatus = order.orderStatus.name

        // if both are same, do nothing
        if (backendOrderStatus == localOrderStatus) return

        analytics.trackOrderObservability(
            orderCrn = order.crnNumber,
            actualStatus = localOrderStatus,
            expectedStatus = backendOrderStatus
        )
    }

    /**
     * Returns the backend trip status name for the crn, or null if fetching or mapping throws.
     */
    private suspend fun handleTripStatus(crn: String) : String? {
        try {
            val data = torveDorService.fetchTripDetail(tripId = crn)

            val tripDetail = data.order

            return tripDetail.toTripStatus().name

        }
        catch (e : Exception) {
               // Cancellation is rethrown so it propagates instead of being logged as a crash and
               // swallowed.
               if (e is CancellationException) throw e
               CrashExceptionHandler.invoke(e)
        }

        return null
    }

    /**
     * Runs in the caller's coroutine, with one backend request per spot order and no parallelism.
     */
    suspend fun checkLiveOrdersStatus(
        orders: List<Order2>,
    ) {
        if (orders.isEmpty()) return
        orders.forEach { order ->
            checkOrderStatus(order = order)
        }
    }
}
