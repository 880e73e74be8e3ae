/*
 * Wires a ProfileDetailsInteractor from its collaborators in a single build call. One state
 * dispatcher bundle is created first. Its stateDispatcher feeds the view model, which the
 * interactor receives as its reducer, and the whole bundle goes to the interactor, so both work on
 * the same state dispatcher. The params supply the two repositories for the view model and are
 * also handed to the interactor unchanged.
 */
package app.profile.details

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.profile.ProfileDetailsMapper
import app.profile.ProfileEvents
import app.profile.verification.ProfileEmailVerificationService
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor
import landania.StateDispatcherFactory
import profile.details.ProfileDetailsViewModel

class ProfileDetailsBuilder {

  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    uiUtility: UiController,
    presenter: ProfileEvents,
    listener: ProfileDetailsListener,
    params: ProfileDetailsParams,
    httpClient: HttpClientProvider,
    appLanguageRepo: LocaleSettings,
    analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder,
    getExponentialThrottleConfig: ThrottleMechanismProvider,
    remoteConfigRepo: RemoteConfigRepository
  ): ProfileDetailsInteractor {
    // Created inside each build call, so every interactor gets its own dispatchers rather than
    // sharing them with earlier builds.
    val repo = StateDispatcherFactory.createStateVMInteractorDispatcher()
    val viewModel = ProfileDetailsViewModel(
      customerProfileRepo = params.customerProfileRepo,
      taxDocumentInfoRepo = params.taxDocumentInfoRepo,
      stateDispatcher = repo.stateDispatcher
    )
    val eventsMapper = ProfileDetailsMapper()
    // The email verification service and the analytics wrapper are built here from the passed-in
    // client and trackers, and neither is reused across builds.
    val profileEmailVerificationService = ProfileEmailVerificationService(httpClient)
    val profileDetailsAnalytics = ProfileDetailsAnalytics(analyticsManager = analyticsManager, eventRecorder = eventRecorder)
    return ProfileDetailsInteractor(
      dispatchers = repo,
      coroutineExceptionHandler = coroutineExceptionHandler,
      params = params,
      reducer = viewModel,
      appLanguageRepo = appLanguageRepo,
      listener = listener,
      vmMapper = eventsMapper,
      uiUtility = uiUtility,
      presenter = presenter,
      analytics = profileDetailsAnalytics,
      getExponentialThrottleConfig = getExponentialThrottleConfig,
      remoteConfigRepo = remoteConfigRepo,
      service = profileEmailVerificationService
    )
  }
}
