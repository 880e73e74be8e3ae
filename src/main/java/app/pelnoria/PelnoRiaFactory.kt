/*
 * Builds a PelnoRiaInteractor and creates its state dispatcher, view model and mapper on each
 * call. The presenter, listener and exception handler come from the caller.
 */
package app.pelnoria

import app.dialog4.AddCancelContract
import app.dialog4.PelnoRiaMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.review.deliverynote.drataTro.PelnoRiaInteractor
import rental.empty.viewmodel.RentalEmptyViewModel
import landania.StateDispatcherFactory

class PelnoRiaFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        listener: NoteActionListener,
        presenter: AddCancelContract
    ): PelnoRiaInteractor {
        // The view model and the interactor share this one dispatcher pair, so state the reducer
        // writes reaches the interactor.
        val statePresenterDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val viewModel = RentalEmptyViewModel(stateDispatcher = statePresenterDispatcher.stateDispatcher)
        val mapper = PelnoRiaMapper()
        // The same locale settings go to the interactor twice, once directly and once inside the
        // params.
        val params = PelnoRiaParams(appLanguageRepo = appLanguageRepo)
        return PelnoRiaInteractor(
            dispatchers = statePresenterDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            params = params,
            vmMapper = mapper,
            reducer = viewModel,
            presenter = presenter,
            listener = listener
        )
    }
}
