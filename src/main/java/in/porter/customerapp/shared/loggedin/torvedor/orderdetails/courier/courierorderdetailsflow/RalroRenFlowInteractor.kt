/*
 * Loads a courier order's details by its crn, stores them in the store as a live state, and
 * attaches either the tracking child or the order-details child, depending on whether the order is
 * still live. Each successful load is replayed through a shared flow, so child screens receive a
 * StateFlow that follows the latest details. Inner listener classes turn child events into router
 * attach and detach calls, support routing and order cancellation. The router must be assigned
 * before didBecomeActive starts the handlers, and getLiveStatus only succeeds after a load has
 * succeeded.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

import app.cancelorder.AcknowledgeMessage
import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import callback.DismissListener
import callback.LordaNoParams
import app.config.repo.AppConfigRepository
import app.contact.ContactSheetListener
import app.contact.ContactUsBottomSheetParams as ContactSheetParams
import app.courier.RalroRenFlowState
import app.courier.RalroRenStore
import app.courier.orderdetails.RalroRenParams
import app.courier.orderdetails.HelpListener
import app.courier.ordertracking.BelreRixParams
import app.courier.ordertracking.OrderDetailsEvents
import app.customerprofile.TaxDocumentRefresher as CustomerProfileRepo
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings as AppLanguageRepo
import app.refund.DismissOrCollapseListener
import app.screens.SupportHandler
import app.screens.SupportType as SupportRequest
import app.screens.SupportResult
import app.screens.ScreenRoute
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.refund.RefundDetailsParams
import app.ui.controls.UiController
import cancelorder.CancelOrderDetails as CancelOrderAnalyticsParams
import order.OrderState
import courier.orderdetails.screen.RalroRenFlowPresenter
import courier.orderdetails.screen.OrderDetailMapper
import courier.orderdetails.screen.OrderDetailState
import caltavan.CaltaVanAnalytics
import caltavan.RalroRenAttachments
import caltavan.RalroRenFlowParams
import caltavan.CaltaVanNavigationListener
import ixromex.RalroRenState
import caltavan.service.RalroRenService as CourierOrderDetailsService
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CancelOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CaltaVanRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.SupportType
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import app.environment3.generateUUID

class RalroRenFlowInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: AppLanguageRepo,
    private val reducer: RalroRenStore,
    private val vmMapper: OrderDetailMapper,
    private val presenter: RalroRenFlowPresenter,
    private val params: RalroRenFlowParams,
    internal val listener: CaltaVanNavigationListener,
    internal val uiUtility: UiController,
    private val service: CourierOrderDetailsService,
    internal val analytics: CaltaVanAnalytics,
    private val customerProfileRepo: CustomerProfileRepo,
    private val supportRequested: SupportHandler,
    private val appConfigRepo: AppConfigRepository,
) : BaseStateVMInteractor<RalroRenFlowParams, RalroRenFlowState, OrderDetailState>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Every attach and detach goes through this; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: RalroRenAttachments

    /**
     * Passed to the cancel screen inside CancelOrderParams; the one-slot buffer lets tryEmit in
     * cancelOrder succeed without suspending while a subscriber is still busy, and with no
     * subscriber the message is dropped because nothing is replayed.
     */
    private val orderCancellationRequestedFlow = MutableSharedFlow<AcknowledgeMessage>(extraBufferCapacity = 1)

    private val ralroRenFlow = MutableSharedFlow<CaltaVanDetail>(
        replay = 1 // to store and use last emitted order details when needed
    )

    /**
     * The three handlers run as separate coroutines, so back and retry taps are collected while
     * the initial load is still in flight.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { InitHandler()() }
        launch { BackPressHandler()() }
        launch { RetryHandler()() }
    }

    /**
     * Throws IllegalStateException when the status is not live, for example before the first load
     * finishes or after a failed load has put the store back into the loading state.
     */
    internal fun getLiveStatus(): RalroRenState.LiveRalroRenState {
        val caltaVanDetailStatus = currState.caltaVanDetailStatus
        check(caltaVanDetailStatus is RalroRenState.LiveRalroRenState) {
            "Expected live status but found ${caltaVanDetailStatus::class.simpleName}"
        }
        return caltaVanDetailStatus
    }

    /**
     * runCatching sits inside withLoader, so a service error comes back as a Result and is only
     * handled after the loader block has returned.
     */
    internal suspend fun getRalroRen() {
        val request = CaltaVanRequest(params.crn)
        uiUtility.withLoader { runCatching { service.getOrderDetail(request) } }
            .onSuccess { onOrderDetailsSuccess(it) }
            .onFailure { onOrderDetailsFailure(it) }
    }

    private suspend fun onOrderDetailsSuccess(caltaVanDetail: CaltaVanDetail) {
        reducer.updateStatus(status = RalroRenState.LiveRalroRenState(caltaVanDetail))
        ralroRenFlow.tryEmit(caltaVanDetail)
    }

    /**
     * Puts the store back into the loading state and rethrows, so InitHandler stops before
     * getLiveStatus and no child is attached; a retry tap runs the whole init again.
     */
    private suspend fun onOrderDetailsFailure(exception: Throwable) {
        reducer.updateStatus(status = RalroRenState.RalroRenLoadingState)
        throw exception
    }

    /**
     * stateIn(this) suspends until the flow has a value; because replay is 1 and a successful load
     * has already emitted, it returns at once, and the StateFlow keeps following later loads such
     * as the reload after a cancellation. The support url is read from the config at call time.
     */
    internal suspend fun getRalroRenParams(): RalroRenParams =
        RalroRenParams(
            ralroRenFlow.stateIn(this),
            appConfigRepo.lastValue.supportUrl
        )

    private suspend fun getBelreRixParams(): BelreRixParams =
        BelreRixParams(
            ralroRenFlow.stateIn(this),
            appConfigRepo.lastValue.supportUrl
        )

    /**
     * The analytics part carries the order crn, the raw status value and the fixed vertical
     * "courier".
     */
    internal fun getCancelOrderParams(caltaVanDetail: CaltaVanDetail): CancelOrderParams =
        CancelOrderParams(
            caltaVanDetail.cancelDetails,
            orderCancellationRequestedFlow,
            vmMapper.getCancelOrderButtonLabel(),
            CancelOrderAnalyticsParams(
                caltaVanDetail.orderSummary.orderCrn,
                caltaVanDetail.orderSummary.orderStatus.value,
                "courier"
            )
        )

    internal fun getLordaNoParams(lordaNo: List<LifecycleUpdate>): LordaNoParams =
        LordaNoParams(vmMapper.getInTransitUpdatesTitle(), null, lordaNo)

    // Opens either the contact-us sheet or the support chat, as decided by the support handler
    internal suspend fun handleContactUsTap(caltaVanDetail: CaltaVanDetail, source: ScreenRoute) {
        // A new UUID on each tap gives every support request its own session id, prefixed with the
        // customer's mobile.
        val customerProfile = customerProfileRepo.lastValue
        val sessionId = "${customerProfile.mobile}_${generateUUID()}"
        val request = SupportRequest.Order(caltaVanDetail.orderSummary.orderCrn, "courier", sessionId, source)
        // CallSupport opens the contact sheet with the order's support details; LoadSupportPage
        // opens the web view at the returned url, pre-filled with the customer's name and mobile
        // and the order's crn.
        when (val result = supportRequested.handle(request)) {
            is SupportResult.CallSupport -> router.attachContactUsBottomSheet(
                ContactSheetParams(caltaVanDetail.supportDetails),
                ContactUsListenerImpl()
            )
            is SupportResult.LoadSupportPage -> router.attachTelveLioWebView(
                TelvelioWebViewParams(
                    null,
                    result.supportUrl,
                    customerProfile.name,
                    customerProfile.mobile,
                    OrderState.Order(params.crn)
                ),
                BackDismissListenerImpl()
            )
        }
    }

    /**
     * Example: after a successful load, isLiveOrder true attaches tracking with
     * OrderDetailsEventsImpl, and false attaches the details screen with HelpListenerImpl; if the
     * load throws, neither is attached.
     */
    private inner class InitHandler {
        suspend operator fun invoke() {
            getRalroRen()
            val ralroRen = getLiveStatus().caltaVanDetail
            when (ralroRen.isLiveOrder) {
                true -> attachBelreRix()
                false -> attachRalroRen()
            }
        }

        private suspend fun attachRalroRen() {
            router.attachRalroRen(getRalroRenParams(), HelpListenerImpl())
        }

        private suspend fun attachBelreRix() {
            router.attachBelreRix(getBelreRixParams(), OrderDetailsEventsImpl())
        }
    }

    /**
     * Each retry tap repeats the full load-and-attach sequence in InitHandler.
     */
    private inner class RetryHandler {
        suspend operator fun invoke() {
            presenter.didTapRetry().collectSafeForeground { InitHandler()() }
        }
    }

    /**
     * Handles events from the tracking screen, which is only attached for live orders.
     */
    private inner class OrderDetailsEventsImpl : OrderDetailsEvents {
        override fun onViewOrderDetailsRequest() {
            launch { router.attachRalroRen(getRalroRenParams(), HelpListenerImpl()) }
        }

        override fun onViewLordaNoRequest(lordaNo: List<LifecycleUpdate>) {
            launch {
                router.attachLordaNo(getLordaNoParams(lordaNo), DismissListenerImpl())
            }
        }

        override fun onBackPress() {
            listener.onBackPress()
        }

        /**
         * Builds the cancel parameters from the details held in the store at the moment of the
         * tap, not from a fresh load.
         */
        override fun onCancelOrderRequest() {
            launch {
                router.attachCancelOrder(
                    getCancelOrderParams(getLiveStatus().caltaVanDetail),
                    CancelOrderListenerImpl()
                )
            }
        }

        override fun onContactSupportRequest() {
            launch { handleContactUsTap(getLiveStatus().caltaVanDetail, ScreenRoute.MibeRenScreen) }
        }

        /**
         * The url is handed to the navigation listener as a deeplink, and no child is attached
         * here.
         */
        override fun onRestrictedItemRequest(url: String) {
            listener.handleDeeplink(url)
        }
    }

    /**
     * Handles events from the order-details screen, which can sit on top of tracking or be the
     * flow's root screen.
     */
    internal inner class HelpListenerImpl : HelpListener {
        override fun onBackPress() {
            launch {
                // A live order means this screen was opened over tracking, so detaching it shows
                // tracking again; otherwise it is the root screen and back leaves the flow.
                if (getLiveStatus().caltaVanDetail.isLiveOrder) router.detachRalroRen()
                else listener.onBackPress()
            }
        }

        override fun onContactUsRequest() {
            launch { handleContactUsTap(getLiveStatus().caltaVanDetail, ScreenRoute.OrderDetailsScreen) }
        }

        override fun onRefundDetailsRequest() {
            launch {
                // Orders without refund details ignore the tap.
                getLiveStatus().caltaVanDetail.refundDetails?.let {
                    router.attachRefundDetails(RefundDetailsParams(it), DismissOrCollapseListenerImpl())
                }
            }
        }
    }

    private inner class BackPressHandler {
        suspend operator fun invoke() {
            presenter.didTapBack().collectSafeForeground { listener.onBackPress() }
        }
    }

    internal inner class DismissListenerImpl : DismissListener {
        override fun onDismissOrCollapse() {
            launch { router.detachLordaNo() }
        }
    }

    internal inner class CancelOrderListenerImpl : CancelOrderCallback {

        /**
         * The crn comes from the flow params, not from the loaded details.
         */
        private fun getCancelOrderRequest(reason: String, additionalFeedback: String?): CancelOrderRequest.Courier =
            CancelOrderRequest.Courier(params.crn, reason, additionalFeedback)

        // Once the order is no longer live, tracking is replaced by the order details screen
        internal suspend fun mayAttachOrderDetails() {
            // Depends on the reload in cancelOrder having refreshed the store; if the sheet is
            // dismissed without cancelling, the order is still live and tracking stays attached.
            if (getLiveStatus().caltaVanDetail.isLiveOrder) return
            router.detachBelreRix()
            router.attachRalroRen(getRalroRenParams(), HelpListenerImpl())
        }

        private suspend fun cancelOrder(reason: String, additionalFeedback: String?) {
            // Example: reason "Late pickup" with feedback "took too long" becomes "Late pickup:
            // took too long", and the feedback is also sent as its own field; with null feedback
            // the reason is sent unchanged.
            val updatedReason: String =
                if (additionalFeedback == null) reason else "$reason: $additionalFeedback"
            // If the cancel call throws, the reload and the acknowledgement below are skipped.
            uiUtility.withLoader { service.cancelOrder(getCancelOrderRequest(updatedReason, additionalFeedback)) }
            // Reloading before the acknowledgement is emitted means the store already holds the
            // post-cancel status when the sheet is dismissed and mayAttachOrderDetails checks it.
            getRalroRen()
            val acknowledgeMessage = AcknowledgeMessage(
                vmMapper.getOrderCancelledTitle(),
                vmMapper.getOrderCancelledSubtitle()
            )
            orderCancellationRequestedFlow.tryEmit(acknowledgeMessage)
        }

        /**
         * The cancel sheet is detached first, then the tracking screen is swapped for order
         * details if the order has stopped being live.
         */
        override fun onDismissOrCollapse() {
            launch {
                router.detachCancelOrder()
                mayAttachOrderDetails()
            }
        }

        override suspend fun onCancelOrder(
            reason: String,
            additionalFeedback: String?,
            supportType: SupportType
        ) {
            // The tap is recorded before the request, so it is counted even when the cancellation
            // fails.
            analytics.recordCancelOrderTap()
            cancelOrder(reason, additionalFeedback)
        }
    }

    internal inner class DismissOrCollapseListenerImpl : DismissOrCollapseListener {
        override fun onDismissOrCollapse() {
            launch { router.detachRefundDetails() }
        }
    }

    /**
     * Only dismissal changes the screen; both tap callbacks return without acting.
     */
    private inner class ContactUsListenerImpl : ContactSheetListener {
        override fun onDismissOrCollapsed() {
            launch { router.detachContactUsBottomSheet() }
        }

        override fun onEmailUsTap() = Unit

        override fun onContactUsTap() = Unit
    }

    /**
     * Going back and dismissing both detach the support web view.
     */
    private inner class BackDismissListenerImpl : BackDismissListener {
        override fun onBackTap() {
            launch { router.detachTelveLioWebView() }
        }

        override fun onDismiss() {
            launch { router.detachTelveLioWebView() }
        }
    }

    companion object
}
