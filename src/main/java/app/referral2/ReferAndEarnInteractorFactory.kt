/*
 * Builds a ReferAndEarnInteractor from collaborators the caller supplies plus pieces it creates
 * itself: dispatchers, an HTTP referral service, an empty-state view model, a state mapper and a
 * tracker. Each call to build creates fresh instances of these pieces. The dispatcher set is
 * created first and shared. Its stateDispatcher drives the EmptyStateViewModel, and the whole set
 * goes to the interactor.
 */
package app.referral2

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.flux.InteractorCoroutineExceptionHandler
import app.install.InstallationCheckUseCase
import app.referral.ui.ReferAndEarnViewModel
import app.referral.ui.ReferralStateMapper
import share.ShareProvider
import app.share2.ShareOnWhatsAppUseCase
import app.ui.controls.UiController
import app.ui.stability.EmptyStateViewModel
import app.util3.HttpClientProvider
import app.language4.LocaleSettings
import auth2.SessionTokenRefresher
import refer.HttpReferService
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor

internal class ReferAndEarnInteractorFactory {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: ReferAndEarnViewModel,
    listener: WebViewBackListener,
    analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder,
    shareProvider: ShareProvider,
    shareOnWhatsApp: ShareOnWhatsAppUseCase,
    isApplicationInstalled: InstallationCheckUseCase,
    params: ReferAndEarnParams,
    httpClientProvider: HttpClientProvider,
    copyTextToClipboard: SessionTokenRefresher,
    uiUtility: UiController,
    appLanguageRepo: LocaleSettings,
  ): ReferAndEarnInteractor {
    // Must exist before the event dispatcher and the interactor, since both take it.
    val viewModelDispatchers =
      StateDispatcherFactory.createStateVMInteractorDispatcher()
    val httpReferService = HttpReferService(httpClientProvider)
    val eventDispatcher =
      EmptyStateViewModel(viewModelDispatchers.stateDispatcher)
    val stateMapper = ReferralStateMapper(isApplicationInstalled)
    // Joins both analytics channels so the interactor needs only one tracker.
    val tracker = ReferAndEarnTracker(analyticsManager, eventRecorder)
    // Arguments are positional, so their order must match the interactor's constructor parameter
    // by parameter.
    return ReferAndEarnInteractor(
      viewModelDispatchers,
      coroutineExceptionHandler,
      params,
      eventDispatcher,
      stateMapper,
      appLanguageRepo,
      tracker,
      presenter,
      listener,
      httpReferService,
      shareProvider,
      shareOnWhatsApp,
      copyTextToClipboard,
      uiUtility,
    )
  }
}
