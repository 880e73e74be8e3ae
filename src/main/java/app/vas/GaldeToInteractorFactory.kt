/*
 * Assembles a GaldeToInteractor for each call. It creates a new dispatcher pair, a mapper and a
 * SelmeDorStore that acts as the reducer. The store receives the dispatcher's stateDispatcher and
 * the interactor receives the whole dispatcher, so both work on the same instance.
 */
package app.vas

import app.flux.InteractorCoroutineExceptionHandler
import app.selmedor.SelmeDorStore
import app.language4.LocaleSettings
import app.loader.vas.GaldeToMapper
import app.loader.vas.LoaderVasContract
import `in`.porter.customerapp.shared.review.checkout.galdeto.GaldeToInteractor
import landania.StateDispatcherFactory

class GaldeToInteractorFactory() {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: GaldeToParams,
        presenter: LoaderVasContract,
        listener: VasAdditionListener,
        appLanguageRepo: LocaleSettings,
        galdeToAnalytics: GaldeToAnalytics
    ): GaldeToInteractor {

        // A new dispatcher is created on each build, so separate interactors never share state
        // dispatching.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        val mapper = GaldeToMapper()

        // The same params object reaches both the store and the interactor.
        val action =
            SelmeDorStore(
                stateDispatcher = dispatcher.stateDispatcher,
                params = params
            )

        return GaldeToInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            vmMapper = mapper,
            appLanguageRepo = appLanguageRepo,
            params = params,
            reducer = action,
            presenter = presenter,
            listener = listener,
            analytics = galdeToAnalytics
        )

    }
}
