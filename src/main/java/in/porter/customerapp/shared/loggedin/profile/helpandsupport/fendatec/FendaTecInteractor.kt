/*
 * Drives a previous-orders support screen: on activation it loads the customer's orders, keeps
 * only those created within the last 90 calendar days, and hands them to the reducer, whose state
 * the base interactor maps to view models for the presenter. The initial load and listeners for
 * the presenter's back, report-issue and pagination streams run as separate coroutines. A
 * report-issue tap finds the order in the current state by CRN, logs it, asks the support handler
 * what to do and, when given a support URL, attaches a web view through the router. The router
 * must be assigned before such a tap resolves, and both dismissal and back on the web view detach
 * it again.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec

import app.duration2.DateTimeUtils
import app.duration2.Duration2
import app.environment3.generateUUID
import app.flux.InteractorCoroutineExceptionHandler
import app.helpsupport.FendaTecState
import app.helpsupport.FendaTecStore
import app.orders.FendaTecVM
import app.orders.OrdersListView
import app.orders.FendaTecMapper
import app.screens.ScreenRoute
import app.screens.SupportHandler
import app.screens.SupportResult
import app.screens.SupportType
import app.telvelio.BackTapListener
import app.telvelio.FendaTecLogger
import app.telvelio.FendaTecParams
import app.telvelio.TelvelioWebViewHost
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.serialization3.toBrarerixVertical
import services.OrderUnificationApiService
import app.ui.res.CrashExceptionHandler
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderUnificationApiRequest
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderUnificationApiResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import order.OrderState
import landania.ViewModelDispatchers

class FendaTecInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: FendaTecStore,
    vmMapper: FendaTecMapper,
    private val presenter: OrdersListView,
    private val listener: BackTapListener,
    private val params: FendaTecParams,
    private val apiService: OrderUnificationApiService,
    private val supportRequested: SupportHandler,
    private val analytics: FendaTecLogger
) : BaseStateVMInteractor<FendaTecParams, FendaTecState, FendaTecVM>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params
    ) {

    /**
     * Assigned from outside after construction; reading it before assignment throws
     * UninitializedPropertyAccessException, which here would surface inside the coroutine launched
     * by onSupportPageRequest or by the web view listener.
     */
    lateinit var router: TelvelioWebViewHost

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine, so the initial fetch does not hold back the tap and
        // pagination listeners.
        launch { InitHandler().invoke() }
        launch { BackTapHandler().invoke() }
        launch { ReportIssueTapHandler().invoke() }
        launch { PaginationHandler().invoke() }
    }

    private inner class InitHandler {
        suspend operator fun invoke() {
            analytics.logPreviousOrdersScreenViewed()
            val orderListingRequest = OrderUnificationApiRequest(
                authToken = params.authToken,
                mobile = params.mobile
            )
            // A thrown fetch becomes null here, so the error state is set instead of the exception
            // escaping; because the result is then null, the empty-list check below also runs.
            val ordersResponse: OrderUnificationApiResponse? = runCatching {
                apiService.fetchOrdersPaginated(orderListingRequest, params.customerUuid)
            }.onFailure {
                reducer.updateError()
                CrashExceptionHandler(it)
            }.getOrNull()
            val orders = ordersResponse?.orders ?: emptyList()
            // Both a failed call and a successful response with no orders end in the error state
            // without storing anything.
            if (orders.isEmpty()) {
                reducer.updateError()
                return
            }
            // Filtering comes after the emptiness check, so a response whose orders are all older
            // than the cut-off stores an empty list rather than showing the error state.
            val filteredOrders = orders.filter { order -> order.isWithin90Days() }
            reducer.updateOrders(filteredOrders)
        }
    }

    private inner class PaginationHandler {
        suspend operator fun invoke() {
            presenter
                .didPaginate()
                .collectSafeForeground {
                    // Logs -1 when no orders have been stored yet.
                    analytics.logPreviousOrderPaginationStarted(currState.orders?.size ?: -1)
                    val orderListingRequest = OrderUnificationApiRequest(
                        authToken = params.authToken,
                        mobile = params.mobile
                    )
                    // Sends the same request as the initial load, without the runCatching wrapper
                    // used there; an empty page leaves state untouched and skips the completion
                    // log.
                    apiService
                        .fetchOrdersPaginated(orderListingRequest, params.customerUuid)
                        .orders
                        .takeIf { it.isNotEmpty() }
                        ?.let { orders ->
                            val filteredOrders = orders.filter { order ->
                                order.isWithin90Days()
                            }
                            reducer.updateOrders(filteredOrders)
                            // Reads currState after updateOrders, so the logged count is whatever
                            // the reducer produced from this page.
                            analytics.logPreviousOrderPaginationCompleted(
                                currState.orders?.size ?: -1
                            )
                        }
                }
        }
    }

    private inner class BackTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapBack()
                .collectSafeForeground {
                    analytics.logBackTap()
                    listener.onBackTap()
                }
        }
    }

    private inner class ReportIssueTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapReportIssueOrder()
                .collectSafeForeground { crn ->
                    val clickID = "${params.mobile}_${generateUUID()}"
                    // A CRN missing from the current list makes error() throw
                    // IllegalStateException, ending the handling of this tap before anything is
                    // logged.
                    val order =
                        currState.orders
                            ?.firstOrNull { it.orderCrn == crn }
                            ?: error("order not found")
                    val vertical = order.toBrarerixVertical()
                    // The index passed is the tapped order's position in the current list.
                    analytics.logOrderTap(
                        clickID,
                        order,
                        vertical,
                        currState.orders?.indexOf(order) ?: -1
                    )
                    // Only LoadSupportPage leads anywhere; every other result is ignored.
                    when (
                        val result =
                            supportRequested.handle(
                                SupportType.Order(
                                    crn = crn,
                                    vertical = vertical,
                                    clickId = clickID,
                                    source = ScreenRoute.PreviousOrdersScreen
                                )
                            )
                    ) {
                        is SupportResult.LoadSupportPage -> onSupportPageRequest(result.supportUrl)
                        else -> {
                        } // do nothing
                    }
                }
        }
    }

    /**
     * Builds the web view params with no title and an empty no-order payload, then attaches in a
     * new coroutine, so this function returns before the web view is shown.
     */
    private fun onSupportPageRequest(url: String) {
        val telvelioWebViewParams = TelvelioWebViewParams(
            title = null,
            url = url,
            customerName = params.customerName,
            customerMobile = params.mobile,
            telvelioData = OrderState.NoOrder.empty
        )
        launch {
            router.attachTelvelioWebView(
                telvelioWebViewParams,
                TelvelioWebViewListenerImpl()
            )
        }
    }

    /**
     * Both callbacks detach the web view in the same way, each in a new coroutine on this
     * interactor.
     */
    internal inner class TelvelioWebViewListenerImpl : BackDismissListener {
        override fun onDismiss() {
            launch {
                router.detachTelvelioWebView()
            }
        }

        override fun onBackTap() {
            launch {
                router.detachTelvelioWebView()
            }
        }
    }

    // Compares calendar dates only, so an order from any time on the cut-off day still counts.
    fun Order.isWithin90Days(): Boolean {
        // Example: if now is 15:00 on day D, the cut-off is the start of day D−90, so an order
        // created at 00:05 on D−90 has the same day start and is kept, while one from 23:59 on
        // D−91 is dropped.
        val timeZoneUtc = DateTimeUtils.fromUnix(this.orderCreatedAt)
        return timeZoneUtc.dateDayStart >=
            DateTimeUtils.now().minus(Duration2(ValreRexInteractor.DAYS_90.milliseconds)).dateDayStart
    }
}
