/*
 * Hosts the order-history screen in Compose and turns every user gesture into a typed OrderAction
 * on one shared event stream. Each contract accessor filters that stream down to a single action
 * subtype and maps it to that action's payload, so callers subscribe to one gesture at a time.
 * render hands new view-model state to the base class, and willResignActive cancels the view's
 * coroutine scope.
 */
package app.trips.flow

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.vas.ScrollState
import app.order3.TripsVM
import app.order3.TripsViewContract
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import nudge.display.ScreenTagged
import weldeto.WeldeTo
import trips.orderhistory.ui.OrderAction
import trips.orderhistory.ui.OrderHistoryView

/**
 * The type arguments fix TripsVM as the state the base class delivers to Content and OrderAction
 * as the event type carried by uiEvents.
 */
class TripsViewV2(context: Context) : BaseComposeFrameLayout<TripsVM, OrderAction>(context), TripsViewContract, ScreenTagged {
    @Composable
    override fun Content(vm: TripsVM, modifier: Modifier) {
        WeldeTo {
            // Every callback forwards the user action to the UI event stream.
            OrderHistoryView(
                vm,
                modifier.fillMaxSize(),
                onTripClick = { orderId -> emitUiEvent(OrderAction.TripClick(orderId)) },
                onBookAgain = { orderId -> emitUiEvent(OrderAction.BookAgain(orderId)) },
                onPayOnline = { orderId -> emitUiEvent(OrderAction.PayOnline(orderId)) },
                onTrackTrip = { orderId -> emitUiEvent(OrderAction.TrackTrip(orderId)) },
                onPagination = { emitUiEvent(OrderAction.Pagination) },
                onBookNow = { emitUiEvent(OrderAction.BookNow) },
                onRetry = { emitUiEvent(OrderAction.Retry) },
                onRetryPagination = { emitUiEvent(OrderAction.RetryPagination) },
                onScroll = { scrollState -> emitUiEvent(OrderAction.OnScroll(scrollState)) },
                onLastVisibleItemPosition = { position -> emitUiEvent(OrderAction.LastVisibleItemPosition(position)) },
                onLastCompletelyVisibleItemPosition = { position -> emitUiEvent(OrderAction.LastCompletelyVisibleItemPosition(position)) },
            )
        }
    }

    /**
     * Nothing is drawn here; the view model goes to the base class stream, while Content receives
     * a view model as its parameter.
     */
    override fun render(vm: TripsVM) {
        updateVMStream(vm)
    }

    /**
     * Each accessor is its own filter over the shared uiEvents, so several collectors can watch
     * different gestures independently; map { } turns every matching Pagination into Unit.
     */
    override fun didPaginate(): Flow<Unit> =
        uiEvents.filterIsInstance<OrderAction.Pagination>().map { }

    /**
     * Only the order id leaves the view, so a BookAgain carrying order id "42" emits "42".
     */
    override fun didTapBookAgain(): Flow<String> =
        uiEvents.filterIsInstance<OrderAction.BookAgain>().map { it.orderId }

    override fun didTapBookNow(): Flow<Unit> =
        uiEvents.filterIsInstance<OrderAction.BookNow>()
            .map { }

    override fun didTapNonSpotOrder(): Flow<String> =
        flow {

        }

    override fun didTapPayOnline(): Flow<String> =
        uiEvents.filterIsInstance<OrderAction.PayOnline>().map { it.orderId }

    override fun didTapRetry(): Flow<Unit> =
        uiEvents.filterIsInstance<OrderAction.Retry>().map { }

    override fun didTapRetryPagination(): Flow<Unit> =
        uiEvents.filterIsInstance<OrderAction.RetryPagination>().map { }

    override fun didTapShare(): Flow<String> =
        flow {

        }

    override fun didTapTrackTrip(): Flow<String> =
        uiEvents.filterIsInstance<OrderAction.TrackTrip>().map { it.orderId }

    override fun didTapTrip(): Flow<String> =
        uiEvents.filterIsInstance<OrderAction.TripClick>().map { it.orderId }

    /**
     * The position is forwarded as is, so LastVisibleItemPosition(7) emits 7.
     */
    override fun lasVisibleItemPositionChanges(): Flow<Int> =
        uiEvents.filterIsInstance<OrderAction.LastVisibleItemPosition>().map { it.position }

    override fun lastCompletelyVisibleItemPositionChanges(): Flow<Int> =
        uiEvents.filterIsInstance<OrderAction.LastCompletelyVisibleItemPosition>().map { it.position }

    /**
     * The payload comes from the direction field, which holds the ScrollState passed to onScroll.
     */
    override fun onScroll(): Flow<ScrollState> =
        uiEvents.filterIsInstance<OrderAction.OnScroll>().map { it.direction }

    override fun willResignActive() {
        // This is the kotlinx.coroutines extension on CoroutineScope, so it cancels the coroutine
        // scope this view itself provides.
        cancel()
    }
}
