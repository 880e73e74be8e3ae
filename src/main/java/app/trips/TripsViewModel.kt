/*
 * Holds the trips state and offers suspend setters, each of which passes updateState a function
 * from the current state to a changed copy. The initial state is built once from the constructor
 * inputs, and the installation and NI-order checks run only at construction. Trips and
 * order-history updates both write hasMore, so whichever runs last decides its value.
 */
package app.trips

import app.fare3.TripOrder
import app.flow.StateViewModel
import app.install.InstallationCheckUseCase
import kotlinx.coroutines.CoroutineDispatcher
import order2.Order2 as NonSpotOrder
import app.order5.Order2 as Order
import app.order5.OrderHistoryPage
import app.orderhistory.ShowNiOrdersCheck
import app.share3.ShareTarget
import app.status.ConnectionState

class TripsViewModel(
    dispatcher: CoroutineDispatcher,
    isApplicationInstalled: InstallationCheckUseCase,
    canUseOrderHistory: Boolean,
    canShowNIOrders: ShowNiOrdersCheck,
    showHome3Point0: Boolean,
) : StateViewModel<TripsState>(dispatcher) {
    /**
     * Status starts as LOADING and the list fields start as null or empty. No setter here changes
     * isWhatsAppInstalled or showNIOrder after they are set.
     */
    override val initState: TripsState = TripsState(
        nonSpotOrders = listOf(),
        trips = null,
        ordersHistory = null,
        draftOrders = null,
        hasMore = false,
        paginating = false,
        status = ConnectionState.LOADING,
        failedPayments = HashSet(),
        isWhatsAppInstalled = isApplicationInstalled(ShareTarget.WHATSAPP),
        lastVisibleItemPosition = 0,
        lastCompletelyVisibleOrderIndexes = listOf(),
        canRebook = false,
        canUseOrderHistory = canUseOrderHistory,
        showNIOrder = canShowNIOrders(),
        showHome3Point0 = showHome3Point0,
    )

    /**
     * Status and trips updates use named reducer classes and the rest use lambdas; each is a
     * function of the old state.
     */
    suspend fun updateStatus(status: ConnectionState) = updateState(StatusUpdate(status))
    suspend fun updateDraftOrders(draftOrders: List<Order>) = updateState { it.copy(draftOrders = draftOrders) }
    /**
     * Adds or removes the crn in a copy of the set and returns a new state holding it;
     * repeating either call leaves the set unchanged.
     */
    suspend fun updatePaymentFailure(crn: String, hit: Boolean) = updateState {
        // Copying the set first leaves the previous state's set untouched, so that earlier state
        // instance never changes.
        val failedPayments = HashSet(it.failedPayments)
        if (hit) {
            failedPayments.add(crn)
        } else {
            failedPayments.remove(crn)
        }
        it.copy(failedPayments = failedPayments)
    }

    suspend fun updateTrips(data: List<TripOrder>, hasMore: Boolean) = updateState(TripsUpdate(data, hasMore))
    /**
     * This writes hasMore, as updateTrips does, so calling one after the other overwrites the flag
     * the first one set.
     */
    suspend fun updateOrdersHistory(ordersHistory: OrderHistoryPage, hasMore: Boolean) = updateState {
        it.copy(
            ordersHistory = ordersHistory,
            hasMore = hasMore
        )
    }

    suspend fun updatePaginating(paginating: Boolean) = updateState { it.copy(paginating = paginating) }
    suspend fun updateNonSpotOrders(nonSpotOrders: List<NonSpotOrder>) = updateState { it.copy(nonSpotOrders = nonSpotOrders) }
    suspend fun updateLastVisibleItemPosition(lastVisibleItemPosition: Int) = updateState { it.copy(lastVisibleItemPosition = lastVisibleItemPosition) }
    suspend fun updateCanRebook(flag: Boolean) = updateState { it.copy(canRebook = flag) }
    suspend fun updateLastCompletelyVisibleItemPosition(items: List<Int>) = updateState { it.copy(lastCompletelyVisibleOrderIndexes = items) }
}
