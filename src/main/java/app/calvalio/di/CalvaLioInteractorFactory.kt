/*
 * Assembles a PelviRelInteractor from the collaborators the caller passes in, plus a new
 * dispatcher, ConnectivityStore reducer and AwarenessBottomSheetMapper. Each build call creates
 * one dispatcher and shares it. The interactor receives the whole dispatcher, and the reducer
 * receives its stateDispatcher, so both hold parts of the same object.
 */
package app.calvalio.di

import addons.AddOnsSheetView
import addons.AwarenessBottomSheetMapper
import app.connectivity.state.ConnectivityStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.review.checkout.pelvirel.PelviRelInteractor
import landania.StateDispatcherFactory

class CalvaLioInteractorFactory {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: AddOnsSheetView,
        params: PelviRelParams,
        listener: UpsellCallbacks,
        appLanguageRepo: LocaleSettings
    ): PelviRelInteractor {
        // Created once per build and reused below, so the reducer and the interactor never end up
        // with two separate dispatchers.
        val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        return PelviRelInteractor(
            dispatchers = stateDispatcher,
            exceptionHandler = exceptionHandler,
            appLanguageRepo = appLanguageRepo,
            reducer = ConnectivityStore(stateDispatcher.stateDispatcher),
            vmMapper = AwarenessBottomSheetMapper(),
            presenter = presenter,
            params = params,
            listener = listener
        )
    }
}
