/*
 * Loads one order by its crn and drives its details screen by reacting to taps. When the screen
 * becomes active, one coroutine is started per tap flow from the presenter, plus one for the
 * dismiss flow in params. Handlers read the order from the reducer's state through currPnmStatus,
 * so taps made before a successful load do nothing. refreshOrderDetails is the shared load: it
 * writes Live or Idle to the reducer and picks the analytics tracker by order kind. Payment,
 * cancel, modify, address and packing actions call it again afterwards. Sub-screens are attached
 * through router, and the listeners passed to router detach their own screen.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.LocationInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CancelOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.ModifyOrderRequest
import app.ui.refresh.ModifyOrderParams
import app.ui.refresh.RefreshListener
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PnmOrderDetailsRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PaymentDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmAddOnServices
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderLifecycle
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderTracking
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.alertdialog.AlertDialogParams
import app.alertdialog.DialogCallback
import app.alertdialog.DialogPresenter
import app.cancelorder.AcknowledgeMessage
import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import app.completeaddress.AddressConfirmListener
import app.completeaddress.CompleteAddressParams
import app.contact.ContactSheetListener
import app.contact.ContactUsBottomSheetParams
import app.customer.CustomerProfile
import app.customerprofile.TaxDocumentRefresher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.order2.PnmOrderDetailsListener
import app.order2.PnmOrderDetailsParams
import app.order2.PnmOrderDetailsSectionAttacher
import app.orderdetail.analytics.OrderAnalyticsTracker
import app.orderdetail.analytics.OrderDetailsAnalyticsTracker
import app.orderdetail.analytics.PackagingOrderDetailAnalytics
import app.orderdetail.analytics.SpotOrderDetailAnalytics
import app.orderstate.PnmOrderDetailsMapper
import app.orderstate.PnmOrderDetailsPresenter
import app.orderstate.ScreenState
import app.payments3.PaymentSdkApi
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.pnm.state.PnmOrderDetailsState
import app.pnm.state.PnmOrderDetailsStateReducer
import app.screens.ScreenRoute
import app.screens.SupportHandler
import app.screens.SupportResult
import app.screens.SupportType
import app.seltatia.OtherItemsListener
import app.seltatia.SeltaTiaParams
import app.torvedor.pnm.PnmTrackingState
import app.torvedor.pnm.toType
import app.ui.controls.UiController
import callback.DismissListener
import callback.LordaNoParams
import cancelorder.CancelOrderDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.SupportType as CancelSupportType
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.CompleteAddressRequest
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import order.OrderState
import orderlifecycle.toLordaNo
import orders.PnmOrderRepository
import payment4.PaymentResult
import telephony.CallPhone
import app.environment3.generateUUID

/**
 * Drives the order details screen for three order kinds: RalvaTix, Pnm and VehicleLabour. Every
 * tap stream is collected by its own handler, and most actions read the order from the current
 * state, so they only act after a successful load.
 */
class PnmOrderDetailsInteractor constructor(
    stateDispatcher: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val presenter: PnmOrderDetailsPresenter,
    private val reducer: PnmOrderDetailsStateReducer,
    internal val params: PnmOrderDetailsParams,
    internal val listener: PnmOrderDetailsListener,
    private val stateMapper: PnmOrderDetailsMapper,
    locale: LocaleSettings,
    internal val uiUtility: UiController,
    internal val pnmOrderDetailsService: PnmOrderRepository,
    private val callPhone: CallPhone,
    private val paymentManager: PaymentSdkApi,
    private val eventPublisher: AnalyticsEventPublisher,
    private val supportHandler: SupportHandler,
    private val outstandingDuesRepository: TaxDocumentRefresher,
    internal val alertDialog: DialogPresenter,
    private val eventRecorder: EventRecorder,
) : BaseStateVMInteractor<PnmOrderDetailsParams, PnmOrderDetailsState, ScreenState>(
        stateDispatcher,
        coroutineExceptionHandler,
        reducer,
        stateMapper,
        locale.values,
        presenter,
        params,
) {

    /**
     * Must be set from outside before any handler attaches a screen. Reading it while still unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var router: PnmOrderDetailsSectionAttacher
    /**
     * Stays null until the first successful load, so every analytics?.call made before then is
     * skipped. Each successful refreshOrderDetails replaces it with a new tracker that matches the
     * order kind.
     */
    var analytics: OrderAnalyticsTracker? = null
        private set
    /**
     * Each handler runs in its own coroutine, so a collector that never completes does not block
     * the others. InitHandler starts the first load alongside them rather than before them.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { InitHandler().invoke() }
        launch { BackPressHandler().invoke() }
        launch { RetryHandler().invoke() }
        launch { ViewItemsHandler().invoke() }
        launch { ContactUsHandler().invoke() }
        launch { CallPartnerHandler().invoke() }
        launch { TncHandler().invoke() }
        launch { EditOrderHandler().invoke() }
        launch { PaymentHandler().invoke() }
        launch { CancelOrderHandler().invoke() }
        launch { ModifyOrderHandler().invoke() }
        launch { DismissNiWebViewHandler().invoke() }
        launch { ShareCompleteAddressHandler().invoke() }
        launch { EditCompleteAddressHandler().invoke() }
        launch { SeeAllUpdatesHandler().invoke() }
        launch { AddPackingServiceHandler().invoke() }
        launch { RemovePackagingServiceHandler().invoke() }
        launch { ClosePackagingServiceHandler().invoke() }
    }

    /**
     * Handed to the cancel screen as orderCancellationRequestedFlow and fed by
     * CancelOrderListenerImpl. The one-slot buffer lets tryEmit hand over an acknowledgement
     * without suspending while a subscriber is slow. With replay left at zero, a value emitted
     * when nobody collects is not kept.
     */
    private val eventFlow = MutableSharedFlow<AcknowledgeMessage>(extraBufferCapacity = 1)

    /**
     * Takes the first PackingService add-on of the order. If the order has none, null is passed on
     * to the reducer.
     */
    private suspend fun applyPackingServiceInfo(pnmOrderDetails: PnmOrderDetails.Pnm){
        val packingService = pnmOrderDetails.addOnServices.filterIsInstance<PnmAddOnServices.PackingService>().firstOrNull()
        reducer.updatePackingServiceInfo(packingService)
    }

    /**
     * The two analytics calls run only after refreshOrderDetails returns. If the load throws, the
     * exception leaves invoke and both calls are skipped.
     */
    private inner class InitHandler {
        suspend operator fun invoke() {
            refreshOrderDetails()
            analytics?.logScreenViewed()
            analytics?.logOrderDetailScreenLoaded(false)
        }
    }

    private inner class BackPressHandler {
        suspend operator fun invoke() {
            // The back tap is logged first, and only then is the listener told, so the event is
            // recorded before the screen may go away.
            presenter.didTapBack()
                .collectSafeBackground {
                    analytics?.logBackTap()
                    listener.onBackPress()
                }
        }
    }

    private inner class RetryHandler {
        suspend operator fun invoke() {
            presenter.didTapRetry().collectSafeForeground {
                // Moves the state off Idle to Inactive before reloading. The reload then sets Live
                // or Idle again.
                reducer.updateOrderDetailStatus(trackingState = PnmTrackingState.Inactive)
                refreshOrderDetails()
            }
        }
    }

    /**
     * This is the shared load path. It shows a loader only around the network call, and it moves
     * the state to either Live or Idle.
     */
    internal suspend fun refreshOrderDetails() {
        // The loader wraps only the runCatching block, so it is hidden before the reducer update
        // and the tracker choice run. runCatching catches every Throwable, so any failure of
        // getOrderDetails, including coroutine cancellation, ends in the onFailure branch.
        uiUtility.withLoader {
            runCatching {
                pnmOrderDetailsService.getOrderDetails(PnmOrderDetailsRequest(crn = params.crn))
            }
        }
            .onSuccess { orderDetails ->
                reducer.updateOrderDetailStatus(
                trackingState = PnmTrackingState.Live(pnmOrderDetails = orderDetails)
                )
                // The when is exhaustive over the three kinds. For example, a Pnm order gets
                // PackagingOrderDetailAnalytics and its packing info is sent to the reducer, while
                // a VehicleLabour order gets OrderDetailsAnalyticsTracker. Only the Pnm branch
                // touches packing state.
                when(orderDetails) {
                    is PnmOrderDetails.RalvaTix -> {
                        analytics = SpotOrderDetailAnalytics(eventPublisher = eventPublisher,eventRecorder)
                    }
                    is PnmOrderDetails.Pnm -> {
                        analytics = PackagingOrderDetailAnalytics(eventPublisher = eventPublisher,eventRecorder)
                        applyPackingServiceInfo(orderDetails)
                    }
                    is PnmOrderDetails.VehicleLabour -> {
                        analytics = OrderDetailsAnalyticsTracker(eventPublisher = eventPublisher,eventRecorder)
                    }
                }
            }
            .onFailure {
                reducer.updateOrderDetailStatus(
                trackingState = PnmTrackingState.Idle
                )
                // This rethrows after the Idle state is set, so the screen shows the error view
                // and the caller still sees a failure. Only the cause's toString is kept, and the
                // cause itself is not attached.
                throw IllegalStateException(it.toString())
            }
    }

    /**
     * Each tap logs its analytics first and then opens the SeltaTia screen with the whole loaded
     * order.
     */
    inner class ViewItemsHandler {
        suspend operator fun invoke() {
            presenter.didTapViewItems().collectSafeBackground {
                // This is null unless the state is Live, so taps made while loading
                // or after an error are ignored.
                currOrderDetails()?.let {
                    val orderSummary = it.orderSummary
                    trackViewItemsTap(orderSummary)

                    showSeltaTia(it)
                }
            }
        }
    }

    internal suspend fun showSeltaTia(pnmOrderDetails: PnmOrderDetails) {
        // The ItemDetailsListenerImpl passed here detaches this screen when it is dismissed or
        // collapsed.
        router.attachSeltaTia(SeltaTiaParams(pnmOrderDetails = pnmOrderDetails), ItemDetailsListenerImpl())
    }

    /**
     * The tracker is captured once, so a reload that replaces the field does not change which
     * tracker these events use. The three events run in separate coroutines, so none of them waits
     * on another and their order is not fixed.
     */
    internal fun trackViewItemsTap(orderSummary: OrderSummary) {
        analytics?.let { analytics ->
            launch {
                analytics.logViewItemTap()
            }
            launch {
                analytics.logOrderCardTap()
            }
            launch {
                analytics.trackViewItemsClicked(orderSummary.orderCrn, orderSummary.orderStatus.value)
            }
        }

    }

    /**
     * Like the other order-reading handlers, this one ignores taps until an order is Live.
     */
    internal inner class ContactUsHandler {
        suspend operator fun invoke() {
            presenter.didTapContactUs().collectSafeBackground {
                currOrderDetails()?.let { orderDetails ->
                    trackContactUsTap(orderSummary = orderDetails.orderSummary)
                        requestSupport(pnmOrderDetails = orderDetails)
                }
            }
        }
        /**
         * Support is requested with the order's own crn and a vertical string chosen by order
         * kind. The handler's answer then decides which screen opens.
         */
        internal suspend fun requestSupport(pnmOrderDetails: PnmOrderDetails) {
            // The profile supplies the mobile used in clickId and the name and mobile shown in the
            // web view.
            val customerProfile = outstandingDuesRepository.lastValue
            // A mobile of "123" gives "123_" followed by a fresh UUID, so every tap sends a
            // distinct clickId.
            val partnerAlias = "${customerProfile.mobile}_${generateUUID()}"
            // VehicleLabour orders are reported to support as "load_assist", the same as
            // RalvaTix.
            val orderType = when(pnmOrderDetails){
                is PnmOrderDetails.RalvaTix -> {
                    "load_assist"
                }
                is PnmOrderDetails.Pnm -> {
                    "pnm"
                }
                is PnmOrderDetails.VehicleLabour -> {
                    "load_assist"
                }
            }
            // crn comes from the loaded order's summary, while the web view payload built later
            // uses params.crn.
            val request = SupportType.Order(
                crn = pnmOrderDetails.orderSummary.orderCrn,
                vertical = orderType,
                clickId = partnerAlias,
                source = ScreenRoute.OrderDetailsScreen,
            )
            // CallSupport opens the contact sheet with the order's supportDetails. LoadSupportPage
            // opens the web view at the returned URL. Any other result does nothing.
            val supportResponse = supportHandler.handle(supportType = request)
            when (supportResponse) {
                is SupportResult.CallSupport -> {
                    showContactUs(pnmOrderDetails)
                }
                is SupportResult.LoadSupportPage -> {
                    showTelveLioWebView(supportResponse.supportUrl, customerProfile)
                }
                else -> {}
            }
        }
    }

    /**
     * The sheet receives only the order's supportDetails. Its listener logs taps and detaches the
     * sheet on dismiss or collapse.
     */
    private suspend fun showContactUs(pnmOrderDetails: PnmOrderDetails) {
        val contactUsDetails = ContactUsBottomSheetParams(supportDetails = pnmOrderDetails.supportDetails)
        router.attachContactUsBottomSheet(
            contactUsDetails,
            ContactUsListenerImpl()
        )
    }

    /**
     * The web view is closed by TelveLioListenerImpl, or from outside through
     * params.dismissNIWebViewFlow.
     */
    private suspend fun showTelveLioWebView(url: String, customerProfile: CustomerProfile) {
        router.attachTelveLioWebView(
            buildTelveLioData(url, customerProfile),
            TelveLioListenerImpl()
        )
    }

    /**
     * The title is left null. The customer fields come from the profile read in requestSupport,
     * and the order id is params.crn.
     */
    private fun buildTelveLioData(
        url: String,
        customerProfile: CustomerProfile
    ) = TelvelioWebViewParams(
        title = null,
        url = url,
        customerName = customerProfile.name,
        customerMobile = customerProfile.mobile,
        telvelioData = OrderState.Order(orderId = params.crn),
    )

    /**
     * Back and dismiss both detach the web view. Because the callbacks do not suspend and detach
     * does, each one launches a coroutine.
     */
    inner class TelveLioListenerImpl : BackDismissListener {
        override fun onBackTap() {
            launch { router.detachTelveLioWebView() }
        }

        override fun onDismiss() {
            launch { router.detachTelveLioWebView() }
        }
    }

    /**
     * The two taps only log events. The sheet is removed only on dismiss or collapse.
     */
    private inner class ContactUsListenerImpl : ContactSheetListener {
        override fun onContactUsTap() {
            analytics?.logCallSupportTap()
        }

        override fun onDismissOrCollapsed() {
            launch { router.detachContactUsBottomSheet() }
        }

        override fun onEmailUsTap() {
            analytics?.logEmailSupportTap()
        }
    }

    /**
     * The items screen has no action of its own; dismissing or collapsing it just detaches it.
     */
    private inner class ItemDetailsListenerImpl : OtherItemsListener {
        override fun onDismissOrCollapsed() {
            launch { router.detachSeltaTia() }
        }
    }

    /**
     * Uses the same pattern as trackViewItemsTap: the tracker is captured once and the three
     * events are launched independently.
     */
    internal fun trackContactUsTap(orderSummary: OrderSummary) {
        analytics?.let { analytics ->
            launch {
                analytics.logContactUsClicked(orderSummary.orderCrn)
            }
            launch {
                analytics.logContactUsBottomSheetTap()
            }
            launch {
                analytics.trackContactUs(orderSummary.orderCrn, orderSummary.orderStatus.value)
            }
        }
    }

    /**
     * Reads the Live state directly because it needs both the summary and the tracking from the
     * same loaded order.
     */
    internal inner class CallPartnerHandler {
        suspend operator fun invoke() {
            presenter.didTapCallPartner()
                .collectSafeBackground {
                    currPnmStatus()?.let {
                        val orderSummary = it.pnmOrderDetails.orderSummary
                        trackCallPartnerTap(orderSummary)
                        callPartner(it.pnmOrderDetails.orderTracking)
                    }
                }
        }
    }

    /**
     * Both events carry the order status string; only the second also carries the crn.
     */
    internal fun trackCallPartnerTap(orderSummary: OrderSummary) {
        analytics?.let { analytics ->
            launch {
                analytics.logCallPartnerTap(orderSummary.orderStatus.value)
            }
            launch {
                analytics.trackCallPartnerClicked(orderSummary.orderCrn, orderSummary.orderStatus.value)
            }
        }
    }

    /**
     * Does nothing when the order has no tracking.
     */
    internal suspend fun callPartner(orderTracking: PnmOrderTracking?) {
        if (orderTracking == null) return
        // single() needs exactly one Ongoing lifecycle. It throws NoSuchElementException when
        // there is none and IllegalArgumentException when there are several, and the exception
        // leaves callPartner.
        val partnerNumber = orderTracking.lifecycles
            .filterIsInstance<PnmOrderLifecycle.Ongoing>()
            .single()
            .partnerNumber

        // A null or blank number places no call. For example, a single Ongoing entry whose
        // partnerNumber is "" ends here silently.
        partnerNumber?.let {
            if (it.isNotBlank()) callPhone(phoneNumber = it)
        }
    }

    /**
     * Only a loaded order is passed on; mayCollectPayment then narrows it to Pnm.
     */
    private inner class PaymentHandler {
        suspend operator fun invoke() {
            presenter.didTapPayOnline().collectSafeBackground {
                currOrderDetails()?.let { orderDetails ->
                    mayCollectPayment(orderDetails)
                }
            }
        }
    }

    /**
     * Only Pnm orders carry payable details here; the other kinds return at once.
     */
    suspend fun mayCollectPayment(pnmOrderDetails: PnmOrderDetails) {
        if (pnmOrderDetails !is PnmOrderDetails.Pnm) return

        // This event is launched before the tracker cast, so it is logged even if the later cast
        // fails.
        launch {
            analytics?.logPayOnlineTap()
        }
        // The payment runs only when the current tracker is PackagingOrderDetailAnalytics. A
        // successful Pnm load sets that tracker in refreshOrderDetails.
        val pnmAnalytics = analytics as? PackagingOrderDetailAnalytics ?: return
        launch {
            pnmAnalytics.trackPayOnlineClicked(pnmOrderDetails.orderSummary.orderCrn, pnmOrderDetails.orderSummary.orderStatus.value)
        }
        // The flow is: the server creates the payment, the SDK collects it, and then the result is
        // checked.
        val paymentResult = collectPayment(paymentDetails = pnmOrderDetails.paymentDetails)
        // PaymentInitial throws with the crn in the message. A success reloads the order to show
        // the new payment state. Every other result is ignored.
        when (paymentResult) {
            PaymentResult.PaymentInitial -> throw IllegalStateException("Payment Failure, crn: ${params.crn}")
            is PaymentResult.PaymentSuccess -> refreshOrderDetails()
            else -> Unit
        }
    }

    /**
     * Works in two steps. The server call runs under the loader and returns merchantRefId. The SDK
     * collection then runs outside the loader, using that id as orderId.
     */
    private suspend fun collectPayment(paymentDetails: PaymentDetails): PaymentResult {
        // srExternalId and amountToPay are taken unchanged from the order's paymentDetails.
        val request = OrderPaymentRequest(paymentDetails.srExternalId, paymentDetails.amountToPay)
        val response: OrderPaymentResponse = uiUtility.withLoader {
            pnmOrderDetailsService.orderPayment(request)
        }
        return paymentManager.collectPayment(
            orderId = response.merchantRefId,
            paymentUseCase = PaymentUseCase.PnM,
        )
    }

    /**
     * A null or blank deeplink throws EmptyEditDeeplinkException. After the check the deeplink is
     * smart-cast to non-null for the listener.
     */
    internal suspend fun handleEditOrder(editOrderDeeplink: String?) {
        if (editOrderDeeplink.isNullOrBlank()) {
            throw EmptyEditDeeplinkException()
        }
        listener.onEditOrderClick(editOrderDeeplink)
    }

    /**
     * Reads the deeplink from the Live state, so the link that is used is the one from the most
     * recent successful load.
     */
    private inner class EditOrderHandler {
        suspend operator fun invoke() {
            presenter.didTapEditOrder().collectSafeBackground {
                currPnmStatus()?.let { pnmStatus ->
                    handleEditOrder(editOrderDeeplink = pnmStatus.pnmOrderDetails.editOrderDeeplink)
                }
            }
        }
    }

    /**
     * A TnC tap only records analytics; no screen is attached here.
     */
    inner class TncHandler {
        suspend operator fun invoke() {
            presenter.didTapTnc()
                .collectSafeBackground {
                    trackTncTap()
                }
        }
    }

    /**
     * logTncTap fires even before any order loads, if a tracker exists. The detailed event needs a
     * loaded order.
     */
    internal fun trackTncTap() {
        launch {
            analytics?.logTncTap()
        }
        val orderDetails = currOrderDetails() ?: return
        launch {
            analytics?.trackTnCClicked(orderDetails.orderSummary.orderCrn, orderDetails.orderSummary.orderStatus.value)
        }
    }

    /**
     * The cancel sheet opens only for a loaded order, and its texts are chosen by that order's
     * kind.
     */
    private inner class CancelOrderHandler {
        suspend operator fun invoke() {
            presenter.didTapCancelOrder().collectSafeBackground {
                currOrderDetails()?.let {
                    showCancelOrder(pnmOrderDetails = it)
                }
            }
        }
    }

    /**
     * Only RalvaTix gets a custom button label. A null label is passed for the other kinds.
     */
    private fun cancelButtonLabel(pnmOrderDetails: PnmOrderDetails): String? {
        return when(pnmOrderDetails) {
            is PnmOrderDetails.RalvaTix -> {
                stateMapper.getCancelOrderRequestBtnLabel()
            }
            else -> null
        }
    }

    /**
     * orderCategory comes from toType on the order, and status from the summary's status value.
     */
    private fun buildCancelDetails(pnmOrderDetails: PnmOrderDetails): CancelOrderDetails = CancelOrderDetails(
        orderCrn = pnmOrderDetails.orderSummary.orderCrn,
        orderStatus = pnmOrderDetails.orderSummary.orderStatus.value,
        orderCategory = pnmOrderDetails.toType()
    )

    /**
     * RalvaTix and Pnm share the request title, while VehicleLabour gets the cancelled title.
     * Together with cancelSubtitle, this text becomes the AcknowledgeMessage emitted after a
     * cancel goes through.
     */
    private fun cancelTitle(pnmOrderDetails: PnmOrderDetails): String {
        return when(pnmOrderDetails) {
            is PnmOrderDetails.RalvaTix -> stateMapper.getCancelOrderRequestTitle()
            is PnmOrderDetails.Pnm -> stateMapper.getCancelOrderRequestTitle()
            is PnmOrderDetails.VehicleLabour -> stateMapper.getOrderCancelledTitle()
        }
    }

    /**
     * Follows the same split as cancelTitle: VehicleLabour gets the cancelled subtitle and the
     * other two kinds get the request subtitle.
     */
    private fun cancelSubtitle(pnmOrderDetails: PnmOrderDetails): String {
        return when(pnmOrderDetails) {
            is PnmOrderDetails.RalvaTix -> stateMapper.getCancelOrderRequestSubtitle()
            is PnmOrderDetails.Pnm -> stateMapper.getCancelOrderRequestSubtitle()
            is PnmOrderDetails.VehicleLabour -> stateMapper.getOrderCancelledSubtitle()
        }
    }

    /** A modify request for the order, acknowledged in the modify sheet; closing that sheet reloads the order. */
    private inner class ModifyOrderHandler : RefreshListener {
        suspend operator fun invoke() {
            presenter.didTapModifyOrder().collectSafeBackground {
                // The modify request is sent under the loader before the sheet is attached. If it
                // throws, the sheet is not shown.
                uiUtility.withLoader { pnmOrderDetailsService.modifyOrderRalvaTix(ModifyOrderRequest(params.crn)) }
                // The handler passes itself as the RefreshListener, so this one instance serves
                // every modify tap.
                router.attachModifyOrder(ModifyOrderParams(stateMapper.getModifyOrderRequestTitle(),
                    stateMapper.getModifyOrderRequestSubtitle(), stateMapper.getModifyOrderRequestBtnLabel()), this)
            }
        }

        /**
         * Collapse and dismiss both detach the modify sheet; no reload happens here.
         */
        override fun onDismissOrCollapse() {
            launch { router.detachModifyOrder() }
        }

        /**
         * The reload runs in a new coroutine. If it fails, the state becomes Idle and the rethrown
         * exception ends that coroutine.
         */
        override fun onRefresh() {
            launch { refreshOrderDetails() }
        }
    }

    /**
     * The acknowledgement is fixed when the sheet opens, so a later reload does not change the
     * text shown after this cancel.
     */
    private inner class CancelOrderListenerImpl(
        private val acknowledgeMessage: AcknowledgeMessage,
    ) : CancelOrderCallback {
        /**
         * Steps run in order: send under the loader, log, reload, then emit. If the send throws,
         * nothing after it runs. If the reload throws, no acknowledgement is emitted.
         */
        override suspend fun onCancelOrder(reason: String, subReason: String?, supportType: CancelSupportType) {
            uiUtility.withLoader {
                sendCancelOrder(reason, subReason, supportType)
            }
            trackCancelled(
                reason = reason,
                subReason = subReason
            )
            refreshOrderDetails()
            // The boolean result of tryEmit is not checked.
            eventFlow.tryEmit(acknowledgeMessage)
        }

        override fun onDismissOrCollapse() {
            launch {
                router.detachCancelOrder()
            }
        }

        private fun trackCancelled(reason: String, subReason: String?) {
            analytics?.logOrderCancelled(reason, subReason)
        }

        private suspend fun sendCancelOrder(reason: String, subReason: String?, supportType: CancelSupportType) {
            // The endpoint is picked from the current state. If no order is loaded, no cancel
            // request is sent, but tracking, reload and the success signal still run.
            // VehicleLabour uses the RalvaTix cancel endpoint.
            val orderDetails = currOrderDetails()
            when(orderDetails){
                is PnmOrderDetails.RalvaTix -> {
                    pnmOrderDetailsService.cancelOrderRalvaTix(buildCancelOrderRequest(reason, subReason))
                }
                is PnmOrderDetails.Pnm -> {
                    // Only the Pnm request carries supportType. The LA request built for the other
                    // kinds sends only crn, reason and subReason.
                    pnmOrderDetailsService.cancelOrderPnm(
                        CancelOrderRequest.PNM(crn = params.crn, reason = reason, subReason = subReason, supportType = supportType)
                    )
                }
                is PnmOrderDetails.VehicleLabour -> {
                    pnmOrderDetailsService.cancelOrderRalvaTix(buildCancelOrderRequest(reason, subReason))
                }
                else -> {}
            }
        }

        /**
         * Uses params.crn rather than the crn of the loaded order.
         */
        private fun buildCancelOrderRequest(reason: String, subReason: String?) =
            CancelOrderRequest.LA(
                crn = params.crn,
                reason = reason,
                subReason = subReason,
            )
    }

    /**
     * This flow comes from params rather than the presenter, so the web view can also be closed
     * from outside this screen.
     */
    private inner class DismissNiWebViewHandler {
        suspend operator fun invoke() {
            params.dismissNIWebViewFlow.collectSafeBackground {
                router.detachTelveLioWebView()
            }
        }
    }

    private inner class ShareCompleteAddressHandler {
        suspend operator fun invoke() {
            presenter.didTapShareCompleteAddress().collectSafeForeground {
            }
        }
    }

    /**
     * The address screen opens only for a loaded order; see showCompleteAddress.
     */
    private inner class EditCompleteAddressHandler {
        suspend operator fun invoke() {
            presenter.didTapEditCompleteAddress().collectSafeForeground {
                showCompleteAddress()
            }
        }
    }

    /**
     * Back only detaches the screen. Confirm submits the address, then detaches the screen and
     * reloads.
     */
    inner class CompleteAddressListenerImpl : AddressConfirmListener {
        override fun onBackPress() {
            launch {
                router.detachCompleteAddress()
            }
        }

        override fun onConfirm(addressLineOne: String, addressExtraOne: String?) {
            // The entered address is sent first; the address screen is then detached and the
            // order details are loaded again.
            launchSafeForeground {
                // If the submit throws, the rest of this block is skipped: the address screen
                // stays attached and no reload happens.
                uiUtility.withLoader {
                    pnmOrderDetailsService.recordSubmitCompleteAddress(
                        CompleteAddressRequest(params.crn, addressLineOne, addressExtraOne)
                    )
                }
                router.detachCompleteAddress()
                refreshOrderDetails()
            }
        }

    }

    /**
     * Only the pickup address from locationInfo is passed to the address screen.
     */
    private fun buildCompleteAddress(
        locationInfo: LocationInfo,
        orderSummary: OrderSummary,
        type: String,
    ) : CompleteAddressParams =
        CompleteAddressParams(
            orderAddress = locationInfo.pickup,
            orderSummary = orderSummary,
            type = type
        )

    inner class SeeAllUpdatesHandler {
        // Both analytics events are launched before the tracking check, so the tap is logged even
        // when the order has no tracking. Without tracking, no screen is attached.
        internal suspend fun showLordaNo() {
            val pnmOrder = currOrderDetails() ?: return
            launch {
                analytics?.logOrderCardTap()
                analytics?.trackViewDetailsClicked(pnmOrder.orderSummary.orderCrn, pnmOrder.orderSummary.orderStatus.value)
            }
            val orderTracking = pnmOrder.orderTracking ?: return
            // The screen lists every lifecycle of the loaded order under the tracking's own title.
            router.attachLordaNo(buildLordaNo(orderTracking.lifecycles, orderTracking.title), LifecycleListenerImpl())
        }

        suspend operator fun invoke() {
            presenter.didTapSeeAllUpdates().collectSafeForeground {
                showLordaNo()
            }
        }
    }

    /**
     * The updates screen has no action of its own; dismissing it only detaches it.
     */
    inner class LifecycleListenerImpl : DismissListener {
        override fun onDismissOrCollapse() {
            launch {
                router.detachLordaNo()
            }
        }
    }

    /**
     * Lifecycles are mapped one by one in their given order. The heading comes from the mapper,
     * and additionalInfo is the tracking title.
     */
    private fun buildLordaNo(pnmOrderLifecycles: List<PnmOrderLifecycle>, additionalInfoTitle: String) : LordaNoParams {
        return LordaNoParams(
            title = stateMapper.getOrderUpdatesTitle(),
            additionalInfo = additionalInfoTitle,
            lordaNo = pnmOrderLifecycles.map { pnmOrderLifecycle: PnmOrderLifecycle ->
                pnmOrderLifecycle.toLordaNo()
            }
        )
    }

    /**
     * Tracking runs first, then the add request and the reload.
     */
    internal inner class AddPackingServiceHandler {
        suspend operator fun invoke() {
            presenter.didTapAddPackagingService().collectSafeForeground {
                trackAddPackingTap()
                handleAddPackingService()
            }
        }
        /**
         * Stops silently when packing state, its title, or a Packaging tracker is missing.
         * logAddPackagingServiceTap is launched, while trackAddPackingClicked runs inline and only
         * for a loaded order.
         */
        internal fun trackAddPackingTap() {
            val packingServiceState = currState.packingServiceState ?: return
            val serviceTitle = packingServiceState.serviceTitle ?: return
            val analytics = analytics as? PackagingOrderDetailAnalytics ?: return
            launch {
                analytics.logAddPackagingServiceTap(
                    serviceTitle = serviceTitle
                )
            }
            val pnmOrderDetails = currOrderDetails() ?: return
            analytics.trackAddPackingClicked(
                orderId = pnmOrderDetails.orderSummary.orderCrn,
                orderStatus = pnmOrderDetails.orderSummary.orderStatus.value
            )
        }
        /**
         * The add request runs without a loader. If it throws, the reload is skipped.
         */
        internal suspend fun handleAddPackingService() {
           pnmOrderDetailsService.addPackagingService(params.crn)
            refreshPaymentDetails()
        }

        /**
         * Reloads like refreshOrderDetails but without a loader. The tracker and packing info are
         * left as they are, and on success the service is marked as added.
         */
        private suspend fun refreshPaymentDetails() {
            runCatching { 
                pnmOrderDetailsService.getOrderDetails(PnmOrderDetailsRequest(crn = params.crn))
            }.onSuccess { orderDetails->
                reducer.updateOrderDetailStatus(trackingState = PnmTrackingState.Live(pnmOrderDetails = orderDetails))
                // This runs after the Live update, so the added flag refers to the freshly loaded
                // order.
                reducer.updatePackagingServiceAddedStatus(true)
            }.onFailure {
                reducer.updateOrderDetailStatus(trackingState = PnmTrackingState.Idle)
                throw IllegalStateException(it.toString())
            }
        }
    }

    /**
     * Closing the card only changes local state; no server call is made.
     */
    private inner class ClosePackagingServiceHandler {
        suspend operator fun invoke() {
            // The close is logged even with no order loaded, but the added flag is cleared only
            // when an order is Live.
            presenter.didTapClosePackagingService().collectSafeForeground {
                logRemovePackagingCardTap()
                currOrderDetails()?.let {
                    reducer.updatePackagingServiceAddedStatus(false)
                }
            }
        }
        /**
         * Logs only when packing state, its title and a Packaging tracker are all present.
         */
        private fun logRemovePackagingCardTap() {
            val packingServiceState = currState.packingServiceState ?: return
            val serviceTitle = packingServiceState.serviceTitle ?: return
            val analytics = analytics as? PackagingOrderDetailAnalytics ?: return
            analytics.logRemovePackagingServiceCardTap(serviceTitle = serviceTitle)
        }

    }

    /**
     * Tracking runs first, then the dialog opens. The actual removal waits for the dialog's
     * positive button.
     */
    internal inner class RemovePackagingServiceHandler {
        suspend operator fun invoke() {
            presenter.didTapRemovePackagingService().collectSafeForeground {
                trackRemovePackagingClicked()
                // Returning from the lambda ends handling for this tap only; the collector keeps
                // running.
                val removePackagingServiceAlertParams = buildRemovePackagingDialog()?: return@collectSafeForeground
                alertDialog.show(
                    removePackagingServiceAlertParams
                )
            }
        }

        /**
         * Returns null when there is no packing state, and no dialog opens. serviceTitle is passed
         * to the message as it is and may be null here, unlike the tracking paths, which stop on a
         * null title.
         */
        internal fun buildRemovePackagingDialog(): AlertDialogParams? {
            val packingServiceState = currState.packingServiceState ?: return null
            return AlertDialogParams(
                title = null,
                message = stateMapper.getRemovePackagingServiceMessage(
                    serviceType = packingServiceState.serviceTitle
                ),
                showNegativeButton = true,
                allowCancel = true,
                positiveButtonLabel = stateMapper.getAlertDialogPositiveLabel(),
                negativeButtonLabel = stateMapper.getAlertDialogNegativeLabel(),
                callbacks = AlertDialogCallbacksImpl()
            )
        }

        /**
         * Follows the same guards as trackAddPackingTap. The undo event needs no loaded order,
         * while the click event does.
         */
        internal fun trackRemovePackagingClicked() {
            val packingServiceState = currState.packingServiceState ?: return
            val serviceTitle = packingServiceState.serviceTitle?: return
            val analytics = analytics as? PackagingOrderDetailAnalytics ?: return

            launch {
                analytics.logUndoPackagingServiceTap(
                    serviceTitle = serviceTitle
                )
            }

            val orderDetails = currOrderDetails() ?: return
            launch {
                analytics.trackUndoPackingClicked(
                    orderDetails.orderSummary.orderCrn,
                    orderDetails.orderSummary.orderStatus.value
                )
            }
        }

        /**
         * A new instance is made for each dialog. It reads the current state when the button is
         * pressed, not when the dialog was built.
         */
        inner class AlertDialogCallbacksImpl : DialogCallback {
            override fun dialogShowed() {

            }

            /**
             * Logging runs inline first; the removal is launched because it suspends.
             */
            override fun positiveButtonClicked() {
                trackRemoveDialogTap()
                launch { removePackagingService() }
            }

            /**
             * Needs a loaded order and a Packaging tracker; otherwise nothing is logged.
             */
            private fun trackRemoveDialogTap() {
                val orderDetails = currOrderDetails() ?: return
                val analytics = analytics as? PackagingOrderDetailAnalytics ?: return
                launch {
                    analytics.trackUndoPackingYesClicked(
                        orderDetails.orderSummary.orderCrn,
                        orderDetails.orderSummary.orderStatus.value
                    )
                }
            }

            /**
             * Runs remove, reload and toast in that order, with no loader around the remove call.
             * The toast appears only if both the removal and the reload succeed.
             */
            internal suspend fun removePackagingService() {
                pnmOrderDetailsService.removePackagingService(params.crn)
                refreshOrderDetails()
                uiUtility.showToast(
                    message = stateMapper.getAddOnRemovedSuccessfully()
                )
            }

        }
    }

    /**
     * Title and subtitle are computed now and fixed in the listener's acknowledgement. The sheet
     * receives the shared eventFlow so it can observe that acknowledgement.
     */
    private suspend fun showCancelOrder(pnmOrderDetails: PnmOrderDetails) {
        val title = cancelTitle(pnmOrderDetails = pnmOrderDetails)
        val subtitle = cancelSubtitle(pnmOrderDetails = pnmOrderDetails)
        val cancelOrderParams = CancelOrderParams(
            cancelDetails = pnmOrderDetails.cancelDetails,
            orderCancellationRequestedFlow = eventFlow,
            cancelOrderBntLabel = cancelButtonLabel(pnmOrderDetails = pnmOrderDetails),
            cancelOrderDetails = buildCancelDetails(pnmOrderDetails),
        )
        router.attachCancelOrder(cancelOrderParams, CancelOrderListenerImpl(AcknowledgeMessage(title, subtitle)))
    }

    /**
     * Needs a Live order. Location, summary and type are all read from that same loaded order.
     */
    internal suspend fun showCompleteAddress() {
        val pnmOrderDetails = currPnmStatus() ?: return
        val locationInfo = pnmOrderDetails.pnmOrderDetails.shippingDetails.locationInfo
        val orderSummary = pnmOrderDetails.pnmOrderDetails.orderSummary
        val type = pnmOrderDetails.pnmOrderDetails.toType()
        val completeAddressDetails = buildCompleteAddress(
            locationInfo = locationInfo,
            orderSummary = orderSummary,
            type = type,
        )
        router.attachCompleteAddress(
            completeAddressDetails,
            CompleteAddressListenerImpl()
        )
    }

    /**
     * Returns the Live order or null; every order-reading handler goes through this helper.
     */
    private fun currOrderDetails(): PnmOrderDetails? {
        return currPnmStatus()?.pnmOrderDetails
    }

    /**
     * This returns null for every state except Live. All the order-reading helpers
     * depend on this.
     */
    internal fun currPnmStatus(): PnmTrackingState.Live? {
        return currState.pnmOrderDetailsStatus as? PnmTrackingState.Live
    }

    /**
     * The message is fixed, so the exception always reads the same whatever the deeplink was.
     */
    private inner class EmptyEditDeeplinkException : Exception() {
        override val message: String = "Edit order deeplink is null or blank"
    }

    companion object
}
