/*
 * Assembles the draft trip details feature. It creates a state dispatcher, a view model seeded
 * with the live order, a support handler, the screen analytics and an HTTP cancellation service,
 * then passes them with the caller's dependencies into a new TalteDexInteractor. The builder holds
 * no state, so each build call produces a separate set of objects. The view model serves as the
 * interactor's reducer, and the two share one dispatcher set.
 */
package app.britetro

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.appupdate.ThrottleMechanismProvider
import app.cancel.HttpCyteFenCancellationService
import app.chat7.ChatInitiator
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.network2.HostUrlResolver
import app.network3.HttpUrlBuilder
import app.onboarding.Screen as Screen2
import app.orders.screen.FileDownloader
import app.screens.SupportHandler
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import app.visibility.VisibilityListener
import app.visibility.VisibilityProvider
import appstrings.repo.AppStringRepo
import talteDex.TalteDexViewModel
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.view.TalteDexViewStrings
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.CustomerAuth
import landania.StateDispatcherFactory
import tripdetails.draft.TalteDexPresenter
import tripdetails.draft.TalteDexVmMapper
import telephony.CallPhone
import app.chat.notification.SendbirdNotificationRepo

class TalteDexBuilder {
  /**
   * auth may be null and is passed unchanged as customerAuth. params feeds the view model, the
   * analytics and the interactor alike.
   */
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: TalteDexPresenter,
    analyticsManager: AnalyticsTracker,
    analyticsEventPublisher: AnalyticsEventPublisher,
    listener: CyteFenListener,
    uiUtility: UiController,
    callPhone: CallPhone,
    gatewayHttpClientProvider: HttpClientProvider,
    params: TalteDexParams,
    appConfig: AppConfig,
    initiateChat: ChatInitiator,
    appLanguageRepo: LocaleSettings,
    mutableSendbirdNotificationRepo: SendbirdNotificationRepo,
    orderEnableNotificationRepo: VisibilityProvider,
    mutableOrderEnableNotificationRepo: VisibilityListener,
    consignmentNoteDownloader: FileDownloader,
    auth: CustomerAuth?,
    getExponentialThrottleConfig: ThrottleMechanismProvider,
    eventRecorder: EventRecorder,
    appStringsRepo: AppStringRepo
  ): TalteDexInteractor {
    // One factory result serves both sides: its stateDispatcher drives the view model, and the
    // whole object goes to the interactor as dispatchers, which ties both to the same dispatcher
    // set.
    val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // params.liveOrder gives the view model its starting order.
    val viewModel = TalteDexViewModel(stateDispatcher.stateDispatcher, order = params.liveOrder)
    // The support handler gets appConfig and a new HostUrlResolver backed by its own
    // HttpUrlBuilder.
    val supportHandler = SupportHandler(appConfig, HostUrlResolver(HttpUrlBuilder()))
    // The cast throws ClassCastException if the repo returns strings of another type.
    return TalteDexInteractor(
      dispatchers = stateDispatcher,
      coroutineExceptionHandler = coroutineExceptionHandler,
      params = params,
      reducer = viewModel,
      vmMapper = TalteDexVmMapper(
        appStringsRepo.getScreenViewStrings(Screen2.TalteDexScreen) as TalteDexViewStrings
      ),
      appLanguageRepo = appLanguageRepo,
      presenter = presenter,
      listener = listener,
      analytics = TalteDexAnalytics(analyticsManager, analyticsEventPublisher, params, eventRecorder),
      uiUtility = uiUtility,
      callPhone = callPhone,
      cyteFenCancellationDetailsService = HttpCyteFenCancellationService(gatewayHttpClientProvider),
      supportRequested = supportHandler,
      initiateChat = initiateChat,
      mutableSendbirdNotificationRepo = mutableSendbirdNotificationRepo,
      orderEnableNotificationRepo = orderEnableNotificationRepo,
      mutableOrderEnableNotificationRepo = mutableOrderEnableNotificationRepo,
      consignmentNoteDownloader = consignmentNoteDownloader,
      customerAuth = auth,
      getExponentialThrottleConfig = getExponentialThrottleConfig
    )
  }
}
