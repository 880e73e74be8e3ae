/*
 * Renders an order history screen from a TripsVM and reports list scrolling back to the caller
 * through callbacks. One LazyListState is shared by the LazyColumn and four flows derived from it.
 * Those flows feed onScroll, the two visible-position callbacks and onPagination. Under a toolbar,
 * the column shows an empty view, a retry view, the order list and a loader, each gated by its own
 * view-model check, so several can appear together. OrdersListItem picks a row composable by item
 * subtype and routes row actions to the screen callbacks.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.order.vas.ScrollState
import app.order3.OrderItemVM
import app.order3.TripsVM
import dimens.PorterDimens
import commons.testing.testResourceId
import weldeto.ColorPalette

@Composable
fun OrderHistoryView(
    vm: TripsVM,
    modifier: Modifier = Modifier,
    onTripClick: (String) -> Unit,
    onTrackTrip: (String) -> Unit,
    onPayOnline: (String) -> Unit,
    onBookAgain: (String) -> Unit,
    onBookNow: () -> Unit,
    onRetry: () -> Unit,
    onRetryPagination: () -> Unit,
    onPagination: () -> Unit,
    onLastVisibleItemPosition: (Int) -> Unit,
    onLastCompletelyVisibleItemPosition: (Int) -> Unit,
    onScroll: (ScrollState) -> Unit
) {
    // The same state drives the LazyColumn and the flows below, so those flows only reflect
    // scrolling once the list is composed with it.
    val state = rememberLazyListState()
    val lastCompletelyVisibleItemIndexFlow = rememberLastCompletelyVisibleItemIndexFlow(state)
    val lastVisibleItemIndexFlow = rememberLastVisibleItemIndexFlow(state)
    val scrollDirectionFlow = rememberScrollDirection(state)
    val scrollToBottomFlow = rememberScrollToBottomFlow(state)

    // Keyed on Unit, so each collector starts once on entering composition and is not restarted on
    // recomposition; collect suspends while its flow runs, so each flow gets its own effect
    // instead of waiting behind another.
    LaunchedEffect(Unit) {
        scrollDirectionFlow.collect { onScroll(it) }
    }

    LaunchedEffect(Unit) {
        lastCompletelyVisibleItemIndexFlow
            .collect { onLastCompletelyVisibleItemPosition(it) }
    }

    LaunchedEffect(Unit) {
        lastVisibleItemIndexFlow.collect { onLastVisibleItemPosition(it) }
    }

    LaunchedEffect(Unit) {
        // Each emission triggers onPagination; the emitted value is ignored.
        scrollToBottomFlow.collect {
            onPagination()
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        OrderHistoryToolbar("Orders")
        // A null emptyVM or retryVM skips that view; a non-null one fills the remaining size.
        vm.emptyVM?.let {
            OrderHistoryEmptyView(
                vm = it,
                modifier = Modifier.fillMaxSize().testResourceId("tripsEmptyLyt"),
                onBookNowClick = onBookNow
            )
        }

        vm.retryVM?.let {
            OrderHistoryRetryView(
                vm = it,
                modifier = Modifier.fillMaxSize().testResourceId("retryLyt"),
                onRetryClick = onRetry
            )
        }
        // With no orders the LazyColumn is not composed, so the shared state has no list to
        // scroll.
        if (vm.orders.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .background(color = ColorPalette.grayECEDEE)
                    .fillMaxSize()
                    .testResourceId("tripsRecyclerView"),
                state = state,
                contentPadding = PaddingValues(vertical = PorterDimens.getSdp(8)),
                verticalArrangement = Arrangement.spacedBy(PorterDimens.getSdp(4))
            ) {
                // Rows sit 4 scaled units apart with 8 units of vertical padding at both ends,
                // sized through PorterDimens.getSdp.
                items(vm.orders) { item ->
                    OrdersListItem(
                        item = item,
                        onTripClick = { orderId -> onTripClick(orderId) },
                        onTrackTrip = { orderId -> onTrackTrip(orderId) },
                        onPayOnline = { orderId -> onPayOnline(orderId) },
                        onBookAgain = { orderId -> onBookAgain(orderId) },
                        onBookNow = onRetryPagination
                    )
                }
            }
        }
        // As the last child of the Column, the loader is placed below whatever else is shown.
        if (vm.loaderVisibility) {
            LottieAnimationView(
                modifier = modifier
                    .fillMaxSize()
                    .testResourceId("tripsLoader"),
                animationFilePath = "files/order_history_loader.lottie"
            )
        }
    }
}

@Composable
fun OrdersListItem(
    item: OrderItemVM,
    onTripClick: (String) -> Unit,
    onTrackTrip: (String) -> Unit,
    onPayOnline: (String) -> Unit,
    onBookAgain: (String) -> Unit,
    onBookNow: () -> Unit
) {
    // Headers get no callbacks, order rows get the click plus three action callbacks, and the
    // bottom row gets only onBookNow.
    when (item) {
        is OrderItemVM.OrderListItemVM -> {
            // The whole row reports the item's crn to onTripClick, while the three action lambdas
            // forward whatever id the row supplies.
            OrderHistoryItem(
                Modifier
                    .fillMaxWidth()
                    .clickable { onTripClick(item.crn) },
                item,
                { onTrackTrip(it) },
                { onPayOnline(it) },
                { onBookAgain(it) }
            )
        }

        is OrderItemVM.OrderHeaderItemVM -> {
            OrderHistorySection(Modifier.fillMaxWidth(), item)
        }

        is OrderItemVM.OrderBottomItemVM -> {
            // onBookNow here is the onRetryPagination callback passed in by OrderHistoryView.
            OrderHistoryBottomItem(item, onBookNow)
        }
    }
}
