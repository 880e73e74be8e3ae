/*
 * Represents order-history screen events as one sealed type, so handlers can match over all of
 * them exhaustively. Order-specific events carry the order id, scroll events carry a direction or
 * a list position, and events without data are singletons.
 */
package trips.orderhistory.ui

import androidx.compose.runtime.Stable
import app.order.vas.ScrollState

@Stable
sealed class OrderAction {

    data class OnScroll(val direction: ScrollState) : OrderAction()

    data class TripClick(val orderId :String) : OrderAction()

    data class BookAgain(val orderId :String) : OrderAction()

    data class TrackTrip(val orderId :String) : OrderAction()

    data class PayOnline(val orderId :String) : OrderAction()

    data class LastVisibleItemPosition(val position: Int) : OrderAction()
    data class LastCompletelyVisibleItemPosition(val position: Int) : OrderAction()

    data object Pagination : OrderAction()

    data object RetryPagination : OrderAction()

    data object BookNow : OrderAction()

    data object Retry : OrderAction()

}
