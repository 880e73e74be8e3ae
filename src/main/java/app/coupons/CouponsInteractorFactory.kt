/*
 * Builds a CouponsInteractor around a new state dispatcher. Inside the dispatcher's scope, a
 * CouponsViewModel is made from its stateDispatcher and the params. That view model becomes the
 * reducer, and the dispatcher itself is passed as dispatchers. The analytics helper is built here
 * from the tracker and the event recorder. Each other collaborator is handed through unchanged.
 */
package app.coupons

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import coupons3.CouponsViewModel
import app.coupons3.CouponsVMMapper
import `in`.porter.customerapp.shared.loggedin.review.coupons.CouponsInteractor
import landania.StateDispatcherFactory

class CouponsInteractorFactory {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: CouponsParams,
    presenter: CouponsView2,
    listener: CouponsListener,
    analyticsManager: AnalyticsTracker,
    uiUtility: UiController,
    appLanguageRepo: LocaleSettings,
    eventRecorder: EventRecorder
  ): CouponsInteractor =
    StateDispatcherFactory.createStateVMInteractorDispatcher().run {
      // The view model takes its stateDispatcher from the same object that the interactor gets as
      // dispatchers.
      val viewModel = CouponsViewModel(stateDispatcher, params)
      CouponsInteractor(
        dispatchers = this,
        coroutineExceptionHandler = coroutineExceptionHandler,
        params = params,
        reducer = viewModel,
        vmMapper = CouponsVMMapper(),
        appLanguageRepo = appLanguageRepo,
        presenter = presenter,
        listener = listener,
        analytics = CouponsAnalytics(analyticsManager, eventRecorder),
        uiUtility = uiUtility
      )
    }
}
