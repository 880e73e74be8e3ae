/*
 * Builds the special handling popup interactor: one state dispatcher bundle is created, a
 * HandlingStatusStore is seeded with the params on its state dispatcher, and the interactor gets
 * that bundle, the store as reducer, a new mapper and the caller's collaborators.
 */
package app.consent3

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.specialhandling.HandlingStatusStore
import app.specialhandling2.PromptInteractions
import app.specialhandling2.SpecialHandlingPopupMapper
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.review.checkout.specialHandlingBottomSheet.SpecialHandlingPopuptInteractor

class SpecialHandlingPopupFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        params: SpecialHandlingPopupParams,
        listener: ConsentActions,
        presenter: PromptInteractions,
    ): SpecialHandlingPopuptInteractor {

        val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        // The store and the interactor share this one dispatcher bundle, so the reducer's state
        // work and the interactor use the same dispatchers.
        val stateVM = HandlingStatusStore(stateVMInteractorDispatcher.stateDispatcher, params)

        return SpecialHandlingPopuptInteractor(
            dispatchers = stateVMInteractorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            reducer = stateVM,
            vmMapper = SpecialHandlingPopupMapper(),
            presenter = presenter,
            listener = listener,
            params = params
        )
    }
}
