package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.LocationInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CancelOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PnmOrderDetailsRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PaymentDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmAddOnServices
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderLifecycle
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderTracking
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import alertdialog.AlertDialog
import alertdialog.AlertDialogCallbacks
import alertdialog.AlertDialogParams
import app.language4.LocaleSettings as AppLanguageRepo
import telephony.CallPhone
import cancellation.CancelDetails
import cancelorder.CancelOrderDetails
import cancelorder.CancelOrderListener
import completeaddress.CompleteAddressDetails
import completeaddress.CompleteAddressListener
import contactus.ContactUsDetails
import contactus.ContactUsListener
import customerprofile.CustomerProfile
import customerprofilerepo.CustomerProfileRepo
import dispatchers.CoroutineDispatchers
import eventpublisher.EventPublisher
import eventrecorder.EventRecorder
import exceptionhandler.CoroutineExceptionHandlerProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lifecyclemapper.toLordaNo
import lordano.LifecycleListener
import lordano.LordaNo
import paymentmanager.PaymentManager
import paymentmethod.PaymentMethod
import paymentresult.PaymentResult
import pnmanalytics.RalvaTixAnalytics
import pnmanalytics.PnmAnalytics
import pnmanalytics.PnmOrderDetailsAnalytics
import pnmanalytics.VehicleLabourAnalytics
import seltatia.SeltaTiaListener
import seltatia.SeltaTiaParams
import pnmorderdetailsflow.OrderDetailsParams
import pnmorderdetailsflow.OrderDetailsRouter
import pnmorderdetailsflow.PnmOrderDetailsListener
import pnmorderdetailsstate.PackingServiceRepository
import pnmorderdetailsstate.PnmOrderDetailsViewState
import pnmorderdetailsview.PnmOrderDetailsPresenter
import pnmorderdetailsview.PnmOrderDetailsVm
import pnmorderdetailsview.PnmOrderDetailsVmMapper
import pnmorderservice.CompleteAddressRepository
import pnmorderstatus.PnmOrderDetailsState
import pnmorderstatus.PnmOrderTypes
import telvelio.TelveLioData
import telvelio.TelveLioListener
import senseforthrequest.TelveLioParams
import supportrequest.SupportRequest
import supportrequest.SupportRequested
import supportrequest.SupportResponse
import supportrequest.SupportScreen
import uiutility.LoaderController
import app.environment3.generateUUID

/**
 * Drives the order details screen for three order kinds: RalvaTix, Pnm and VehicleLabour. Every
 * tap stream is collected by its own handler, and most actions read the order from the current
 * state, so they only act after a successful load.
 */
class PnmOrderDetailsInteractor constructor(
    dispatchers: CoroutineDispatchers,
    exceptionHandler: CoroutineExceptionHandlerProvider,
    appLanguageRepo: AppLanguageRepo,
    private val reducer: PackingServiceRepository,
    private val vmMapper: PnmOrderDetailsVmMapper,
    private val presenter: PnmOrderDetailsPresenter,
    private val params: OrderDetailsParams,
    private val listener: PnmOrderDetailsListener,
    private val uiUtility: LoaderController,
    private val service: CompleteAddressRepository,
    private val callPhone: CallPhone,
    private val paymentManager: PaymentManager,
    private val eventPublisher: EventPublisher,
    private val supportRequested: SupportRequested,
    private val customerProfileRepo: CustomerProfileRepo,
    private val alertDialog: AlertDialog,
    private val eventRecorder: EventRecorder,
) : BaseStateVMInteractor<OrderDetailsParams, PnmOrderDetailsViewState, PnmOrderDetailsVm>(
        dispatchers,
        exceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params,
) {

    lateinit var router: OrderDetailsRouter
    /**
     * Stays null until the first successful load, so analytics calls made before that do nothing.
     * Each later successful refresh replaces it with the implementation that matches the loaded
     * order kind.
     */
    var analytics: PnmOrderDetailsAnalytics? = null
        private set
    /**
     * Each handler runs in its own coroutine. InitHandler does the first load, and the tap
     * handlers start collecting at the same time.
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
        launch { DismissNiWebViewHandler().invoke() }
        launch { ShareCompleteAddressHandler().invoke() }
        launch { EditCompleteAddressHandler().invoke() }
        launch { SeeAllUpdatesHandler().invoke() }
        launch { AddPackingServiceHandler().invoke() }
        launch { RemovePackagingServiceHandler().invoke() }
        launch { ClosePackagingServiceHandler().invoke() }
    }

    /**
     * This is handed to the cancel screen as its success signal. The buffer of one lets tryEmit
     * from the non-suspending path hand over one value without waiting for a collector. If no one
     * is subscribed, the value is dropped.
     */
    private val eventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private suspend fun applyPackingServiceInfo(pnmOrderDetails: PnmOrderDetails.Pnm){
        // Only the first PackingService add-on is used. If there is none, null is passed to the
        // reducer.
        val packingService = pnmOrderDetails.addOnServices.filterIsInstance<PnmAddOnServices.PackingService>().firstOrNull()
        reducer.updatePackingServiceInfo(packingService)
    }

    private inner class InitHandler {
        suspend operator fun invoke() {
            refreshOrderDetails()
            // Screen-view events come after the load because analytics is only set inside
            // refreshOrderDetails. If the load throws, these two events are never logged.
            analytics?.logScreenViewed()
            analytics?.logOrderDetailScreenLoaded()
        }
    }

    private inner class BackPressHandler {
        suspend operator fun invoke() {
            presenter.didTapBack()
                .collectSafeBackground {
                    analytics?.logBackPress()
                    router.detach()
                }
        }
    }

    private inner class RetryHandler {
        suspend operator fun invoke() {
            presenter.didTapRetry().collectSafeForeground {
                reducer.updateOrderDetailStatus(newOrderDetailStatus = PnmOrderDetailsState.Loading)
                refreshOrderDetails()
            }
        }
    }

    /**
     * This is the shared load path. It shows a loader only around the network call, and it moves
     * the state to either LoadedOrderDetails or Error.
     */
    private suspend fun refreshOrderDetails() {
        uiUtility.withLoader {
            runCatching {
                service.getOrderDetails(params = PnmOrderDetailsRequest(crn = params.crn))
            }
        }
            .onSuccess { orderDetails ->
                reducer.updateOrderDetailStatus(
                newOrderDetailStatus = PnmOrderDetailsState.LoadedOrderDetails(pnmOrderDetails = orderDetails)
                )
                // The analytics implementation follows the order kind on every refresh. Only Pnm
                // orders carry packing service info into the reducer.
                when(orderDetails) {
                    is PnmOrderDetails.RalvaTix -> {
                        analytics = RalvaTixAnalytics(eventPublisher = eventPublisher,eventRecorder)
                    }
                    is PnmOrderDetails.Pnm -> {
                        analytics = PnmAnalytics(eventPublisher = eventPublisher,eventRecorder)
                        applyPackingServiceInfo(orderDetails)
                    }
                    is PnmOrderDetails.VehicleLabour -> {
                        analytics = VehicleLabourAnalytics(eventPublisher = eventPublisher,eventRecorder)
                    }
                }
            }
            .onFailure {
                reducer.updateOrderDetailStatus(
                newOrderDetailStatus = PnmOrderDetailsState.Error
                )
                // This rethrows after the Error state is set, so the screen shows the error view
                // and the caller still sees a failure. Only the cause's toString is kept, and the
                // cause itself is not attached.
                throw IllegalStateException(it.toString())
            }
    }

    private inner class ViewItemsHandler {
        suspend operator fun invoke() {
            presenter.didTapViewItems().collectSafeBackground {
                // This is null unless the state is LoadedOrderDetails, so taps made while loading
                // or after an error are ignored.
                currOrderDetails()?.let {
                    val orderSummary = it.orderSummary
                    trackViewItemsTap(orderSummary)

                    showSeltaTia(it)
                }
            }
        }
    }

    private suspend fun showSeltaTia(pnmOrderDetails: PnmOrderDetails) {
        router.attachSeltaTia(params = SeltaTiaParams(pnmOrderDetails = pnmOrderDetails), listener = ItemDetailsListenerImpl())
    }

    private fun trackViewItemsTap(orderSummary: OrderSummary) {
        analytics?.let { analytics ->
            launch {
                analytics.logViewItemsTap()
            }
            launch {
                analytics.logItemsBottomSheetViewed()
            }
            launch {
                analytics.logItemsTapViewBottomSheet(orderSummary = orderSummary)
            }
        }

    }

    private inner class ContactUsHandler {
        suspend operator fun invoke() {
            presenter.didTapContactUs().collectSafeBackground {
                currOrderDetails()?.let { orderDetails ->
                    trackContactUsTap(orderSummary = orderDetails.orderSummary)
                        requestSupport(pnmOrderDetails = orderDetails)
                }
            }
        }
        private suspend fun requestSupport(pnmOrderDetails: PnmOrderDetails) {
            // A null or non-CustomerProfile value here throws, so support assumes the profile is
            // already loaded.
            val customerProfile = customerProfileRepo.lastValue as CustomerProfile
            // The alias is built as "<mobile>_<uuid>", so each support request gets a new alias
            // even for the same customer.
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
            val request = SupportRequest.OrderSupport(
                orderCrn = pnmOrderDetails.orderSummary.orderCrn,
                serviceMerchantType = orderType,
                partnerAlias = partnerAlias,
                screenName = SupportScreen.OrderDetailsScreen,
            )
            val supportResponse = supportRequested.handle(request = request)
            // A Call response opens the order's support contacts, and a Url response opens the web
            // view. Any other response leaves the screen unchanged.
            when (supportResponse) {
                is SupportResponse.Call -> {
                    showContactUs(pnmOrderDetails)
                }
                is SupportResponse.Url -> {
                    showTelveLioWebView(supportResponse.supportUrl, customerProfile)
                }
                else -> {}
            }
        }
    }

    private suspend fun showContactUs(pnmOrderDetails: PnmOrderDetails) {
        val contactUsDetails = ContactUsDetails(contacts = pnmOrderDetails.supportDetails)
        router.attachContactUsBottomSheet(
            params = contactUsDetails,
            listener = ContactUsListenerImpl()
        )
    }

    private suspend fun showTelveLioWebView(url: String, customerProfile: CustomerProfile) {
        router.attachTelveLioWebView(
            params = buildTelveLioData(url, customerProfile),
            listener = TelveLioListenerImpl()
        )
    }

    private fun buildTelveLioData(
        url: String,
        customerProfile: CustomerProfile
    ) = TelveLioData(
        title = null,
        url = url,
        customerName = customerProfile.name,
        customerMobile = customerProfile.mobile,
        requestId = TelveLioParams.Crn(crn = params.crn),
    )

    inner class TelveLioListenerImpl : TelveLioListener {
        // Both back and dismiss close the web view the same way.
        override fun onBackTap() {
            launch { router.detachTelveLio() }
        }

        override fun onDismiss() {
            launch { router.detachTelveLio() }
        }
    }

    private inner class ContactUsListenerImpl : ContactUsListener {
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

    private inner class ItemDetailsListenerImpl : SeltaTiaListener {
        override fun onDismissOrCollapsed() {
            launch { router.detachItemDetails() }
        }
    }

    private fun trackContactUsTap(orderSummary: OrderSummary) {
        analytics?.let { analytics ->
            launch {
                analytics.logContactUsClicked(orderSummary = orderSummary)
            }
            launch {
                analytics.logContactUsTapOnBottomSheet()
            }
            launch {
                analytics.trackContactUsTapped(orderSummary = orderSummary)
            }
        }
    }

    private inner class CallPartnerHandler {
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

    private fun trackCallPartnerTap(orderSummary: OrderSummary) {
        analytics?.let { analytics ->
            launch {
                analytics.logCallPartnerTap(orderSummary = orderSummary)
            }
            launch {
                analytics.trackCallPartnerTap(orderSummary = orderSummary)
            }
        }
    }

    private suspend fun callPartner(orderTracking: PnmOrderTracking?) {
        // Without tracking data there is no partner to call, so the tap is ignored.
        if (orderTracking == null) return
        // single() throws if the lifecycles hold no Ongoing entry or more than one. A null or
        // blank partner number places no call.
        val partnerNumber = orderTracking.lifecycles
            .filterIsInstance<PnmOrderLifecycle.Ongoing>()
            .single()
            .partnerNumber

        partnerNumber?.let {
            if (it.isNotBlank()) callPhone(phoneNumber = it)
        }
    }

    private inner class PaymentHandler {
        suspend operator fun invoke() {
            presenter.didTapPayOnline().collectSafeBackground {
                currOrderDetails()?.let { orderDetails ->
                    mayCollectPayment(orderDetails)
                }
            }
        }
    }

    private suspend fun mayCollectPayment(pnmOrderDetails: PnmOrderDetails) {
        // Only Pnm orders can be paid online here. Taps on other kinds are ignored.
        if (pnmOrderDetails !is PnmOrderDetails.Pnm) return

        launch {
            // This event fires for any analytics kind. The payment itself only starts when
            // analytics is PnmAnalytics, which holds after a Pnm order has loaded.
            analytics?.logPayOnlineTap()
        }
        val pnmAnalytics = analytics as? PnmAnalytics ?: return
        launch {
            pnmAnalytics.trackPayOnlineTap(pnmOrderDetails = pnmOrderDetails)
        }
        // Failed throws and keeps the crn for diagnosis. Success reloads the order so the new
        // amount and status show. Any other result leaves the state as it is.
        val paymentResult = collectPayment(paymentDetails = pnmOrderDetails.paymentDetails)
        when (paymentResult) {
            PaymentResult.Failed -> throw IllegalStateException("Payment Failure, crn: ${params.crn}")
            is PaymentResult.Success -> refreshOrderDetails()
            else -> Unit
        }
    }

    /**
     * Payment takes two steps. First the server creates a payment order for the amount due, and
     * then its merchantRefId is passed to the payment manager. The loader covers only the server
     * call, not the payment UI.
     */
    private suspend fun collectPayment(paymentDetails: PaymentDetails): PaymentResult {
        val request = OrderPaymentRequest(paymentDetails.srExternalId, paymentDetails.amountToPay)
        val response: OrderPaymentResponse = uiUtility.withLoader {
            service.orderPayment(request)
        }
        return paymentManager.collectPayment(
            paymentRef = response.merchantRefId,
            paymentMethod = PaymentMethod.PnM,
        )
    }

    private suspend fun handleEditOrder(editOrderDeeplink: String?) {
        // A null or blank deeplink throws instead of being passed up to the listener.
        if (editOrderDeeplink.isNullOrBlank()) {
            throw EmptyEditDeeplinkException()
        }
        listener.onEditOrderClick(editOrderDeeplink = editOrderDeeplink)
    }

    private inner class EditOrderHandler {
        suspend operator fun invoke() {
            presenter.didTapEditOrder().collectSafeBackground {
                currPnmStatus()?.let { pnmStatus ->
                    handleEditOrder(editOrderDeeplink = pnmStatus.pnmOrderDetails.orderSummary.editOrderDeeplink)
                }
            }
        }
    }

    private inner class TncHandler {
        suspend operator fun invoke() {
            presenter.didTapTnc()
                .collectSafeBackground {
                    trackTncTap()
                }
        }
    }

    private fun trackTncTap() {
        // The TNC tap is logged even without a loaded order. The detailed event needs the order
        // and is skipped if there is none.
        launch {
            analytics?.logTNCTapped()
        }
        val orderDetails = currOrderDetails() ?: return
        launch {
            analytics?.trackTncTap(orderDetails = orderDetails)
        }
    }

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
                vmMapper.cancelOrderRequestBtnLabel
            }
            else -> null
        }
    }

    private fun buildCancelDetails(pnmOrderDetails: PnmOrderDetails): CancelDetails = CancelDetails(
        orderCrn = pnmOrderDetails.orderSummary.orderCrn,
        orderStatus = pnmOrderDetails.orderSummary.orderStatus.value,
        orderType = PnmOrderTypes.toType(pnmOrderDetails)
    )

    /**
     * VehicleLabour shows the order-cancelled texts, while the other kinds show the cancel-request
     * texts.
     */
    private fun cancelTitle(pnmOrderDetails: PnmOrderDetails): String {
        return when(pnmOrderDetails) {
            is PnmOrderDetails.RalvaTix -> vmMapper.cancelOrderRequestTitle
            is PnmOrderDetails.Pnm -> vmMapper.cancelOrderRequestTitle
            is PnmOrderDetails.VehicleLabour -> vmMapper.orderCancelledTitle
        }
    }

    private fun cancelSubtitle(pnmOrderDetails: PnmOrderDetails): String {
        return when(pnmOrderDetails) {
            is PnmOrderDetails.RalvaTix -> vmMapper.cancelOrderRequestSubtitle
            is PnmOrderDetails.Pnm -> vmMapper.cancelOrderRequestSubtitle
            is PnmOrderDetails.VehicleLabour -> vmMapper.orderCancelledSubtitle
        }
    }

    private inner class CancelOrderListenerImpl : CancelOrderListener {
        /**
         * The order matters. The success signal is emitted only after the cancel call and the
         * reload both finish. If either one throws, the steps after it do not run and the cancel
         * screen gets no success.
         */
        override suspend fun onCancelOrder(reason: String, subReason: String?) {
            uiUtility.withLoader {
                sendCancelOrder(reason, subReason)
            }
            trackCancelled(
                reason = reason,
                subReason = subReason
            )
            refreshOrderDetails()
            eventFlow.tryEmit(Unit)
        }

        override fun onDismissOrCollapse() {
            launch {
                router.detachCancelOrder()
            }
        }

        private fun trackCancelled(reason: String, subReason: String?) {
            analytics?.logOrderCancelled(reason, subString = subReason)
        }

        private suspend fun sendCancelOrder(reason: String, subReason: String?) {
            // The endpoint is picked from the current state. If no order is loaded, no cancel
            // request is sent, but tracking, reload and the success signal still run.
            // VehicleLabour uses the RalvaTix cancel endpoint.
            val orderDetails = currOrderDetails()
            when(orderDetails){
                is PnmOrderDetails.RalvaTix -> {
                    service.cancelOrderRalvaTix(buildCancelOrderRequest(reason, subReason))
                }
                is PnmOrderDetails.Pnm -> {
                    service.cancelOrderPnm(buildCancelOrderRequest(reason, subReason))
                }
                is PnmOrderDetails.VehicleLabour -> {
                    service.cancelOrderRalvaTix(buildCancelOrderRequest(reason, subReason))
                }
                else -> {}
            }
        }

        /**
         * The crn comes from the screen params, not from the loaded order summary.
         */
        private fun buildCancelOrderRequest(reason: String, subReason: String?) =
            CancelOrderRequest(
                crn = params.crn,
                reason = reason,
                subReason = subReason,
            )
    }

    private inner class DismissNiWebViewHandler {
        suspend operator fun invoke() {
            // The dismiss signal comes from the parent through params rather than from a tap on
            // this screen.
            params.dismissNIWebViewFlow.collectSafeBackground {
                router.detachPnmOrderDetailsNINM()
            }
        }
    }

    private inner class ShareCompleteAddressHandler {
        suspend operator fun invoke() {
            presenter.didTapShareCompleteAddress().collectSafeForeground {
            }
        }
    }

    private inner class EditCompleteAddressHandler {
        suspend operator fun invoke() {
            presenter.didTapEditCompleteAddress().collectSafeForeground {
                showCompleteAddress()
            }
        }
    }

    inner class CompleteAddressListenerImpl : CompleteAddressListener {
        override fun onBackPress() {
            launch {
                router.detachCompleteAddress()
            }
        }

        override fun onConfirm(addressLineOne: String, addressExtraOne: String?) {
            // The address screen is detached first, and then the parent gets the entered address.
            // The parent's action is given as an order details refresh.
            launchSafeForeground {
                router.detachCompleteAddress()
                listener.openRefreshOrderDetailsEditCompleteAddress(
                    addressLineOne = addressLineOne,
                    addressExtraOne = addressExtraOne,
                )
            }
        }

    }

    /**
     * The complete address is always built from the pickup location.
     */
    private fun buildCompleteAddress(
        locationInfo: LocationInfo,
        orderSummary: OrderSummary,
        type: String,
    ) : CompleteAddressDetails =
        CompleteAddressDetails(
            placeInfo = locationInfo.pickup,
            orderSummary = orderSummary,
            orderType = type
        )

    private inner class SeeAllUpdatesHandler {
        private suspend fun showLordaNo() {
            val pnmOrder = currOrderDetails() ?: return
            // The tap is logged even when the order has no tracking. Without tracking, no updates
            // sheet is shown.
            launch {
                analytics?.logTrackOrdersTap()
                analytics?.trackOrdersTapped(pnmOrderDetails = pnmOrder)
            }
            val orderTracking = pnmOrder.orderTracking ?: return
            router.attachLordaNo(params = buildLordaNo(orderTracking.lifecycles, orderTracking.title), listener = LifecycleListenerImpl())
        }

        suspend operator fun invoke() {
            presenter.didTapSeeAllUpdates().collectSafeForeground {
                showLordaNo()
            }
        }
    }

    inner class LifecycleListenerImpl : LifecycleListener {
        override fun onDismissOrCollapse() {
            launch {
                router.detachLordaNo()
            }
        }
    }

    private fun buildLordaNo(pnmOrderLifecycles: List<PnmOrderLifecycle>, additionalInfoTitle: String) : LordaNo {
        return LordaNo(
            title = vmMapper.orderUpdatesTitle,
            additionalInfoTitle = additionalInfoTitle,
            action = pnmOrderLifecycles.map { pnmOrderLifecycle: PnmOrderLifecycle ->
                pnmOrderLifecycle.toLordaNo()
            }
        )
    }

    private inner class AddPackingServiceHandler {
        suspend operator fun invoke() {
            presenter.didTapAddPackagingService().collectSafeForeground {
                trackAddPackingTap()
                handleAddPackingService()
            }
        }
        private fun trackAddPackingTap() {
            // The card-tap event needs packing state, a service title and PnmAnalytics. The click
            // event also needs a loaded order and is sent without being launched separately.
            val packingServiceState = currState.packingServiceState ?: return
            val serviceTitle = packingServiceState.serviceTitle ?: return
            val analytics = analytics as? PnmAnalytics ?: return
            launch {
                analytics.logGreenTickAddPackagingCardTap(
                    serviceTitle = serviceTitle
                )
            }
            val pnmOrderDetails = currOrderDetails() ?: return
            analytics.trackAddPackingClicked(
                orderCrn = pnmOrderDetails.orderSummary.orderCrn,
                status = pnmOrderDetails.orderSummary.orderStatus.value
            )
        }
        private suspend fun handleAddPackingService() {
           // There is no loader here. The added flag is set only after the add call and the reload
           // both succeed.
           service.addPackagingService(params.crn)
            refreshPaymentDetails()
        }

        private suspend fun refreshPaymentDetails() {
            runCatching { 
                service.getOrderDetails(params = PnmOrderDetailsRequest(crn = params.crn))
            }.onSuccess { orderDetails->
                reducer.updateOrderDetailStatus(newOrderDetailStatus = PnmOrderDetailsState.LoadedOrderDetails(pnmOrderDetails = orderDetails))
                // Only the added flag changes here. On failure the state becomes Error and the
                // call rethrows, in the same way as refreshOrderDetails.
                reducer.updatePackagingServiceAddedStatus(true)
            }.onFailure {
                reducer.updateOrderDetailStatus(newOrderDetailStatus = PnmOrderDetailsState.Error)
                throw IllegalStateException(it.toString())
            }
        }
    }

    private inner class ClosePackagingServiceHandler {
        suspend operator fun invoke() {
            presenter.didTapClosePackagingService().collectSafeForeground {
                logRemovePackagingCardTap()
                // Closing only clears the added flag locally, and only while an order is loaded.
                // No server call is made.
                currOrderDetails()?.let {
                    reducer.updatePackagingServiceAddedStatus(false)
                }
            }
        }
        private fun logRemovePackagingCardTap() {
            val packingServiceState = currState.packingServiceState ?: return
            val serviceTitle = packingServiceState.serviceTitle ?: return
            val analytics = analytics as? PnmAnalytics ?: return
            analytics.logRemovePackagingServiceCardTap(serviceTitle = serviceTitle)
        }

    }

    private inner class RemovePackagingServiceHandler {
        suspend operator fun invoke() {
            presenter.didTapRemovePackagingService().collectSafeForeground {
                trackRemovePackagingClicked()
                // Without packing state no dialog is shown. The tap tracking above returns early
                // in that case as well.
                val removePackagingServiceAlertParams = buildRemovePackagingDialog()?: return@collectSafeForeground
                alertDialog.show(
                    alertDialogParams = removePackagingServiceAlertParams
                )
            }
        }

        private fun buildRemovePackagingDialog(): AlertDialogParams? {
            val packingServiceState = currState.packingServiceState ?: return null
            return AlertDialogParams(
                title = null,
                message = vmMapper.getRemovePackagingServiceMessage(
                    serviceTitle = packingServiceState.serviceTitle
                ),
                isDismissible = true,
                positiveButtonLabel = vmMapper.alertDialogPositiveLabel,
                negativeButtonLabel = vmMapper.alertDialogNegativeLabel,
                listener = AlertDialogCallbacksImpl()
            )
        }

        private fun trackRemovePackagingClicked() {
            val packingServiceState = currState.packingServiceState ?: return
            val serviceTitle = packingServiceState.serviceTitle?: return
            val analytics = analytics as? PnmAnalytics ?: return

            launch {
                analytics.logUndoTap(
                    serviceTitle = serviceTitle
                )
            }

            val orderDetails = currOrderDetails() ?: return
            launch {
                analytics.trackUndoPackagingService(
                    orderSummary = orderDetails.orderSummary
                )
            }
        }

        inner class AlertDialogCallbacksImpl : AlertDialogCallbacks {
            override fun dialogShowed() {

            }

            /**
             * Tracking runs before removal, so the tap is recorded even if the removal then fails.
             */
            override fun positiveButtonClicked() {
                trackRemoveDialogTap()
                launch { removePackagingService() }
            }

            private fun trackRemoveDialogTap() {
                val orderDetails = currOrderDetails() ?: return
                val analytics = analytics as? PnmAnalytics ?: return
                launch {
                    analytics.logRemovePackagingServiceDialogYesTap()
                    analytics.trackRemovePackingServiceDialogTap(
                        orderSummary = orderDetails.orderSummary
                    )
                }
            }

            private suspend fun removePackagingService() {
                // The toast appears only after both the removal and the reload succeed. If either
                // one throws, no toast is shown.
                service.removePackagingService(params.crn)
                refreshOrderDetails()
                uiUtility.showToast(
                    message = vmMapper.addOnRemovedSuccessfully
                )
            }

        }
    }

    /**
     * eventFlow is passed as the success flow so that the cancel screen learns when a cancellation
     * has gone through.
     */
    private suspend fun showCancelOrder(pnmOrderDetails: PnmOrderDetails) {
        val title = cancelTitle(pnmOrderDetails = pnmOrderDetails)
        val subtitle = cancelSubtitle(pnmOrderDetails = pnmOrderDetails)
        val cancelOrderDetails = CancelOrderDetails(
            reasons = pnmOrderDetails.cancelDetails,
            successFlow = eventFlow,
            title = title,
            subtitle = subtitle,
            buttonLabel = cancelButtonLabel(pnmOrderDetails = pnmOrderDetails),
            cancellationDetails = buildCancelDetails(pnmOrderDetails),
        )
        router.attachCancelOrder(cancelOrderDetails = cancelOrderDetails, cancelOrderListener = CancelOrderListenerImpl())
    }

    private suspend fun showCompleteAddress() {
        val pnmOrderDetails = currPnmStatus() ?: return
        val locationInfo = pnmOrderDetails.pnmOrderDetails.shippingDetails.locationInfo
        val orderSummary = pnmOrderDetails.pnmOrderDetails.orderSummary
        val type = PnmOrderTypes.toType(orderDetails = pnmOrderDetails.pnmOrderDetails)
        val completeAddressDetails = buildCompleteAddress(
            locationInfo = locationInfo,
            orderSummary = orderSummary,
            type = type,
        )
        router.attachCompleteAddress(
            params = completeAddressDetails,
            listener = CompleteAddressListenerImpl()
        )
    }

    private fun currOrderDetails(): PnmOrderDetails? {
        return currPnmStatus()?.pnmOrderDetails
    }

    /**
     * This returns null for every state except LoadedOrderDetails. All the order-reading helpers
     * depend on this.
     */
    private fun currPnmStatus(): PnmOrderDetailsState.LoadedOrderDetails? {
        return currState.pnmOrderDetailsStatus as? PnmOrderDetailsState.LoadedOrderDetails
    }

    /**
     * This is thrown when an edit tap arrives without a usable deeplink.
     */
    private inner class EmptyEditDeeplinkException : Exception() {
        override val message: String = "Edit order deeplink is null or blank"
    }

    companion object
}
