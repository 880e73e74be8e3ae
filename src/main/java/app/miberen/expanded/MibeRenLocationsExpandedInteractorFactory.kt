/*
 * Assembles a MibeRenLocationsExpandedInteractor from its parts. build creates a fresh dispatcher
 * from StateDispatcherFactory, builds a reducer on that dispatcher's stateDispatcher, creates a
 * new mapper, and passes these with the caller's exception handler, params, presenter and locale
 * settings into the interactor. The presenter parameter is ScreenSize under an import alias.
 */
package app.miberen.expanded

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import state.MibeRenLocationsExpandedReducer
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationsexpanded.MibeRenLocationsExpandedInteractor
import screen.MibeRenLocationsExpandedMapper
import screen.ScreenSize as MibeRenLocationsExpandedPresenter
import landania.StateDispatcherFactory

internal class MibeRenLocationsExpandedInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        mibeRenLocationsExpandedParams: MibeRenLocationsExpandedParams,
        presenter: MibeRenLocationsExpandedPresenter,
        appLanguageRepo: LocaleSettings
    ): MibeRenLocationsExpandedInteractor {
        // One dispatcher serves both: the reducer gets only its stateDispatcher, while the
        // interactor receives the whole object.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val reducer = MibeRenLocationsExpandedReducer(
            dispatcher = dispatcher.stateDispatcher
        )
        val mapper = MibeRenLocationsExpandedMapper()

        return MibeRenLocationsExpandedInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = mibeRenLocationsExpandedParams,
            reducer = reducer,
            vmMapper = mapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter
        )
    }
}
