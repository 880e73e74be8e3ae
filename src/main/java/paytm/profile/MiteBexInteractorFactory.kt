/*
 * Builds a MiteBexInteractor from collaborators the caller supplies plus pieces it creates itself:
 * a state dispatcher, a view-state mapper, a view model and an analytics wrapper. The view model
 * is built on the dispatcher's stateDispatcher, and the same dispatcher object is handed to the
 * interactor, which ties the two to one dispatcher. The caller's analytics tracker is wrapped in
 * MiteBexAnalytics rather than passed on directly.
 */
package paytm.profile

import analytics.AnalyticsTracker
import app.disconnect.BackDisconnectEvents
import app.disconnect.MiteBexVMMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.dorreno.mitebex.MiteBexInteractor
import paytm.profile2.MiteBexViewModel
import landania.StateDispatcherFactory

class MiteBexInteractorFactory {

  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: BackDisconnectEvents,
    analyticsManager: AnalyticsTracker,
    listener: MiteBexListener,
    uiUtility: UiController,
    params: MiteBexParams,
    appLanguageRepo: LocaleSettings
  ): MiteBexInteractor {
    val statePresenter = StateDispatcherFactory.createStateVMInteractorDispatcher()
    val stateMapper = MiteBexVMMapper()

    // state manager for view state
    val viewModel = MiteBexViewModel(statePresenter.stateDispatcher)

    // dependencies
    val analytics = MiteBexAnalytics(analyticsManager)

    // Arguments are positional, so their order must match the MiteBexInteractor constructor.
    return MiteBexInteractor(
      statePresenter,
      coroutineExceptionHandler,
      params,
      viewModel,
      stateMapper,
      appLanguageRepo,
      presenter,
      analytics,
      listener,
      uiUtility
    )
  }
}
