/*
 * Turns the trips screen state into the flat row list of the order history: optional section
 * headings, one row per active and past order, and a pagination footer. Each row combines
 * OrderHeaderMapper and OrderAddressMapper output with labels chosen here from status, payment and
 * rebooking flags. Draft orders from the state are placed ahead of the current orders before
 * mapping. The footer depends on the paginating flag and the connection status together.
 */
package app.order3

import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.order5.DraftOrderDM
import app.order5.PtlOrder
import app.order5.RebookableOrder
import app.order5.SpotOrder
import app.orders.screen.OrderStrings
import app.ordervalidation.BooleanAndOperation
import app.status.ConnectionState
import app.trips.TripsState
import app.ui.res.toCurrencyString

class OrderListMapper(
    private val appLanguageRepo: LocaleSettings,
    private val headerMapper: app.order3.OrderHeaderMapper,
    private val orderHistoryAddressMapper: OrderAddressMapper,
    private val isRebookingAllowed: BooleanAndOperation,
) : StringProviderOwner {
    override val stringProvider: StringLocalizer
        get() = LocaleStringProvider(appLanguageRepo.value)

    /**
     * showPayOnline is a caller-level switch that gates every pay-online button on past orders,
     * whatever the order's own flag says.
     */
    fun map(state: TripsState, showPayOnline: Boolean): List<OrderItemVM> {
        val isLoadingMore = state.paginating
        val isError = state.status == ConnectionState.ERROR
        val isLoading = state.status == ConnectionState.LOADING
        // An error on a first load, when not paginating, yields no rows and no footer. An error
        // while paginating keeps the rows and adds a retry footer instead.
        return if (!isLoadingMore && isError) {
            // If loading more fails we will show retry feature!
            emptyList()
        } else {
            // A null history and an empty one both give no order rows, though a footer can still
            // follow.
            // The customer's draft (scheduled) orders are listed with the current orders, first.
            val orderList = state.ordersHistory?.let { it.copy(currentOrders = state.draftOrders.orEmpty() + it.currentOrders) }?.let { history ->
                if (history.pastOrders.isEmpty() && history.currentOrders.isEmpty()) {
                    emptyList()
                } else {
                    // Active rows carry only the header, the address, the business flag and a
                    // track-order label; fare, payment and status labels are set only on past
                    // rows.
                    val activeOrders = history.currentOrders.map { order ->
                        val orderId = order.crnNumber
                        val headerInfo = headerMapper.map(order)
                        val orderHistoryAddress = orderHistoryAddressMapper.map(order)
                        OrderItemVM.OrderListItemVM(
                            crn = orderId,
                            headInfo = headerInfo,
                            addressVM = orderHistoryAddress,
                            canShowBusinessCustomer = order.isBusinessCustomer,
                            trackOrderLabel = str(OrderStrings.trackOrder),
                        )
                    }

                    val activeTripsHeader = str(OrderStrings.active)
                    val activeOrderItems = buildList<OrderItemVM> {
                        // The section heading is left out when showNIOrder is set or the section
                        // has no orders.
                        if (!state.showNIOrder && activeOrders.isNotEmpty()) {
                            val activeHeading = OrderItemVM.OrderHeaderItemVM(activeTripsHeader)
                            add(activeHeading)
                        }
                        addAll(activeOrders)
                    }

                    val pastOrders = history.pastOrders.map { order ->
                        val orderId = order.crnNumber
                        val headerInfo = headerMapper.map(order)
                        val orderHistoryAddress = orderHistoryAddressMapper.map(order)
                        val isBusinessCustomer = order.isBusinessCustomer

                        // Payment failures are matched by the order's crn.
                        val isPaymentFailedForOrder = orderId in state.failedPayments

                        // Only spot and draft orders carry a pay-online flag; a null flag and the
                        // other subtypes count as false.
                        val isPayOnlineAvailable = when (order) {
                            is SpotOrder -> order.payOnlineEnabled
                            is DraftOrderDM -> order.payOnlineEnabled
                            is RebookableOrder, is PtlOrder -> null
                        } ?: false

                        // Both the caller's switch and the order's own flag must be true for the
                        // button to appear.
                        val isPayOnlineEnabled = showPayOnline && isPayOnlineAvailable

                        // Spot orders combine their own rebooking flag with state.canRebook
                        // through isRebookingAllowed; the other subtypes use their own flag alone.
                        val rebookingEnabled = when (order) {
                            is SpotOrder -> isRebookingAllowed(order.rebookingEnabled, state.canRebook)
                            is DraftOrderDM -> order.rebookingEnabled
                            is RebookableOrder -> order.rebookingEnabled
                            is PtlOrder -> order.rebookingEnabled
                        }

                        val isCompleted = order.orderStatus == app.order5.OrderStatus.COMPLETED

                        val isCancelled = order.orderStatus == app.order5.OrderStatus.CANCELLED

                        val isUnsuccessful = order.orderStatus == app.order5.OrderStatus.UNSUCCESSFUL

                        OrderItemVM.OrderListItemVM(
                            crn = orderId,
                            headInfo = headerInfo,
                            addressVM = orderHistoryAddress,
                            canShowBusinessCustomer = isBusinessCustomer,
                            fareTxt = order.totalAmount?.amount?.toCurrencyString(),
                            payOnlineBtnLabel = OrderStrings.payOnline
                                .takeIf { isPayOnlineEnabled }?.let { str(it) },
                            paymentFailureTxt = OrderStrings.paymentFailedMsg
                                .takeIf { isPaymentFailedForOrder && (isCompleted || isCancelled) }
                                ?.let { str(it) },
                            bookAgainLabel = OrderStrings.bookAgain
                                .takeIf { rebookingEnabled }?.let { str(it) },
                            completedLabel = OrderStrings.completed
                                .takeIf { !isPayOnlineEnabled && isCompleted }
                                ?.let { str(it) },
                            cancelledLabel = OrderStrings.cancelled
                                .takeIf { isCancelled }
                                ?.let { str(it) },
                            unsuccessfulLabel = OrderStrings.unsuccessful
                                .takeIf { isUnsuccessful }
                                ?.let { str(it) },
                        )
                    }

                    val pastTripsHeader = str(OrderStrings.past)
                    val pastOrderItems = buildList<OrderItemVM> {
                        if (!state.showNIOrder && pastOrders.isNotEmpty()) {
                            val pastHeading = OrderItemVM.OrderHeaderItemVM(pastTripsHeader)
                            add(pastHeading)
                        }
                        addAll(pastOrders)
                    }

                    // The active section always comes before the past section.
                    activeOrderItems + pastOrderItems
                }
            } ?: emptyList()

            // The footer exists only while paginating. Paginating while loading gives a footer
            // with loadingFailed false, and paginating after an error gives one with loadingFailed
            // true. Paginating with any other status gives no footer.
            val bottomItems = when {
                !isLoadingMore -> emptyList()
                isLoading || isError -> listOf(
                    OrderItemVM.OrderBottomItemVM(
                        loadingFailed = isError,
                        retryText = str(OrderStrings.retry),
                    )
                )
                else -> emptyList()
            }

            orderList + bottomItems
        }
    }
}
