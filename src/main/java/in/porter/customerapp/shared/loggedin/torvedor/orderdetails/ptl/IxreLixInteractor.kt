/*
 * Drives the details screen of one part-load order, identified by the crn in params. Activation
 * loads the order through service, and reducer stores it as a Live status, or as Empty if the load
 * fails. Each user action that presenter emits is collected by its own inner handler in a separate
 * coroutine. Most handlers read the current Live status and do nothing until an order has loaded.
 * Contact support, cancel and the support web view all go through router, which opens and closes
 * those flows.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl

import androidx.compose.runtime.internal.StabilityInferred
import app.appupdate.ThrottleMechanismProvider
import app.cancelorder.AcknowledgeMessage
import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import app.customerprofile.TaxDocumentRefresher
import app.eligibility.LocalizedStringProvider
import app.environment3.generateUUID
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.orderdetails.analytics.OrderDetailsAnalytics
import app.orderdetails.events.OrderDetailsEvents
import app.ptl.service.OrderDetailsService
import app.orderdetails.vm.IxreLixMapper
import app.orderdetails.vm.ScreenVM
import app.orders.screen.FileDownloader
import app.screens.ScreenRoute
import app.screens.SupportHandler
import app.screens.SupportResult
import app.screens.SupportType as SupportType2
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import share.ShareProvider
import app.state9.exponentialThrottle
import app.ui.controls.Duration2
import app.ui.controls.UiController
import cancelorder.CancelOrderDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelConfig
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelableReason
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.SupportType
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.CancelPtlOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.IxreLixRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.Ptl
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.IxreLix
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import order.OrderState
import orderdetails.state.IxreLixState.Live
import orderdetails.state.IxreLixState as IxreLixStatus
import app.ui.res.CrashExceptionHandler
import ptl.orderdetails.OrderDetailsListener
import ptl.orderdetails.IxreLixParams
import ptl.orderdetails.IxreLixRouterActions
import ptl.orderdetails.ShareConfigProvider
import ixrelix.IxreLixState
import ixrelix.IxreLixStore
import landania.ViewModelDispatchers
import telephony.CallPhone

/**
 * The constructor hands reducer, mapper, presenter, params and the locale values to the base
 * class, which owns currState and the collectSafe helpers used below.
 */
@StabilityInferred(parameters = 0)
class IxreLixInteractor(
  dispatchers: ViewModelDispatchers,
  exceptionHandler: InteractorCoroutineExceptionHandler,
  appLanguageRepo: LocaleSettings,
  private val reducer: IxreLixStore,
  private val vmMapper: IxreLixMapper,
  private val presenter: OrderDetailsEvents,
  private val params: IxreLixParams,
  private val listener: OrderDetailsListener,
  private val uiUtility: UiController,
  private val service: OrderDetailsService,
  private val callPhone: CallPhone,
  private val supportRequested: SupportHandler,
  private val customerProfileRepo: TaxDocumentRefresher,
  private val consignmentNoteDownloader: FileDownloader,
  private val getExponentialThrottleConfig: ThrottleMechanismProvider,
  private val ixreLixAnalytics: OrderDetailsAnalytics,
  private val shareProvider: ShareProvider,
) : BaseStateVMInteractor<IxreLixParams, IxreLixState, ScreenVM>(
  dispatchers,
  exceptionHandler,
  reducer,
  vmMapper,
  appLanguageRepo.values,
  presenter,
  params,
) {
  /**
   * This must be assigned before contact support loads a page or cancel is tapped; reading it
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var router: IxreLixRouterActions


  /**
   * It is handed to the cancel sheet through CancelOrderParams. The extra buffer of one lets a
   * single value wait for a slow collector without suspending the emitter.
   */
  private val cancelOrderMessages = MutableSharedFlow<AcknowledgeMessage>(extraBufferCapacity = 1)

  /**
   * Returns null for any status other than Live, such as Empty after a failed load, so callers can
   * return early.
   */
  private fun mayGetLiveStatus(): Live? = currState.ixreLixStatus as? Live

  /**
   * super runs first so the base class is active before any collection starts. Each handler is
   * launched separately because each one suspends while it collects, and the first load runs
   * alongside them.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()

    launch {
      RefreshOrderDetailsHandler().invoke()
    }

    launch {
      BackPressHandler().invoke()
    }

    launch {
      ContactSupportHandler().invoke()
    }

    launch {
      RetryHandler().invoke()
    }

    launch {
      CallPartnerHandler().invoke()
    }

    launch {
      DownloadConsignmentNoteTapHandler().invoke()
    }

    launch {
      CancelOrderHandler().invoke()
    }

    launch {
      ShareTrackingDetailsHandler().invoke()
    }
  }

  // A loaded order goes live on the screen; a failed load leaves the empty state and is reported.
  private suspend fun refreshOrderDetails() {
    // The request always uses the crn from params, not a value from any earlier load.
    val request = IxreLixRequest(crn = params.crn)
    uiUtility.withLoader {
      runCatching { service.getOrderDetails(request) }
        .onSuccess {
          reducer.updateOrderDetailStatus(Live(it))
          ixreLixAnalytics.recordScreenView()
        }
        .onFailure {
          reducer.updateOrderDetailStatus(IxreLixStatus.Empty)
          // The crash report carries only a fixed message; the cause appears only as text in the
          // exception thrown next.
          CrashExceptionHandler.invoke(Exception("Ptl order detail api failed"))
          // Status is set to Empty before rethrowing, so the screen changes even though the error
          // leaves this method. The cancel callback wraps this call in runCatching.
          throw IllegalStateException(it.toString())
        }
    }
  }

  private inner class CallPartnerHandler {
    suspend fun invoke() {
      val didTapCallPartner = presenter.didTapCallPartner()

      collectSafeBackground(didTapCallPartner) {
        // This local shadows the base class currState and holds only a Live status.
        val currState = mayGetLiveStatus() ?: return@collectSafeBackground
        // No call is placed and no analytics event is sent when the vehicle info or its mobile
        // number is missing.
        val partnerContact = currState.ixreLix.vehicleInfo?.mobile ?: return@collectSafeBackground

        ixreLixAnalytics.recordPartnerCallButtonClick()
        callPhone(partnerContact)
      }
    }
  }

  private inner class RetryHandler {
    suspend fun invoke() {
      // Retry does not check the status, so it reloads even when an order is already live.
      collectSafeForeground(presenter.didTapRetry()) {
        refreshOrderDetails()
      }
    }
  }

  private inner class ContactSupportHandler {
    suspend fun invoke() {
      collectSafeBackground(presenter.didTapContactUs()) {
        val currState = mayGetLiveStatus() ?: return@collectSafeBackground
        ixreLixAnalytics.recordSupportButtonClick()

        val details = currState.ixreLix
        handleContactUsTap(details)
      }
    }

    private suspend fun handleContactUsTap(details: IxreLix) {
      // This cast requires the live details to be a Ptl. Any other IxreLix type throws
      // ClassCastException here.
      val ptl = details as Ptl
      // When the flag is set, the support handler chooses between a phone call and a web page;
      // otherwise the support number is dialled directly.
      if (ptl.shouldEnableSprinkler) {
        // launch sprinkler
        val profile = customerProfileRepo.lastValue
        // A profile mobile "12345" gives "12345_" followed by a new UUID, so every tap gets a
        // fresh click id.
        val ticketId = profile.mobile.plus("_").plus(generateUUID())
        val supportType = SupportType2.Order(
          crn = ptl.orderSummary.orderCrn,
          vertical = "part_load",
          clickId = ticketId,
          source = ScreenRoute.IxreLixScreen,
        )
        when (val supportResult = supportRequested.handle(supportType)) {
          is SupportResult.CallSupport -> {
            callPhone(ptl.supportDetails.supportNumber)
          }

          is SupportResult.LoadSupportPage -> {
            // The web view identifies the order by params.crn, while the support type above uses
            // orderCrn from the loaded summary.
            val webViewParams = TelvelioWebViewParams(
              null,
              url = supportResult.supportUrl,
              customerName = profile.name,
              customerMobile = profile.mobile,
              telvelioData = OrderState.Order(orderId = params.crn),
            )

            // The listener detaches this web view on both back and dismiss.
            router.attachTelveLioWebView(
              params = webViewParams,
              tool = SensForthListenerImpl(),
            )
          }
        }
      } else {
        // call the number
        callPhone(ptl.supportDetails.supportNumber)
      }
    }
  }

  private inner class BackPressHandler {
    suspend fun invoke() {
      collectSafeBackground(presenter.didTapBack()) {
        // No status check is made here, so back works even before the order loads.
        listener.onBackPress()
      }
    }
  }

  private inner class RefreshOrderDetailsHandler {
    suspend fun invoke() {
      // This runs once per activation, from its launch in didBecomeActive.
      refreshOrderDetails()
    }
  }

  internal inner class CancelOrderHandler {
    suspend fun invoke() {
      collectSafeForeground(presenter.didTapCancelOrder()) {
        val currState = mayGetLiveStatus() ?: return@collectSafeForeground
        attachCancelOrder(details = currState.ixreLix)
      }
    }

    private suspend fun attachCancelOrder(details: IxreLix) {
      // With no cancelInfo, the order is marked not cancelable and gets an empty reason list. Each
      // reason keeps only its text and has no sub-reason.
      val cancelDetails = CancelDetails(
        isCancelable = details.cancelInfo != null,
        cancelableReason = details.cancelInfo?.cancelableReasons?.map { reason -> CancelableReason(reason.reason, null) }.orEmpty(),
        comment = null,
        config = CancelConfig.CancelOrder(LocalizedStringProvider.instance.str(ShareConfigProvider.cancelConfig)),
      )

      // This local hides the interactor's params, so within this method params means the cancel
      // sheet parameters.
      val params = CancelOrderParams(
        cancelDetails = cancelDetails,
        orderCancellationRequestedFlow = cancelOrderMessages,
        cancelOrderBntLabel = LocalizedStringProvider.instance.str(ShareConfigProvider.cancelOrder),
        cancelOrderDetails = CancelOrderDetails(
          orderCrn = details.orderSummary.orderCrn,
          orderStatus = details.orderSummary.orderStatus.value,
          orderCategory = "PTL",
        ),
      )

      // CancelOrderListenerImpl performs the actual cancellation and closes the sheet.
      router.attachCancelOrder(params = params, callback = CancelOrderListenerImpl())
    }
  }

  private inner class DownloadConsignmentNoteTapHandler {
    suspend fun invoke() {
      // Taps pass through an exponential throttle, and skipped taps are not emitted. The throttle
      // config is read through a lambda rather than once here.
      collectSafeForeground(
        presenter.didTapDownloadConsignmentNote().exponentialThrottle(
          emitSkipped = false,
          configSupplier = { getExponentialThrottleConfig() },
        ),
      ) {
        val currState = mayGetLiveStatus() ?: return@collectSafeForeground
        // A missing note info or a missing note URL ends the tap silently, with no analytics
        // event.
        val cnInfo = currState.ixreLix.consignmentNoteInfo ?: return@collectSafeForeground
        val url = cnInfo.noteUrl ?: return@collectSafeForeground
        ixreLixAnalytics.recordConsignmentNoteButtonClick()

        consignmentNoteDownloader.download(url, params.crn)
      }
    }
  }

  private inner class CancelOrderListenerImpl : CancelOrderCallback {
    override suspend fun onCancelOrder(
      reason: String,
      subReason: String?,
      type: SupportType,
    ) {
      // Reason "Price" with sub-reason "High" gives "Price:High"; with a null sub-reason the
      // result is just "Price".
      val cancellationReason = subReason?.let { "$reason:$it" } ?: reason
      uiUtility.withLoader {
        val request = CancelPtlOrderRequest(
          crn = params.crn,
          reason = cancellationReason,
          customerUuid = customerProfileRepo.lastValue.uuid,
        )
        // If this call throws, the analytics event, refresh, toast and detach are all skipped, and
        // the error leaves withLoader.
        service.cancelOrder(request)
        ixreLixAnalytics.recordCancelOrderClick(reason = cancellationReason)

        // A failed refresh is ignored here, so the success toast and the detach still happen once
        // the cancel call has returned.
        runCatching { refreshOrderDetails() }
        uiUtility.showToast(message = vmMapper.orderCancelledSuccessfully, duration = Duration2.Long)
        router.detachCancelOrder()
      }
    }

    /**
     * This callback cannot suspend, so it launches a coroutine to detach the sheet.
     */
    override fun onDismissOrCollapse() {
      launch {
        router.detachCancelOrder()
      }
    }
  }

  private inner class ShareTrackingDetailsHandler {
    suspend fun invoke() {
      collectSafeForeground(presenter.didTapShareOrderDetails()) {
        // Analytics runs in its own coroutine, so the share sheet does not wait for it.
        launch { ixreLixAnalytics.recordShareTrackingOrderTap() }
        shareProvider.share(getShareLink())
      }
    }

    private fun getShareLink(): String {
      // Without a Live status or a tracking link, error throws IllegalStateException and share is
      // never called.
      val currState = mayGetLiveStatus() ?: error("Share link is not available")
      return currState.ixreLix.trackingLink ?: error("Share link is not available")
    }
  }

  private inner class SensForthListenerImpl : BackDismissListener {
    /**
     * Back and dismiss both close the web view in the same way.
     */
    override fun onBackTap() {
      launch {
        router.detachTelveLioWebView()
      }
    }

    override fun onDismiss() {
      launch {
        router.detachTelveLioWebView()
      }
    }
  }

  companion object
}
