/*
 * Runs the trips and orders screen. On activation it starts one collector per input: presenter
 * taps, scroll and visibility events, the trips, order-history, draft and non-spot repositories,
 * the rebooking flag and pending notifications. Each collector either folds data into TripsState
 * through the reducer or hands an action to the listener. Lookups by crn go through ordersHistory
 * (current plus past orders) when canUseOrderHistory is set, and through trips otherwise.
 * Pay-online taps choose Muneemji or Razorpay and report the outcome through analytics, toasts and
 * the reducer's payment-failure flag. The scroll-direction counters are mutable fields shared by
 * the scroll collector, the tap collectors and willResignActive.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import landania.ViewModelDispatchers
import app.fileshare.result.Either2 as Either
import app.fileshare.result.left
import app.fileshare.result.right
import app.flux.InteractorCoroutineExceptionHandler
import app.fare.FareRevisedStateMapper
import `in`.porter.customerapp.shared.loggedin.entities.EndedOrderDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.model.OrderNotification
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.arrow.orThrow
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.logger2.logger
import app.navigation2.AppDestination
import app.status.NetworkResult
import app.status.ConnectionState
import order2.Order2 as NonSpotOrder
import app.orders.observability.OrdersStatusMismatchTracker
import app.orderhistory.OrderHistoryUseCase
import app.trips2.TripsRepository
import app.order5.CaltaVan
import app.order5.OrderHistoryPage
import app.order5.OrderStatus2
import app.order5.SpotOrder
import app.orders.screen.OrderStrings
import app.orders.screen.OrdersScreenAnalytics
import app.orders.screen.TripActionListener
import app.orders.screen.TripsParams
import app.payment.WalletStateHolder
import app.payments3.PaymentSdkApi
import payment4.PaymentResult
import app.payment.razorpay.RazorpayOrderPayment
import app.payment.razorpay.SuspendValidator
import `in`.porter.kmputils.payments.utils.PaymentUseCase as PaymentOrigin
import app.payment.initiate.PaymentInitiator
import app.payment.model.TransactionResponse
import order.payment.state.AmountEvent
import order.payment.state.OrderPaymentStatus
import order.payment.state.OrderPaymentResponse2
import app.ordervalidation.BooleanAndOperation
import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.screens2.ScreenName
import app.state9.exponentialThrottle
import app.feedback7.ResultListener
import app.fare3.TripOrder
import app.order.vas.ScrollState
import app.fare3.TripScreenState
import app.fare3.toDM
import app.trips.TripsState
import app.trips.TripsViewModel
import app.order3.TripsStateMapper
import app.order3.TripsVM
import app.order3.TripsViewContract
import app.ui.controls.UiController
import app.notification4.UnhandledNotificationsProvider

class TripsInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: TripsParams,
    internal val reducer: TripsViewModel,
    private val vmMapper: TripsStateMapper,
    private val appLanguageRepo: LocaleSettings,
    private val presenter: TripsViewContract,
    internal val listener: TripActionListener,
    internal val analytics: OrdersScreenAnalytics,
    private val uiUtility: UiController,
    private val resultToast: ResultListener,
    private val fareRevisedAlert: SuspendValidator,
    private val fareRevisedVMMapper: FareRevisedStateMapper,
    private val razorpayOrderPayment: RazorpayOrderPayment,
    private val unhandledNotificationsProvider: UnhandledNotificationsProvider,
    private val isRebookingAllowed: BooleanAndOperation,
    private val paymentManager: PaymentSdkApi,
    private val postTripPaymentRepo: PaymentInitiator,
    private val paymentAvailabilityRepo: WalletStateHolder,
    private val orderHistoryRepo: TripsRepository,
    private val orderHistory: OrderHistoryUseCase,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val getExponentialThrottleConfig: ThrottleMechanismProvider,
    private val ordersStatusMismatchTracker: OrdersStatusMismatchTracker
) : BaseStateVMInteractor<TripsParams, TripsState, TripsVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    companion object

    // Builds the new state from currState, not from anything updateState passes in. The result
    // therefore depends on currState already holding the latest values when the lambda runs.
    private suspend fun reduce(newState: () -> TripsState) = reducer.updateState { newState() }

    // These counters grow by one per SCROLL_UP or SCROLL_DOWN event. Only
    // flushScrollDirectionCounts zeroes them, and only when a completely visible index has been
    // recorded; otherwise they keep accumulating across calls.
    internal var scrollDirectionUpCount = 0
    internal var scrollDirectionDownCount = 0

    // super runs first. Each handler's invoke collects a stream, so each is given its own launch;
    // calling them in sequence would hold every later handler until the earlier stream finished.
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            analytics.trackTripsScreenLoaded()
        }
        // Every distinct order status goes to the view model.
        launch { OrderStatusHandler()() }
        // The initial refresh and its analytics run through launchSafeBackground, apart from the
        // foreground collectors. A refresh that fails rethrows inside that launch.
        launchSafeBackground { InitHandler()() }
        // Called directly rather than inside launch, because its invoke starts its own coroutine
        // and returns at once.
        TripsRepoHandler()()
        launch { OrderHistoryHandler()() }
        launch { DraftOrdersHandler()() }
        launch { NonSpotOrdersHandler()() }
        launch { RetryHandler()() }
        launch { PaginationHandler()() }
        launch { BookNowHandler()() }
        launch { TripTapHandler()() }
        launch { PayOnlineTapHandler()() }
        launch { BookAgainHandler()() }
        launch { UnhandledNotificationsHandler()() }
        launch { ShareTapHandler()() }
        launch { NonSpotTapHandler()() }
        launch { LastVisibleItemHandler()() }
        launch { TrackTripHandler()() }
        launch { CanRebookHandler()() }
        launch { LastCompletelyVisibleItemHandler()() }
        launch { OrderTapHandler()() }
        launch { ScrollHandler()() }
        launch { OrderTapScrollCountsHandler()() }

        launch {
            // Runs in its own coroutine, so the half-second wait does not hold up the collectors
            // started above.
            delay(500)
            listener.maybeAttachIxroVelScreen(AppDestination.TRIPS)
        }
    }

    // For each book-again tap, logs analytics with the crn's list index and status, then the
    // completely visible indexes, then rebooks from whichever data model is active.
    private inner class BookAgainHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = presenter.didTapBookAgain()
                    .onEach { crn -> analytics.trackBookAgainBtnClicked(crn, findTripIndexByCrn(crn), maybeGetStatus(crn)) }
                    .onEach { recordLastCompletelyVisibleItemIndexes() },
                block = { crn ->
                    if (currState.canUseOrderHistory) {
                        handleRebookingForOrderHistory(crn)
                    } else {
                        handleRebookingForTripsOrder(crn)
                    }
                }
            )
        }

        /**
         * Only past orders in an ended state qualify: a SpotOrder when COMPLETED or CANCELLED, and
         * a CaltaVan when COMPLETED, CANCELLED or UNSUCCESSFUL. Every other order type is filtered
         * out. Example: an UNSUCCESSFUL CaltaVan goes to onRebookCaltaVan, while an UNSUCCESSFUL
         * SpotOrder finds no match and nothing happens. A null ordersHistory also does nothing.
         */
        private fun handleRebookingForOrderHistory(crn: String?) {
            currState.ordersHistory?.let {
                val order = (it.pastOrders).filter { order ->
                    when (order) {
                        is SpotOrder -> order.orderStatus == OrderStatus2.COMPLETED || order.orderStatus == OrderStatus2.CANCELLED
                        is CaltaVan -> order.orderStatus == OrderStatus2.COMPLETED || order.orderStatus == OrderStatus2.CANCELLED || order.orderStatus == OrderStatus2.UNSUCCESSFUL
                        else -> false
                    }
                }.find { it.crnNumber == crn }
                // The filter admits only CaltaVan and SpotOrder, so a found order lands in one of
                // the first two branches. Null means no eligible past order carries that crn.
                when (order) {
                    is CaltaVan -> listener.onRebookCaltaVan(order)
                    is SpotOrder -> listener.onRebookTripRequestV2(order)
                    null -> return
                    else -> error("Invalid state for ${order.crnNumber}")
                }
            }
        }

        /**
         * Only a ClosedTripOrder is rebooked. An active trip, another trip type or an unknown crn
         * is ignored.
         */
        private fun handleRebookingForTripsOrder(crn: String?) {
            when (val order = currState.trips?.find { it.crn == crn }) {
                is TripOrder.ClosedTripOrder -> listener.onRebookTripRequest(order)
                else -> Unit
            }
        }
    }

    private inner class BookNowHandler {
        suspend operator fun invoke() {
            collectSafeForeground(flow = presenter.didTapBookNow()) {
                listener.didTapBookNow()
            }
        }
    }

    private inner class DraftOrdersHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged skips a state copy when the repository emits a draft list equal
            // to the previous one.
            collectSafeForeground(flow = params.draftOrdersRepo.values.distinctUntilChanged()) {
                reduce { currState.copy(draftOrders = it) }
            }
        }
    }

    // Refreshes first, then reads whatever tripsRepo last held. If lastValue or its trips is null,
    // both trip-count events are skipped.
    private inner class InitHandler {
        suspend operator fun invoke() {
            refreshTrips()
            params.tripsRepo.lastValue?.trips?.let { trips ->
                // Only the first six trips are considered for rebooking analytics
                val count = trips
                    .subList(0, if (trips.size < 6) trips.size else 6)
                    .filterIsInstance<TripOrder.ClosedTripOrder>()
                    .map {
                        // Combines the trip's own canRebook with the screen-wide
                        // currState.canRebook, which holds whatever CanRebookHandler had stored by
                        // this time. Example: with 10 trips, subList keeps the first 6. If 4 of
                        // those are ClosedTripOrder and 3 of the 4 pass this check, count logs 3.
                        isRebookingAllowed(it.canRebook, currState.canRebook)
                    }
                    .count { it }
                analytics.logOrdersCountWithRebookingAllowed(count)
            }
            // The ended-trip count is logged only when the screen was opened on the empty-trip
            // route.
            if (params.tripFlowRoute is TripScreenState.EmptyTripState) {
                params.tripsRepo.lastValue?.trips?.let {
                    analytics.logEndedTripsOrdersCount(it.size)
                }
            }
            // Reads currState after the refresh and InitHandler's analytics. The count comes from
            // the model that canUseOrderHistory selects.
            trackOrdersLoaded()
        }
    }

    private inner class CanRebookHandler {
        suspend operator fun invoke() {
            // Stores each rebooking flag. InitHandler's rebooking count and the rebooking checks
            // read this value from currState.
            collectSafeBackground(flow = params.canRebookStream) {
                reduce { currState.copy(canRebook = it) }
            }
        }
    }

    private inner class OrderTapHandler {
        suspend operator fun invoke() {
            // This handler and OrderTapScrollCountsHandler each collect the same four merged tap
            // streams. distinctUntilChanged drops a value equal to the one just before it,
            // whichever stream it came from. So a trip tap followed by a book-again tap that emits
            // the same crn is recorded once.
            collectSafeBackground(
                flow = merge(
                    presenter.didTapTrip(),
                    presenter.didTapPayOnline(),
                    presenter.didTapBookAgain(),
                    presenter.didTapNonSpotOrder()
                ).distinctUntilChanged()
            ) {
                recordLastCompletelyVisibleItemIndexes()
            }
        }
    }

    private inner class OrderTapScrollCountsHandler {
        suspend operator fun invoke() {
            // Flushes the scroll-direction counts once per distinct tap, with the same
            // de-duplication as OrderTapHandler.
            collectSafeBackground(
                flow = merge(
                    presenter.didTapTrip(),
                    presenter.didTapPayOnline(),
                    presenter.didTapBookAgain(),
                    presenter.didTapNonSpotOrder()
                ).distinctUntilChanged()
            ) {
                flushScrollDirectionCounts()
            }
        }
    }

    private inner class NonSpotTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(flow = presenter.didTapNonSpotOrder()) {
                // The tapped value goes to onWebViewRequest unchanged. State is not consulted.
                listener.onWebViewRequest(it)
            }
        }
    }

    private inner class NonSpotOrdersHandler {
        suspend operator fun invoke() {
            // Unlike the draft and history streams, this one has no distinctUntilChanged. Every
            // emission copies state and logs the visibility events again, even if the list is
            // unchanged.
            collectSafeForeground(
                flow = params.nonSpotOrdersRepo.values
            ) {
                reduce {
                    currState.copy(nonSpotOrders = it)
                }
                logNonSpotOrderVisibility(it)
                logNonSpotLiveOrderVisibility(it)
            }
        }

        /**
         * Each event fires at most once per emission, however many orders of that kind exist.
         * ParcelOrder maps to trackCaltaVanShown. Example: one PnMOrder and two ParcelOrders take
         * the first branch and fire both events once. An empty list fires neither.
         */
        private fun logNonSpotOrderVisibility(orders: List<NonSpotOrder>) {
            val hasPnm = orders.filterIsInstance<NonSpotOrder.PnMOrder>().isNotEmpty()
            val hasCourier = orders.filterIsInstance<NonSpotOrder.ParcelOrder>().isNotEmpty()
            when {
                hasPnm && hasCourier -> {
                    analytics.trackPnMOrderShown()
                    analytics.trackCaltaVanShown()
                }

                hasCourier -> analytics.trackCaltaVanShown()
                hasPnm -> analytics.trackPnMOrderShown()
                else -> Unit
            }
        }

        /**
         * The two checks are independent, so a list holding live orders of both kinds records
         * both. Orders that are not live are ignored.
         */
        private fun logNonSpotLiveOrderVisibility(orders: List<NonSpotOrder>) {
            if (orders.filterIsInstance<NonSpotOrder.PnMOrder>().filter { it.isLiveOrder }.isNotEmpty()) {
                analytics.recordLivePnMOrder()
            }
            if (orders.filterIsInstance<NonSpotOrder.ParcelOrder>().filter { it.isLiveOrder }.isNotEmpty()) {
                analytics.recordLiveParcelOrder()
            }
        }
    }

    private inner class OrderHistoryHandler {
        suspend operator fun invoke() {
            // Only pages that differ from the previous one update ordersHistory and trigger the
            // observability check.
            collectSafeForeground(
                flow = orderHistoryRepo.values.distinctUntilChanged()
            ) {
                reduce {
                    currState.copy(ordersHistory = it)
                }
                handleOrderObservability(it)
            }
        }

        /**
         * The mismatch check runs in its own coroutine, so the history collector is not held while
         * it works. Only currentOrders are checked, and only when params allows tracking.
         */
        private fun handleOrderObservability(orders: OrderHistoryPage) {
            if (params.canTrackOrderObservability()) {
                launch {
                    ordersStatusMismatchTracker.checkLiveOrdersStatus(orders.currentOrders)
                }
            }
        }
    }

    inner class ShareTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(flow = presenter.didTapShare(), block = ::handleShareTap)
        }

        /**
         * Searches trips only, whatever canUseOrderHistory says. An unknown crn or a null trips
         * list returns without calling the listener.
         */
        internal fun handleShareTap(crn: String?) {
            val selectedTrip = currState.trips?.find { it.crn == crn } ?: return
            listener.didTapShare(selectedTrip)
        }
    }

    private inner class OrderStatusHandler {
        suspend operator fun invoke() {
            collectSafeForeground(flow = orderHistory.getStatusStream().distinctUntilChanged()) {
                reducer.updateStatus(it)
            }
        }
    }

    private inner class TrackTripHandler {
        suspend operator fun invoke() {
            collectSafeForeground(flow = presenter.didTapTrackTrip()) { crn ->
                // The order history list (TripsView merges its Track Order taps in) holds no trips: its live order
                // opens as a tap on its row does.
                if (currState.canUseOrderHistory) {
                    // Returns after this lookup, so the trips path is never tried while history is
                    // in use. A crn absent from currentOrders does nothing.
                    currState.ordersHistory?.currentOrders?.find { it.crnNumber == crn }?.let { listener.didTapOrder(it) }
                    return@collectSafeForeground
                }
                // Only active and ended trips open. Any other TripOrder, or no match, is ignored.
                when (val trip = currState.trips?.find { it.crn == crn }) {
                    is TripOrder.ActiveTripOrder -> listener.didTapTrip(trip)
                    is TripOrder.ClosedTripOrder.EndedTripsOrder -> listener.didTapTrip(trip)
                    else -> Unit
                }
            }
        }
    }

    private inner class TripTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = presenter.didTapTrip(),
                block = { crn -> handleTripTap(crn) }
            )
        }

        private fun handleTripTap(crn: String?) {
            if (currState.canUseOrderHistory) {
                // Current, past and draft orders can be tapped here. Rebooking and pay-online search
                // past orders only.
                val order = currState.ordersHistory?.let { ordersHistory ->
                    (ordersHistory.pastOrders + ordersHistory.currentOrders + currState.draftOrders.orEmpty()).find { it.crnNumber == crn }
                } ?: return
                // findTripIndexByCrn spans current plus past orders only. A tapped draft order
                // therefore reports index -1. Example: current [X], past [Y, Z]: tapping Z gives
                // 2, and tapping a draft gives -1.
                val index = findTripIndexByCrn(crn)
                // Both analytics calls run in their own coroutines, so navigation through
                // didTapOrder is not delayed by them.
                launch {
                    analytics.trackOrderHistoryItemClicked(order.orderStatus, order.crnNumber, index)
                }
                launch {
                    analytics.trackOrderClicked(order, index, params.canShowCMPOrderScreen)
                }
                listener.didTapOrder(order)
            } else {
                // On the trips path, analytics is tracked synchronously before navigation. An
                // unknown crn returns before either happens.
                val trip = currState.trips?.find { it.crn == crn } ?: return
                analytics.trackTripClicked(trip)
                listener.didTapTrip(trip)
            }
        }
    }

    inner class PaginationHandler {
        suspend operator fun invoke() {
            // Scroll-triggered pagination is dropped while currState.paginating is true, but retry
            // taps bypass that filter. map { } turns scroll events into Unit so both streams merge
            // into one trigger.
            collectSafeForeground(
                flow = listOf(
                    presenter.didPaginate().filter { !currState.paginating }.map { },
                    presenter.didTapRetryPagination()
                ).merge(),
                block = { paginateTripsWithCaution() }
            )
        }

        /**
         * finally tracks completion even when paginate throws. A failure is logged and then
         * rethrown to the collector. Each event reads lastVisibleItemPosition at its own moment,
         * so the two values can differ if scrolling continued meanwhile.
         */
        internal suspend fun paginateTripsWithCaution() {
            analytics.trackPaginationInitiated(lastVisibleItemPosition = currState.lastVisibleItemPosition)
            try {
                orderHistory.paginate()
            } catch (ex: Exception) {
                analytics.logTripsFailure(ex)
                throw ex
            } finally {
                analytics.trackPaginationCompleted(lastVisibleItemPosition = currState.lastVisibleItemPosition)
            }
        }
    }

    private inner class TripsRepoHandler {
        /**
         * Not suspend: it launches the collection and returns immediately. This is why
         * didBecomeActive calls it without launch.
         */
        operator fun invoke() {
            launch {
                handleValueStream()
            }
        }

        private suspend fun handleValueStream() {
            // Every emission with non-null trips is recorded, including repeats, because there is
            // no distinctUntilChanged.
            params.tripsRepo.values.collect { tripsData ->
                tripsData.trips?.let { logSpotLiveOrders(it) }
            }
        }

        /**
         * Example: trips [Active A, Closed B, Active C] record (true, [A, C]). A list with no
         * active trips records (false, []).
         */
        private fun logSpotLiveOrders(trips: List<TripOrder>) {
            val liveSpotOrders = trips.filterIsInstance<TripOrder.ActiveTripOrder>().map { it.crn }
            analytics.recordLiveSpotOrders(liveSpotOrders.isNotEmpty(), liveSpotOrders)
        }
    }

    // Looks only in ordersHistory, current orders before past. Returns null when history is absent
    // or the crn is not found, even while the trips model is in use.
    internal fun maybeGetStatus(crn: String?): OrderStatus2? {
        return currState.ordersHistory?.let { ordersHistory ->
            (ordersHistory.currentOrders + ordersHistory.pastOrders).find { it.crnNumber == crn }?.orderStatus
        }
    }

    // Example under order history: current [X, Y] and past [Z] give Z index 2. Returns -1 when the
    // crn is missing or the list is null.
    internal fun findTripIndexByCrn(crn: String?): Int {
        return if (!currState.canUseOrderHistory) {
            currState.trips?.indexOfFirst { it.crn == crn } ?: -1
        } else {
            currState.ordersHistory?.let {
                (it.currentOrders + it.pastOrders).indexOfFirst { order -> order.crnNumber == crn }
            } ?: -1
        }
    }

    internal fun recordLastCompletelyVisibleItemIndexes() {
        // Sends the whole accumulated index list. Nothing here clears it.
        analytics.trackLastCompletelyVisibleItemsIndex(currState.lastCompletelyVisibleOrderIndexes)
    }

    private inner class PayOnlineTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = presenter.didTapPayOnline(),
                block = { crn ->
                    handlePayOnlineTap(crn, findTripIndexByCrn(crn))
                }
            )
        }

        /**
         * Analytics is sent first, even if no payable order is found afterwards.
         */
        private suspend fun handlePayOnlineTap(crn: String, index: Int) {
            analytics.trackPayOnlineClicked(
                crn = crn,
                pos = index,
                orderState = maybeGetStatus(crn)
            )

            when {
                !currState.canUseOrderHistory -> {
                    // as? yields null for any trip other than an ended one, and then no payment is
                    // attempted.
                    val selectedTrip = currState.trips?.firstOrNull { it.crn == crn } as? TripOrder.ClosedTripOrder.EndedTripsOrder
                    selectedTrip?.let {
                        attemptPaymentForTrip(
                            crn = it.crn,
                            amount = it.cashPayable,
                            useMuneemji = it.shouldCollectPaymentViaMuneemji
                        )
                    }
                }

                else -> {
                    // Only completed SpotOrders among past orders qualify. An order without
                    // totalAmount is skipped silently, with no failure toast.
                    currState.ordersHistory?.let { ordersHistory ->
                        ordersHistory.pastOrders
                            .filterIsInstance<SpotOrder>()
                            .filter { it.orderStatus == OrderStatus2.COMPLETED }
                            .firstOrNull { it.crnNumber == crn }
                            ?.let {
                                it.totalAmount?.let { totAmmountObj ->
                                    attemptPaymentForTrip(
                                        crn = it.crnNumber,
                                        amount = totAmmountObj.amountPayable,
                                        useMuneemji = it.muneemjiEnabled
                                    )
                                }
                            }
                    }
                }
            }
        }

        /**
         * Online payment being disabled is reported as a failure of whichever method the order
         * would have used. handleAmountRevisedException also re-enters here with the revised
         * amount.
         */
        private suspend fun attemptPaymentForTrip(crn: String, amount: Double, useMuneemji: Boolean) {
            if (!params.paymentConfigRepo.isOnlinePaymentEnabled()) {
                logger().error { "Online payment is not enabled" }
                handlePaymentFailureState(crn, if (useMuneemji) "muneemji" else "razorpay")
                return
            }
            if (useMuneemji) {
                attemptMuneemjiPayment(crn, amount)
            } else {
                attemptRazorpayPayment(crn, amount)
            }
        }

        /**
         * Availability is read from paymentAvailabilityRepo at call time. initiatePayment runs
         * under the loader, and its id is handed to collectPayment. Any exception thrown in this
         * block, including from initiatePayment, goes to handlePaymentException.
         */
        private suspend fun attemptMuneemjiPayment(crn: String, amount: Double) {
            try {
                if (!paymentAvailabilityRepo.value.isAvailable) {
                    logger().error { "Muneemji payment is not available" }
                    handlePaymentFailureState(crn, "muneemji")
                    return
                }
                analytics.trackPaymentAttempt(
                    crn = crn,
                    paymentType = "muneemji",
                    amount = amount.toString()
                )
                val paymentId = uiUtility.withLoader {
                    postTripPaymentRepo.initiatePayment(crn, amount)
                }
                // PaymentInitial counts as a failure. Only success refreshes history.
                when (paymentManager.collectPayment(paymentId, PaymentOrigin.PostTrip)) {
                    is PaymentResult.PaymentSuccess -> handleMuneemjiPaymentSuccess(crn)
                    PaymentResult.PaymentInitial -> handlePaymentFailureState(crn, "muneemji")
                }
            } catch (e: Exception) {
                handlePaymentException(crn, e)
            }
        }

        /**
         * Two steps: create the Razorpay order, then launch checkout. A Left at either step means
         * that step has already reported the failure, so nothing more happens here.
         */
        private suspend fun attemptRazorpayPayment(crn: String, amount: Double) {
            analytics.trackPaymentAttempt(
                crn = crn,
                paymentType = "razorpay",
                amount = amount.toString()
            )

            when (val orderPayment = createRazorpayOrder(crn, amount)) {
                is Either.Left -> Unit
                is Either.Right -> when (val payment = launchRazorpay(orderPayment.b)) {
                    is Either.Left -> Unit
                    is Either.Right -> updatePaymentSuccessState(payment.b)
                }
            }
        }

        /**
         * Transport failures show a generic toast. Server failures branch on the AmountEvent they
         * carry. Every failure path returns Left; success pairs the crn with the transaction
         * response for the launch step.
         */
        private suspend fun createRazorpayOrder(crn: String, amount: Double): Either<Unit, RazorpayLaunchData> {
            return when (val result = razorpayOrderPayment.createOrderTransaction(crn, amount, ScreenName.Orders.screenName)) {
                is Either.Left -> {
                    when (val failure = result.a) {
                        is NetworkResult.IoFailure, is NetworkResult.ThrowableFailure -> handleShowToastAndFail(crn)
                        is NetworkResult.ServerFailure -> when (val exception = failure.exception) {
                            is AmountEvent.RazorpayOrderFailed -> handleRazorpayOrderCreationException(exception.orderDetails)
                            is AmountEvent.AmountRevised -> handleAmountRevisedException(exception.orderDetails)
                            is AmountEvent.AmountSettled -> handleAmountSettled(exception.orderDetails)
                            // Sets the failure flag without any toast or order update.
                            AmountEvent.AmountUnchanged -> reducer.updatePaymentFailure(crn = crn, hit = true)
                        }
                    }
                    Unit.left()
                }
                is Either.Right -> RazorpayLaunchData(crn = crn, response = result.b).right()
            }
        }

        /**
         * orThrow turns an outer failure into an exception, which the catch records as a Razorpay
         * failure. The Left then carries whatever updatePaymentFailure returns, which is why the
         * left type is Any.
         */
        private suspend fun launchRazorpay(data: RazorpayLaunchData): Either<Any, EndedOrderDetailsAM> {
            return try {
                val result = razorpayOrderPayment.launchRazorpay(data.response).orThrow()
                handleRazorpayPaymentResult(data.crn, result)
            } catch (e: Exception) {
                analytics.trackPaymentFailure(data.crn, "razorpay")
                reducer.updatePaymentFailure(crn = data.crn, hit = true).left()
            }
        }

        /**
         * A SimpleApiException shows its own message and sets the failure flag. Any other
         * exception shows the generic failure text and is rethrown to the collector, without
         * setting the flag.
         */
        private suspend fun handlePaymentException(crn: String, exception: Exception) {
            analytics.trackPaymentFailure(
                crn = crn,
                paymentType = "muneemji"
            )
            if (exception is SimpleApiException) {
                resultToast.showFailure(message = exception.message)
                reducer.updatePaymentFailure(crn = crn, hit = true)
            } else {
                resultToast.showFailure(
                    message = vmMapper.stringProvider.getString(OrderStrings.paymentFailure)
                )
                throw exception
            }
        }

        /**
         * Sets the flag before asking. If fareRevisedAlert returns false, the flow stops there.
         * Otherwise the stored order is replaced and payment is retried with the revised amount.
         * The retry may switch methods, because shouldCollectPaymentViaMuneemji is taken from the
         * revised order.
         */
        private suspend fun handleAmountRevisedException(order: EndedOrderDetailsAM) {
            reducer.updatePaymentFailure(crn = order.order.crnNumber, hit = true)

            val fareStateVm = fareRevisedVMMapper.map(order.order, appLanguageRepo.values)

            if (!fareRevisedAlert(fareStateVm)) return

            updateOrder(order)
            val selectedTrip = order.order.toDM(order.vehicle, order.businessCustomer, null)
            attemptPaymentForTrip(
                selectedTrip.crn,
                selectedTrip.cashPayable,
                selectedTrip.shouldCollectPaymentViaMuneemji
            )
        }

        /**
         * A settled amount clears the flag and updates the stored order. No payment is attempted.
         */
        private suspend fun handleAmountSettled(order: EndedOrderDetailsAM) {
            reducer.updatePaymentFailure(crn = order.order.crnNumber, hit = false)
            updateOrder(order)
        }

        /**
         * Order: success analytics, success toast, a history refresh under the loader, and only
         * then clearing the flag.
         */
        private suspend fun handleMuneemjiPaymentSuccess(crn: String) {
            analytics.trackPaymentSuccess(
                crn = crn,
                paymentType = "muneemji"
            )
            showPaymentResult(success = true)
            uiUtility.withLoader { orderHistory.refresh() }
            reducer.updatePaymentFailure(crn = crn, hit = false)
        }

        private fun showPaymentResult(success: Boolean) {
            if (success) {
                resultToast.showSuccess(vmMapper.stringProvider.getString(OrderStrings.paymentSuccess))
            } else {
                resultToast.showFailure(vmMapper.stringProvider.getString(OrderStrings.paymentFailure))
            }
        }

        /**
         * Used for disabled or unavailable payment and for Muneemji PaymentInitial: analytics,
         * failure toast, then the flag.
         */
        private suspend fun handlePaymentFailureState(crn: String, paymentMethod: String) {
            analytics.trackPaymentFailure(crn, paymentMethod)
            showPaymentResult(success = false)
            reducer.updatePaymentFailure(crn = crn, hit = true)
        }

        /**
         * Shows the generic error toast and sets the flag. It sends no failure analytics, so
         * callers that need it send it themselves.
         */
        private suspend fun handleShowToastAndFail(crn: String) {
            uiUtility.showToast(vmMapper.somethingWentWrongMsg)
            reducer.updatePaymentFailure(crn = crn, hit = true)
        }

        private suspend fun handleRazorpayPaymentResult(
            crn: String,
            result: Either<NetworkResult<OrderPaymentStatus>, OrderPaymentResponse2>
        ): Either<Unit, EndedOrderDetailsAM> {
            // Every Left is first tracked as a Razorpay failure. A Right yields the updated order
            // details for updatePaymentSuccessState.
            return when (result) {
                is Either.Left -> {
                    analytics.trackPaymentFailure(crn, "razorpay")
                    when (val failure = result.a) {
                        is NetworkResult.IoFailure, is NetworkResult.ThrowableFailure -> handleShowToastAndFail(crn)
                        is NetworkResult.ServerFailure -> when (failure.exception) {
                            // Pending or processing leaves the failure flag untouched. All other
                            // outcomes here set it.
                            OrderPaymentStatus.PaymentCompleted,
                            OrderPaymentStatus.PaymentRefunded,
                            OrderPaymentStatus.PaymentDeclined,
                            OrderPaymentStatus.PaymentExpired -> reducer.updatePaymentFailure(crn = crn, hit = true)
                            OrderPaymentStatus.PaymentPending,
                            OrderPaymentStatus.PaymentProcessing -> Unit
                        }
                    }
                    Unit.left()
                }
                is Either.Right -> result.b.orderDetails.right()
            }
        }

        /**
         * The server's order details replace the stored order after the flag is set.
         */
        private suspend fun handleRazorpayOrderCreationException(order: EndedOrderDetailsAM) {
            reducer.updatePaymentFailure(crn = order.order.crnNumber, hit = true)
            updateOrder(order)
        }

        private suspend fun updatePaymentSuccessState(order: EndedOrderDetailsAM) {
            analytics.trackPaymentSuccess(order.order.crnNumber, "razorpay")
            reducer.updatePaymentFailure(crn = order.order.crnNumber, hit = false)
            updateOrder(order)
        }

        /**
         * Rewraps the order, vehicle and business customer into a TripDetailResponse for
         * orderHistory.
         */
        private suspend fun updateOrder(order: EndedOrderDetailsAM) {
            orderHistory.updateOrder(TripDetailResponse(order.order, order.vehicle, order.businessCustomer))
        }
    }

    // Carries the crn alongside the transaction response from order creation to the launch step.
    private data class RazorpayLaunchData(val crn: String, val response: TransactionResponse)

    private inner class RetryHandler {

        suspend operator fun invoke() {
            // Retry taps are throttled exponentially, using the configuration supplied by the
            // throttle provider.
            collectSafeForeground(
                flow = presenter.didTapRetry().exponentialThrottle { getExponentialThrottleConfig() }
            ) {
                refreshTrips()
            }
        }

    }

    // Clears paginating before refreshing. Otherwise a refresh made mid-pagination would leave
    // scroll-triggered pagination blocked by PaginationHandler's filter.
    suspend fun refreshTrips() {
        reducer.updatePaginating(false)
        refreshTripsWithCaution()
    }

    // Logs the failure and rethrows, so the calling coroutine still sees the error.
    private suspend fun refreshTripsWithCaution() {
        try {
            orderHistory.refresh()
        } catch (ex: Exception) {
            analytics.logTripsFailure(ex)
            throw ex
        }
    }

    // Example: a history with 3 past and 2 current orders gives 5. A null history or null trips
    // gives 0. Draft orders are not counted.
    private fun trackOrdersLoaded() {
        val ordersCount = if (currState.canUseOrderHistory) {
            currState.ordersHistory?.let { it.pastOrders.size + it.currentOrders.size } ?: 0
        } else {
            currState.trips?.size ?: 0
        }
        val canShowCMPOrderScreen = params.canShowCMPOrderScreen
        analytics.trackOrdersLoaded(orderCount = ordersCount, isDesignSystemPowered = canShowCMPOrderScreen)
    }

    override fun willResignActive() {
        // Scroll depth is sent only while the connection state is LIVE and the list has moved off
        // position 0.
        if (currState.status == ConnectionState.LIVE && currState.lastVisibleItemPosition != 0) {
            analytics.trackScrolling(currState.lastVisibleItemPosition)
        }
        analytics.trackLastCompletelyVisibleItemsIndex(currState.lastCompletelyVisibleOrderIndexes)
        // Counts are flushed before presenter and super resign, while currState is still readable.
        flushScrollDirectionCounts()
        presenter.willResignActive()
        super.willResignActive()
    }

    private inner class ScrollHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                flow = presenter.onScroll()
            ) { scrollState ->
                when (scrollState) {
                    // IDLE changes neither counter.
                    ScrollState.SCROLL_UP -> scrollDirectionUpCount++
                    ScrollState.SCROLL_DOWN -> scrollDirectionDownCount++
                    ScrollState.IDLE -> Unit
                }
            }
        }
    }

    private inner class LastCompletelyVisibleItemHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = presenter.lastCompletelyVisibleItemPositionChanges().distinctUntilChanged()
            ) {
                // Each new distinct emission is added to the recorded indexes, and nothing removes
                // them. distinctUntilChanged compares only neighbours, so a position seen again
                // later is added again.
                reduce {
                    currState.copy(
                        lastCompletelyVisibleOrderIndexes = currState.lastCompletelyVisibleOrderIndexes + it
                    )
                }
            }
        }
    }

    private inner class LastVisibleItemHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = presenter.lasVisibleItemPositionChanges().distinctUntilChanged()
            ) {
                // Only the latest position is kept. Pagination analytics and willResignActive read
                // it.
                reduce {
                    currState.copy(
                        lastVisibleItemPosition = it
                    )
                }
            }
        }
    }

    private inner class UnhandledNotificationsHandler {
        suspend operator fun invoke() {
            // There is no de-duplication. Each emitted batch is handled in order, one notification
            // at a time.
            unhandledNotificationsProvider.notificationStream.collect {
                it.forEach { notification -> handleOrderNotification(notification) }
            }
        }

        private suspend fun handleOrderNotification(notification: OrderNotification) {
            when (notification.status) {
                // A fare update is dismissed and then refreshes only that order in tripsRepo.
                // Other statuses are neither dismissed nor acted on here.
                OrderNotification.OrderStatus2.fare_update -> {
                    unhandledNotificationsProvider.dismiss(setOf(notification))
                    params.tripsRepo.refresh(notification.orderId)
                }
                else -> Unit
            }
        }
    }

    fun flushScrollDirectionCounts() {
        // If no completely visible index has been recorded, nothing is sent and the counters keep
        // accumulating. Example: up 3, down 1 and indexes [2, 5, 4] send (3, 1, 5), then both
        // counters return to 0.
        currState.lastCompletelyVisibleOrderIndexes.maxOrNull()?.let {
            analytics.trackScrollDirectionCounts(scrollDirectionUpCount, scrollDirectionDownCount, it)
            scrollDirectionUpCount = 0
            scrollDirectionDownCount = 0
        }
    }
}
