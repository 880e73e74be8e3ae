/*
 * Builds an IxdaVoInteractor for the services view. It creates one dispatcher whose
 * stateDispatcher drives IxdaVoViewModel, while the interactor receives the whole dispatcher. The
 * screen's strings are read from the strings repo on each build and fixed into IxdaVoMapper, and
 * the analytics object receives the tracker, publisher and recorder.
 */
package ixdavo

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen
import app.porter.services.IxdaVoContract
import app.porter.services.IxdaVoMapper
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor
import `in`.porter.customerapp.shared.loggedin.booking.home.ixdavo.view.IxdaVoViewStrings
import braviria.IxdaVoViewModel
import landania.StateDispatcherFactory

class IxdaVoBuilder {

  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: IxdaVoContract,
    analyticsManager: AnalyticsTracker,
    listener: ServiceRequestListener,
    params: IxdaVoParams,
    appLanguageRepo: LocaleSettings,
    eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder,
    appStringsRepo: AppStringRepo
  ): IxdaVoInteractor {
    val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // The cast throws ClassCastException if the repo returns another strings type for
    // ServicesScreen.
    val screenViewStrings =
      appStringsRepo.getScreenViewStrings(Screen.ServicesScreen) as IxdaVoViewStrings

    // A new view model, mapper and analytics object are made on each call; the builder caches
    // nothing.
    return IxdaVoInteractor(
      dispatchers = dispatcher,
      coroutineExceptionHandler = coroutineExceptionHandler,
      params = params,
      reducer = IxdaVoViewModel(dispatcher = dispatcher.stateDispatcher),
      vmMapper = IxdaVoMapper(
        strings = screenViewStrings
      ),
      appLanguageRepo = appLanguageRepo,
      presenter = presenter,
      analytics = IxdaVoAnalytics(
        analyticsManager = analyticsManager,
        eventPublisher = eventPublisher,
        eventRecorder = eventRecorder
      ),
      listener = listener
    )
  }
}
