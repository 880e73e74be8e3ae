/*
 * Turns a TripsState plus screen parameters into a TripsVM for the trips screen, with every label
 * resolved through str from StringAwareBase. map reads loading and error flags from the connection
 * status, then builds the spot-order list, the trip cards with an optional pagination retry row,
 * and the loader, retry and empty states. Which of these appear depends on canUseOrderHistory,
 * showNIOrder and paginating. Trip cards use private helpers for dates, vehicle icons and routes,
 * and a companion extension picks a value-added-service badge. Order-history items come from the
 * injected OrderListMapper, which receives the state and the online-payment flag.
 */
package app.order3

import app.datetime.DateTimeFormatter
import app.fare3.RestrictionState
import app.fare3.RouteDetails
import app.fare3.TripOrder
import app.fare3.toAddress
import app.fleet.BookingOption
import app.flow.StringAwareBase
import app.orders.screen.OrderStrings
import app.orders.screen.TripsParams
import app.ordervalidation.BooleanAndOperation
import app.order.vas.ValueAddedService
import order2.Order2
import app.status.ConnectionState
import app.time.DateChecks
import app.time.Timestamp
import app.duration2.DateTimeUtils
import app.trips.TripsState
import app.torvedor.OrderRouteTitleFormatter
import app.ui.theme.AppColors
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress

/**
 * isRebookingAllowed is called with the trip's own canRebook flag and the state-wide canRebook
 * flag, and decides whether a Book again label is shown on closed trips.
 */
class TripsStateMapper(
    private val tripsOrderTimeFormatter: DateTimeFormatter,
    private val isRebookingAllowed: BooleanAndOperation,
    private val orderVMMapper: OrderListMapper
) : StringAwareBase<TripsParams, TripsState, TripsVM>() {
    /**
     * Builds the whole view model from one state snapshot. The loader shows only when the state is
     * empty and LOADING. The full-screen retry shows only when it is empty and ERROR. The empty
     * message shows only when it is empty and LIVE, so at most one of the three is set for an
     * empty state.
     */
    override fun map(params: TripsParams, state: TripsState): TripsVM {
        val status = state.status
        val isLoading = status == ConnectionState.LOADING
        val isInError = status == ConnectionState.ERROR
        val trips = state.trips
        val spotOrders = state.nonSpotOrders
        // Read once per map call and reused for every completed trip card and for the
        // order-history mapper.
        val onlinePaymentEnabled = params.paymentConfigRepo.isOnlinePaymentEnabled()
        val isEmptyState = isEmptyState(state)
        // Without order history, the items are built whenever trips is non-null, even if it is
        // empty. With history, they are built only when showNIOrder is set. In every other case
        // the list is empty, and an error later replaces it with an empty list anyway.
        val allDataList = when {
            !state.canUseOrderHistory -> if (trips == null) listOf() else {
                toOrderItems(spotOrders)
            }
            state.showNIOrder -> toOrderItems(spotOrders)
            else -> listOf()
        }
        return TripsVM(
            tripsTitleLabel = str(OrderStrings.tripsTitle),
            nonSpotOrdersVM = if (isInError) listOf() else allDataList,
            spotOrdersTitle = when {
                isInError -> null
                // With history, the section title follows showNIOrder. Without history, it appears
                // only when there is at least one trip, so a null or empty trips list hides it.
                state.canUseOrderHistory && state.showNIOrder -> str(OrderStrings.spotOrdersTitle)
                !state.canUseOrderHistory && !trips.isNullOrEmpty() -> str(OrderStrings.spotOrdersTitle)
                else -> null
            },
            trips = if (!state.paginating && isInError) {
                emptyList()
            } else {
                trips?.map { trip ->
                    val displayPayFailure = trip.crn in state.failedPayments
                    when (trip) {
                        is TripOrder.ActiveTripOrder -> {
                            // An unallocated trip shows the searching-driver text and no track
                            // button. Any other active trip shows the live text with a track
                            // label.
                            val isSearchingDriver = trip is TripOrder.ActiveTripOrder.UnallocatedTripsOrder
                            MibeRenVM(
                                crn = trip.crn,
                                vehicleIconUrl = getVehicleIconUrl(trip, params.showNewBookingFlow2Point0),
                                tripDateTime = formatTripDate(trip.createdAt),
                                vehicleName = OrderRouteTitleFormatter(trip, stringProvider),
                                vasIcon = trip.getAddOnBadge(params.isPodEnabled),
                                orderStatusTxt = str(
                                    if (isSearchingDriver) OrderStrings.searchingDriver else OrderStrings.live
                                ),
                                tripAddressVM = toRouteUi(trip.routeDetails),
                                trackTripBtnLabel = if (isSearchingDriver) null else str(OrderStrings.trackTrip)
                            )
                        }
                        is TripOrder.ClosedTripOrder.EndedTripsOrder -> {
                            // payOnlineBtnLabel and completeLabel use the same condition in
                            // opposite ways. When online payment is enabled and the trip is
                            // payOnline, the pay label is set and completeLabel is null. Otherwise
                            // the completed text appears instead, so exactly one of them is set.
                            CompletedTripVM(
                                crn = trip.crn,
                                vehicleIconUrl = getVehicleIconUrl(trip, params.showNewBookingFlow2Point0),
                                tripDateTime = formatTripDate(trip.createdAt),
                                vehicleName = OrderRouteTitleFormatter(trip, stringProvider),
                                vasIcon = trip.getAddOnBadge(params.isPodEnabled),
                                fareTxt = trip.completedFareDetails.total.amount,
                                isBusinessOrder = trip.businessCustomer != null,
                                tripAddressVM = toRouteUi(trip.routeDetails),
                                payOnlineBtnLabel = if (onlinePaymentEnabled && trip.payOnline)
                                    str(OrderStrings.payOnline)
                                else null,
                                paymentFailureTxt = if (displayPayFailure) str(OrderStrings.paymentFailedMsg) else null,
                                bookAgainBtnLabel = if (isRebookingAllowed(
                                        trip.canRebook,
                                        state.canRebook
                                    )
                                ) str(OrderStrings.bookAgain) else null,
                                completeLabel = if (onlinePaymentEnabled && trip.payOnline) null
                                else str(OrderStrings.completed)
                            )
                        }
                        is TripOrder.ClosedTripOrder.CancelledTripsOrder -> CancelledTripVM(
                            crn = trip.crn,
                            vehicleIconUrl = getVehicleIconUrl(trip, params.showNewBookingFlow2Point0),
                            tripDateTime = formatTripDate(trip.createdAt),
                            vehicleName = OrderRouteTitleFormatter(trip, stringProvider),
                            vasIcon = trip.getAddOnBadge(params.isPodEnabled),
                            fareTxt = trip.completedFareDetails.total.amount,
                            isBusinessOrder = trip.businessCustomer != null,
                            tripAddressVM = toRouteUi(trip.routeDetails),
                            cancelledTxt = str(OrderStrings.cancelled),
                            bookAgainBtnLabel = if (isRebookingAllowed(
                                    trip.canRebook,
                                    state.canRebook
                                )
                            ) str(OrderStrings.bookAgain) else null
                        )
                    }
                }.orEmpty() + if (state.paginating && (isLoading || isInError)) listOf(
                    TripsListItem.RetryItem(
                        loadingFailed = isInError,
                        retryText = str(OrderStrings.retry)
                    )
                ) else emptyList()
            },
            orders = orderVMMapper.map(
                state, onlinePaymentEnabled
            ),
            loaderVisibility = isEmptyState && isLoading,
            retryVM = TripsRetryVM(
                header = somethingWentWrongMsg,
                msg = str(OrderStrings.retryMsg),
                btnLabel = str(OrderStrings.retry)
            ).takeIf { isEmptyState && isInError },
            canShowEmptySpot = trips.isNullOrEmpty() && !state.canUseOrderHistory,
            emptyVM = EmptyOrderVM(
                noOrdersTxt = str(OrderStrings.noOrders),
                msg = str(if (state.canUseOrderHistory) OrderStrings.noOrderContactSupportMsg else OrderStrings.noOrdersMsg),
                btnLabel = str(OrderStrings.bookNow)
            ).takeIf { isEmptyState && state.status == ConnectionState.LIVE },
            canShowOrderHistory = state.canUseOrderHistory
        )
    }

    /**
     * Dates from today or yesterday get the matching prefix string. Older dates pass a null
     * prefix, so the formatter alone decides how those look.
     */
    private fun formatTripDate(createdAt: Timestamp): String {
        val date = DateTimeUtils(createdAt.unixMillis)
        val prefix = when {
            DateChecks.isToday(date) -> str(OrderStrings.todayTxt)
            DateChecks.isYesterday(date) -> str(OrderStrings.yesterdayTxt)
            else -> null
        }
        return tripsOrderTimeFormatter.format(date, prefix)
    }

    /**
     * The flag comes from params.showNewBookingFlow2Point0 and selects the iconsV2 set over the
     * default icons.
     */
    private fun getVehicleIconUrl(order: TripOrder, showB2BAppFlow: Boolean): String = if (showB2BAppFlow)
        order.vehicle.icons.iconsV2.selected
    else order.vehicle.icons.selected

    /**
     * A getter rather than a stored value, so the string is resolved again on each read.
     */
    val somethingWentWrongMsg: String
        get() = str(OrderStrings.somethingWentWrong)

    /**
     * In history mode, a null ordersHistory counts as empty, as do empty current and past lists, when
     * there are no draft orders either.
     * Otherwise a null or empty trips list is empty.
     */
    private fun isEmptyState(state: TripsState): Boolean =
        if (state.canUseOrderHistory) state.draftOrders.isNullOrEmpty() && state.ordersHistory?.let { it.currentOrders.isEmpty() && it.pastOrders.isEmpty() }
            ?: true else state.trips.isNullOrEmpty()

    /**
     * OnDemand routes with CanHave or Unrestricted waypoints show pickup and drop-off only. Has
     * shows a stops summary, for example two waypoints choose moreStopsCountTxt with "2" and give
     * totalStopsTxt "3", while one waypoint chooses the singular string. Rental routes show the
     * pickup address alone.
     */
    private fun toRouteUi(details: RouteDetails): TripAddressVM = when (details) {
        is RouteDetails.OnDemand -> when (val waypointInfo = details.waypointInfo) {
            is RestrictionState.CanHave, RestrictionState.Unrestricted ->
                TripAddressVM.SingleStopAddressVM(
                    pickUpAddressAM = details.pickup.toPlaceAddressUi(),
                    dropOffAddressAM = details.dropOff.toPlaceAddressUi(),
                )
            is RestrictionState.Has -> TripAddressVM.MultipleStopsAddressVM(
                pickUpAddressAM = details.pickup.toPlaceAddressUi(),
                dropOffAddressAM = details.dropOff.toPlaceAddressUi(),
                moreStopsTxt = stringProvider.getString(
                    if (waypointInfo.waypoints.size == 1)
                        OrderStrings.moreStopCountTxt
                    else OrderStrings.moreStopsCountTxt,
                    waypointInfo.waypoints.size.toString()
                ),
                // the stop count includes the drop-off point
                totalStopsTxt = (waypointInfo.waypoints.size + 1).toString()
            )
        }
        is RouteDetails.Rental -> TripAddressVM.PickUpOnlyAddressVM(details.pickup.toPlaceAddressUi())
    }

    /**
     * Each entry maps one to one and keeps its order. PnMOrder becomes a secondary item and
     * ParcelOrder a primary item, and both get the same subtitle, color and live-blinker flag.
     */
    private fun toOrderItems(spotOrders: List<Order2>): List<TripVM> = spotOrders.map { order ->
        when (order) {
            is Order2.PnMOrder -> TripVM.SecondaryTripItem(
                uuid = order.uuid,
                uri = order.uri,
                title = order.title,
                subTitle = str(OrderStrings.orderHistoryMsg),
                subTitleColor = AppColors.gray707582,
                canShowLiveOrderBlinker = order.isLiveOrder
            )
            is Order2.ParcelOrder -> TripVM.PrimaryTripItem(
                uuid = order.uuid,
                uri = order.uri,
                title = order.title,
                subTitle = str(OrderStrings.orderHistoryMsg),
                subTitleColor = AppColors.gray707582,
                canShowLiveOrderBlinker = order.isLiveOrder
            )
        }
    }

    companion object {
        private fun TripPlaceAddress.toPlaceAddressUi(): AddressVM {
            // A null saved name or doorstep address is dropped along with its separator. For
            // example, saved name "Home" and doorstep "Flat 4" give "Home - Flat 4, " followed by
            // the place address, while both null leave only the place address.
            val address = savedAddressName?.plus(" - ").orEmpty() +
                place.doorStepAddress?.plus(", ").orEmpty() +
                place.toAddress()

            // The name is shown with a trailing " ·" separator before the mobile number.
            val contact = contact.let {
                ContactDetailVM("${it.name} ·", it.mobile)
            }
            return AddressVM(address, contact, savedAddressName)
        }

        // Badge of the first value added service that has one, or null.
        fun TripOrder.getAddOnBadge(showPod: Boolean): BookingOption? {
            // The return inside the loop ends at the first service that maps to a badge, and
            // unmatched kinds skip to the next service through continue. Delivery-note services
            // become ProofOfDelivery when showPod is true, and DeliveryNote otherwise.
            for (service in valueAddedServices) {
                return when (service) {
                    is ValueAddedService.CashOnDeliveryVas -> BookingOption.CashOnDelivery
                    ValueAddedService.LabourVas.LabourVasIncluded -> BookingOption.Helper
                    ValueAddedService.LabourVas.LabourVasNone -> BookingOption.HelperPlusLabour
                    is ValueAddedService.DeliveryNoteVas -> if (showPod) BookingOption.ProofOfDelivery else BookingOption.DeliveryNote
                    else -> continue
                }

            }
            // Reached when valueAddedServices is empty or none of its entries maps to a badge.
            return null
        }
    }
}
