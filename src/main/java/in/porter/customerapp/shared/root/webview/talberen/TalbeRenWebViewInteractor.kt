/*
 * Connects a web page in a web view to native features. On activation it loads the page and starts
 * one coroutine per event stream, and each one answers page requests through presenter pass calls
 * or forwards dismiss, back-to-home and deeplink events to the navigator. Payment requests are
 * charged through the payment SDK, and then the request's success or failure URL is loaded. Order
 * location data from params is kept in the store so later address requests can read it. The loader
 * is hidden only once a fixed delay has passed and the page reports it can be removed.
 */
package `in`.porter.customerapp.shared.root.webview.talberen

import app.json.JsonHolder
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logger2.LoggerOwner
import kotlinx.serialization.json.Json
import app.language4.LocaleSettings
import app.flux.InteractorCoroutineExceptionHandler
import app.talberen.TalbeRenWebViewMapper
import app.talberen.TalbeRenWebViewVM
import app.talberen.Presenter
import app.payments3.PaymentSdkApi
import app.roles.PartyRole
import app.webview.bridge.DimensionCoachMarkCounter
import app.webview.bridge.GetAddressDetailsJson
import app.webview.bridge.GetCurrentLocationDetailsJson
import app.webview.bridge.GetUserLocationDetailsJson
import app.webview.bridge.GuidelineCoachMarkCounter
import payment.webview.ContactBottomSheetView
import payment.webview.TalbeRenWebViewParams
import payment.webview.PaymentWebViewErrorMessage
import payment.webview.PaymentWebViewNavigator
import payment.webview.WebViewAnalytics
import payment4.PaymentResult
import servicetype.HandleUrlNatively
import servicetype.ServiceType
import landania.ViewModelDispatchers
import webviewstate.TalbeRenWebViewState
import webviewstate.TalbeRenWebViewStore
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import contacts.ContactPickerListener
import contacts.ContactsParams
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.json.JsonHolder.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.encodeToString

/**
 * The reducer, presenter, params, listener and use cases are kept as properties as well as being
 * handed to the base class, because the nested non-inner handlers below reach them through an
 * explicit interactor reference.
 */
class TalbeRenWebViewInteractor(
  dispatchers: ViewModelDispatchers,
  exceptionHandler: InteractorCoroutineExceptionHandler,
  appLanguageRepo: LocaleSettings,
  internal val reducer: TalbeRenWebViewStore,
  vmMapper: TalbeRenWebViewMapper,
  internal val presenter: Presenter,
  val params: TalbeRenWebViewParams,
  internal val listener: PaymentWebViewNavigator,
  private val handleUrlNatively: HandleUrlNatively,
  internal val getUserLocationDetailsJson: GetUserLocationDetailsJson,
  internal val webViewAnalytics: WebViewAnalytics,
  private val paymentManager: PaymentSdkApi,
  internal val dimensionCoachMarkUseCase: DimensionCoachMarkCounter,
  internal val guidelineCoachMarkUseCase: GuidelineCoachMarkCounter,
  private val getCurrentLocationDetailsJson: GetCurrentLocationDetailsJson,
  internal val getAddressDetailsJson: GetAddressDetailsJson,
  internal val jsonDecoder: Json
) :
  BaseStateVMInteractor<TalbeRenWebViewParams, TalbeRenWebViewState, TalbeRenWebViewVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
  ) {

  companion object : LoggerOwner

  /**
   * This is lateinit, so it must be assigned before handleBackPress or any contact-picker callback
   * runs. Reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var router: ContactBottomSheetView

  /**
   * With replay = 1 the single emission from LoaderDelayHandler is kept in the replay cache. It
   * succeeds even if CanRemoveLoader's combine has not subscribed yet, and that collector still
   * sees it.
   */
  private val loaderShown: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

  /**
   * The URL is tracked before any handler starts. Each handler runs in its own coroutine, so a
   * failure or suspension in one stream does not hold up the others; LoadUrl and
   * LoaderDelayHandler run once and finish.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    val trackingUrl = params.url
    webViewAnalytics.trackURL(trackingUrl)
    // start collecting data from presenter
    launch { LoadUrl()() }
    launch { CollectDidDismiss()() }
    launch { OpenUrlNative()() }
    launch { RequestBasicParams()() }
    launch { RequestUserLocationDetails()() }
    launch { SendWebEvents()() }
    launch { MakePaymentHandler()() }
    launch { CollectBackToHome()() }
    launch { RequestDimensionCoachMarkCount()() }
    launch { AssignDimensionCoachMarkCount()() }
    launch { RequestGuidelineCoachMarkCount()() }
    launch { AssignGuidelineCoachMarkCount()() }
    launch { RequestCurrentLocation()() }
    launch { UpdateCanHandleBackPress()() }
    launch { LoaderDelayHandler()() }
    launch { CanRemoveLoader()() }
    launch { HandleDeeplink()() }
    launch { SelectContact()() }
    launch { CollectPaymentAvailability()() }
    launch { CollectInvalidUrl()() }
    launch { CollectAddressDetails()() }
    launch { CollectBriveTor()() }
  }

  /**
   * The return value is inverted relative to the router: when the contact sheet can take the back
   * press, this returns false and does nothing else. Otherwise the presenter is told to handle it
   * only if the state flag allows, the press is always tracked, and that same flag is returned.
   */
  fun handleBackPress(): Boolean {
    return if (router.canHandleBackPress()) {
      false
    } else {
      if (currState.canHandleBackPress) presenter.handleBackPress()
      webViewAnalytics.trackBackPressed()
      currState.canHandleBackPress
    }
  }

  inner class LoadUrl {
    operator fun invoke() {
      // The page is loaded once per activation with the headers from params. The payment branches
      // reuse these headers when they load the success or failure URLs.
      presenter.load(params.url, params.additionalHeaders)
    }
  }

  inner class CollectDidDismiss {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.didDismiss()) { listener.onDismiss() }
    }
  }

  inner class OpenUrlNative {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.onOpenUrlNative()) { handleUrlNatively(it) }
    }
  }

  inner class RequestBasicParams {
    /**
     * Lazy, so basicParams is encoded only on the first request. Later requests reuse that string
     * because didBecomeActive creates a single RequestBasicParams instance.
     */
    internal val webViewParams: String by lazy {
      json.encodeToString(params.basicParams)
    }

    suspend operator fun invoke() {
      collectSafeBackground(presenter.onRequestBasicParams()) {
        // The handler is a nested class rather than an inner one, so both outer instances are
        // passed explicitly. The RequestBasicParams instance is needed to reach the lazily encoded
        // webViewParams.
        BasicParamRequestHandler(this@TalbeRenWebViewInteractor, this@RequestBasicParams)()
      }
    }
  }

  inner class SendWebEvents {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.onSendWebEvents()) { WebEventTracker(it) }
    }
  }

  inner class RequestCurrentLocation {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.onRequestCurrentLocationDetails()) {
        // The location JSON is produced first, and only the hand-off to the presenter is switched
        // to the Main dispatcher.
        val string = getCurrentLocationDetailsJson()
        withContext(Dispatchers.Main) {
          presenter.passCurrentLocationDetails(string)
        }
      }
    }
  }

  inner class MakePaymentHandler {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.onMakePayment()) {
        // Availability is tracked for every payment request, including requests that go on to load
        // the failure URL.
        webViewAnalytics.trackPaymentAvailability(
          state = params.paymentAvailabilityRepo.value.isAvailable,
          paymentOrderId = it.paymentOrderId,
          webViewType = params.webViewType.value
        )
        if (params.paymentAvailabilityRepo.value.isAvailable) {
          // Only PNM and COURIER are told apart; any other web view type is charged as PnM.
          val useCase = when (params.webViewType) {
            ServiceType.PNM -> PaymentUseCase.PnM
            ServiceType.COURIER -> PaymentUseCase.Courier
            else -> PaymentUseCase.PnM
          }
          // The SDK call suspends until a result arrives. The URL for that result is then loaded
          // in the same web view, so the page learns the outcome from which URL opens.
          when (val result =
            paymentManager.collectPayment(orderId = it.paymentOrderId, paymentUseCase = useCase)) {
            is PaymentResult.PaymentSuccess -> {
              webViewAnalytics.trackPaymentSuccessful(
                paymentOrderId = it.paymentOrderId,
                webViewType = params.webViewType.value,
                statusToken = result.statusToken
              )
              // The success URL is taken from the request, not from params, so each payment can
              // return to its own page.
              presenter.load(url = it.successUrl, headers = params.additionalHeaders)
            }
            PaymentResult.PaymentInitial -> {
              // A PaymentInitial result is treated as a failure: it is logged, tracked as a failed
              // payment and sent to the failure URL.
              logger.debug { PaymentWebViewErrorMessage(this@TalbeRenWebViewInteractor, it.paymentOrderId, 1)() as String }
              webViewAnalytics.trackPaymentFailure(
                paymentOrderId = it.paymentOrderId,
                webViewType = params.webViewType.value
              )
              presenter.load(url = it.failureUrl, headers = params.additionalHeaders)
            }
          }
        } else {
          // When payments are unavailable the SDK is never called and the failure URL is loaded at
          // once. Unlike the PaymentInitial branch, no failure analytics event is sent here.
          logger.debug { PaymentWebViewErrorMessage(this@TalbeRenWebViewInteractor, it.paymentOrderId, 0)() as String }
          presenter.load(url = it.failureUrl, headers = params.additionalHeaders)
        }
      }
    }
  }

  inner class CollectBackToHome {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.onBackToHome()) { BackToHomeHandler(this@TalbeRenWebViewInteractor)() }
    }
  }

  inner class RequestDimensionCoachMarkCount {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.onRequestDimensionCoachMarkCount()) { DimensionCoachMarkCountRequester() }
    }
  }

  inner class AssignDimensionCoachMarkCount {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.onAssignDimensionCoachMarkCount()) {
        AssignDimensionCoachMarkHandler(this@TalbeRenWebViewInteractor)(it)
      }
    }
  }

  inner class RequestGuidelineCoachMarkCount {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.onRequestGuidelineCoachMarkCount()) { GuidelineCoachMarkCountRequester() }
    }
  }

  inner class AssignGuidelineCoachMarkCount {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.onAssignGuidelineCoachMarkCount()) {
        AssignGuidelineCoachMarkHandler(this@TalbeRenWebViewInteractor)(it)
      }
    }
  }

  inner class UpdateCanHandleBackPress {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.updateCanHandleBackPress()) { BackPressHandlingUpdater(it) }
    }
  }

  inner class LoaderDelayHandler {
    suspend operator fun invoke() {
      // The loader is considered shown only after 1.3 seconds. It therefore stays up at least that
      // long, even if the page signals earlier that it can be removed.
      delay(1.3.seconds)
      loaderShown.tryEmit(true)
    }
  }

  inner class CanRemoveLoader {
    suspend operator fun invoke() {
      // The combine emits nothing until both flows have emitted at least once. For example, shown
      // = true with canRemoveLoader = false passes true to updateLoaderVisibility; once both are
      // true it passes false.
      val visibilityFlow = combine(
        loaderShown,
        presenter.canRemoveLoader(),
        ::Pair
      )
      collectSafeBackground(visibilityFlow) { (shown, canRemoveLoader) ->
        // The loader goes once both are true, and shows again when either turns false.
        reducer.updateLoaderVisibility(!(shown && canRemoveLoader))
      }
    }
  }

  inner class HandleDeeplink {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.onHandleDeeplink()) { listener.handleDeeplink(it) }
    }
  }

  /**
   * The contact type must match exactly: "sender" maps to SENDER and "receiver" to RECEIVER. Any
   * other string, including "Sender" or an empty string, gets DEFAULT.
   */
  inner class SelectContact {
    // Maps the requested contact type to the picker's params
    internal fun getContactParams(contactType: String): ContactsParams =
      ContactsParams(
        when (contactType) {
          "sender" -> PartyRole.SENDER
          "receiver" -> PartyRole.RECEIVER
          else -> PartyRole.DEFAULT
        }
      )

    suspend operator fun invoke() {
      // Each page request hands this SelectContact instance to the attachment, giving it access to
      // getContactParams.
      collectSafeForeground(presenter.onSelectContactRequest()) { SelectContactAttachment(this@SelectContact, it) }
    }
  }

  inner class CollectPaymentAvailability {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.onRequestPaymentAvailability()) {
        // The repo is read on each request, so the current availability is used rather than one
        // captured at setup.
        val isAvailable = params.paymentAvailabilityRepo.value.isAvailable()
        webViewAnalytics.trackCheckPaymentAvailability(
          state = isAvailable, webViewType = params.webViewType.value)
        val string = json.encodeToString<Boolean>(isAvailable)
        // The presenter call is switched to Main; the availability lookup and encoding before it
        // run on the collector's dispatcher.
        withContext(Dispatchers.Main) {
          presenter.passPaymentAvailability(string)
        }
      }
    }
  }

  inner class CollectInvalidUrl {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.onInvalidUrl()) {
        // The web view type is read per event.
        webViewAnalytics.trackInvalidUrl(it, params.webViewType.value)
      }
    }
  }

  /**
   * Each callback launches a fresh coroutine in the interactor's scope, so the picker can call in
   * from outside any coroutine. Both paths detach the contact sheet through router.
   */
  inner class ContactPickerCallback : ContactPickerListener {

    override fun onContactSelected(contact: PorterContact) {
      launch { ContactSelectedCoroutine(contact)() }
    }

    override fun onCancel() {
      // Cancelling only detaches the sheet. No contact is passed back to the page, so a waiting
      // page gets no reply.
      launch { DetachContactOnCancelCoroutine(this@TalbeRenWebViewInteractor)() }
    }
  }

  inner class CollectAddressDetails {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.onRequestAddressDetails()) {
        AddressDetailsRequestHandler(this@TalbeRenWebViewInteractor)()
      }
    }
  }

  inner class CollectBriveTor {
    suspend operator fun invoke() {
      // Every emission overwrites the order location data in the store.
      // AddressDetailsRequestHandler reads the latest value from currState when the page asks.
      collectSafeBackground(params.briveTorDataFlow) { reducer.updateOrderLocationData(it) }
    }
  }

  inner class RequestUserLocationDetails {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.onRequestUserLocationDetails()) { UserLocationRequester() }
    }
  }

    /**
     * The presenter call is switched to the Main dispatcher; the encoding, if it has not happened
     * yet, runs inside the lazy getter when webViewParams is read.
     */
    internal class BasicParamRequestHandler(
        private val interactor: TalbeRenWebViewInteractor,
        private val requestBasicParams: RequestBasicParams
    ) {
        suspend operator fun invoke() {
            withContext(Dispatchers.Main) {
                PassBasicParamsCoroutine(interactor, requestBasicParams).invoke()
            }
        }

        private class PassBasicParamsCoroutine(
            private val interactor: TalbeRenWebViewInteractor,
            private val requestBasicParams: RequestBasicParams
        ) {
            suspend operator fun invoke() {
                interactor.presenter.passBasicParams(requestBasicParams.webViewParams)
            }
        }
    }

    /**
     * This is an inner class so it can use router directly. The sheet is detached before
     * serialization, so it closes even if encoding the contact throws.
     */
    private inner class ContactSelectedCoroutine(private val contact: PorterContact) {
        suspend operator fun invoke() {
            router.detachContact()
            // The encoding uses PorterContact's generated serializer with the shared
            // JsonHolder.json instance, not the injected jsonDecoder.
            val serializedContact = JsonHolder.json.encodeToString(
                serializer = PorterContact.serializer(),
                value = this.contact
            )
            withContext(Dispatchers.Main) {
                PassContactCoroutine(interactor = this@TalbeRenWebViewInteractor, contact = serializedContact).invoke()
            }
        }
    }

    private class PassContactCoroutine(
        private val interactor: TalbeRenWebViewInteractor,
        private val contact: String
    ) {
        suspend operator fun invoke() {
            interactor.presenter.passContact(contactJson = contact)
        }
    }

    /**
     * The interactor is passed in explicitly because this class is not inner.
     */
    private class DetachContactOnCancelCoroutine(private val interactor: TalbeRenWebViewInteractor) {
        suspend operator fun invoke() {
            interactor.router.detachContact()
        }
    }

    /**
     * Guideline counts from the page are stored through the use case as they arrive, one call per
     * emitted count.
     */
    private class AssignGuidelineCoachMarkHandler(private val interactor: TalbeRenWebViewInteractor) {
        suspend operator fun invoke(count: Int) {
            interactor.guidelineCoachMarkUseCase.assignCount(count)
        }
    }

    /**
     * This matches the guideline handler, but writes to the dimension coach-mark counter.
     */
    private class AssignDimensionCoachMarkHandler(private val interactor: TalbeRenWebViewInteractor) {
        suspend operator fun invoke(count: Int) {
            interactor.dimensionCoachMarkUseCase.assignCount(count = count)
        }
    }

    private class BackToHomeHandler(
        private val interactor: TalbeRenWebViewInteractor
    ) {
        suspend operator fun invoke() {
            // Back-to-home is forwarded to the navigator, so leaving the web view is decided
            // outside this interactor.
            interactor.listener.onBackToHome()
        }
    }

    private class AddressDetailsRequestHandler(
        private val interactor: TalbeRenWebViewInteractor
    ) {
        suspend operator fun invoke() {
            /**In order to get the address details,
             * we will need to invoke the [addressDetailsJson] use cases.*/
            val briveTor = interactor.currState.briveTorData ?: return
            val addressDetails = interactor.getAddressDetailsJson(briveTor = briveTor)
            // The address JSON is built off Main, and only passAddressDetails runs on the Main
            // dispatcher.
            withContext(Dispatchers.Main) {
                PassAddressDetailsCoroutine(interactor, addressDetails).invoke()
            }
        }

        private class PassAddressDetailsCoroutine(
            private val interactor: TalbeRenWebViewInteractor,
            private val addressDetails: String
        ) {
            suspend operator fun invoke() {
                interactor.presenter.passAddressDetails(addressDetails)
            }
        }
    }
}
