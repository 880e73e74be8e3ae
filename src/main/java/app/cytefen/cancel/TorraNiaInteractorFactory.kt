/*
 * Assembles a TorraNiaInteractor from the collaborators the caller supplies, plus three it creates
 * itself: a state dispatcher, a CancelTripViewModel store and a TorraNiaMapper. The store is built
 * on the dispatcher's own stateDispatcher, so the interactor and its store are tied to one
 * dispatcher instance.
 */
package app.cytefen.cancel

import app.appupdate.ThrottleMechanismProvider
import app.velvelio.TorraNiaMapper
import app.velvelio.FeedbackViewModel
import app.cancel2.CancelTripViewModel
import app.cytefen.cancel2.TormeNexService
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import tormenex.TormeNexAnalytics
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.TorraNiaInteractor
import landania.StateDispatcherFactory

/**
 * Builds a new TorraNiaInteractor, with its own dispatcher, store and mapper, on each call.
 */
class TorraNiaInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: TorraNiaParams,
        presenter: FeedbackViewModel,
        uiUtility: UiController,
        torraNiaService: TormeNexService,
        listener: TorraNiaListener,
        appLanguageRepo: LocaleSettings,
        analytics: TormeNexAnalytics,
        getExponentialThrottleConfig: ThrottleMechanismProvider,
    ): TorraNiaInteractor {
        val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        val torraNiaMapper = TorraNiaMapper()
        // Wired to the dispatcher created above, which is also passed first to the interactor, so
        // both work through the same instance.
        val torraNiaStateStore = CancelTripViewModel(stateDispatcher.stateDispatcher)

      // Arguments are positional, so their order must match the interactor's constructor; params
      // and listener are passed through unchanged.
      return TorraNiaInteractor(
          stateDispatcher,
          coroutineExceptionHandler,
          params,
          torraNiaStateStore,
          torraNiaMapper,
          appLanguageRepo,
          presenter,
          listener,
          torraNiaService,
          uiUtility,
          analytics,
          getExponentialThrottleConfig
          )
    }
}
