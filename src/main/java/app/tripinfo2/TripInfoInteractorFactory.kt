/*
 * Builds a TripInfoInteractor by creating its own state dispatcher, view model and mapper and
 * wiring them to the collaborators the caller passes in. The same dispatcher object feeds both the
 * view model and the interactor, so the two share one state dispatcher.
 */
package app.tripinfo2

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.review.tripinfo.TripInfoInteractor
import landania.StateDispatcherFactory
import tripinfo.TripInfoViewModel
import tripinfo2.TripInfoMapper
import tripinfo2.TripInfoView2

class TripInfoInteractorFactory() {

    fun build(
            interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            presenter: TripInfoView2,
            params: TripInfoStability,
            listener: TripInfoProceedListener,
            uiUtility: UiController,
            appLanguageRepo: LocaleSettings
    ): TripInfoInteractor {
        // A fresh dispatcher is made on every build call, so interactors built separately never
        // share state.
        val stateVmInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The view model gets only the dispatcher's stateDispatcher, while the interactor below
        // receives the whole dispatcher object.
        val tripInfoViewModel = TripInfoViewModel(stateVmInteractorDispatcher.stateDispatcher)
        val tripInfoMapper = TripInfoMapper()
        // Arguments are positional, so their order must match the interactor's constructor
        // parameters.
        return TripInfoInteractor(
                stateVmInteractorDispatcher,
                interactorCoroutineExceptionHandler,
                tripInfoMapper,
                appLanguageRepo,
                params,
                tripInfoViewModel,
                presenter,
                listener,
                uiUtility)
    }


}
