/*
 * Wires up a TellaRenInteractor for the quantity prompt: each build call makes a fresh dispatcher
 * set, view model, mapper and analytics tracker, then hands them, with the caller's presenter,
 * listener and helpers, to the interactor.
 */
package app.velnovo

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.goods.alert.QuantityPromptView
import app.goods.alert.TellaRenMapper
import app.ui.controls.UiController
import analytics7.EventRecorder
import landania.StateDispatcherFactory
import tellaren.TellaRenViewModel
import app.rewards.events.RewardsEventTracker
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.TellaRenInteractor

internal class TellaRenInteractorFactory {
    fun build(coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
              localeProvider: LocaleSettings,
              presenter: QuantityPromptView,
              params: TellaRenParams,
              listener: QuantityPickerActions,
              uiUtility: UiController,
              eventRecorder: EventRecorder): TellaRenInteractor {
        // The same dispatcher set feeds the view model its stateDispatcher and is passed whole to
        // the interactor, keeping both on one source.
        val interactorDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val tellaRenViewModel = TellaRenViewModel(params = params, coroutineDispatcher = interactorDispatchers.stateDispatcher)
        val tellaRenMapper = TellaRenMapper()
        // Events from eventRecorder reach the interactor only through this tracker, passed in as
        // analytics.
        val rewardsEventTracker = RewardsEventTracker(eventRecorder)

        return TellaRenInteractor(dispatchers = interactorDispatchers,
                coroutineExceptionHandler = coroutineExceptionHandler,
                localeProvider = localeProvider,
                listener = listener,
                reducer = tellaRenViewModel,
                vmMapper = tellaRenMapper,
                presenter = presenter,
                params = params,
                uiUtility = uiUtility,
                analytics = rewardsEventTracker)
    }
}
