/*
 * Wires a TaltaTecInteractor from the objects the caller passes in and the ones it makes itself.
 * It makes one state dispatcher shared by the store and the interactor, an analytics wrapper, a
 * mapper and an ApiEventTracker over the given HTTP client. Each build call creates fresh
 * instances of all of these, so separate interactors share none of them.
 */
package taltatec

import analytics.AnalyticsEventPublisher
import app.flux.InteractorCoroutineExceptionHandler
import app.cytetro.TaltaTecStore
import app.language4.LocaleSettings
import app.tracking3.ApiEventTracker
import app.util3.HttpClientProvider
import cytetro.TaltaTecMapper
import cytetro.TaltaTecPresenter
import `in`.porter.customerapp.shared.loggedin.taltatec.TaltaTecInteractor
import landania.StateDispatcherFactory

class TaltaTecInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: TaltaTecPresenter,
        analyticsEventPublisher: AnalyticsEventPublisher,
        listener: TaltaTecClickListener,
        params: TaltaTecParams,
        client: HttpClientProvider,
        appLanguageRepo: LocaleSettings
    ): TaltaTecInteractor {
        // Its stateDispatcher goes into the store and the whole dispatcher goes to the interactor,
        // so both use the same instance.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The store is seeded from crn and taltaTec only; taltaTecDataStream reaches the
        // interactor through params, not through the store.
        val store = TaltaTecStore(dispatcher.stateDispatcher, params.crn, params.taltaTec)
        // Wraps the publisher so the interactor reaches only the growth-card click and shown
        // events.
        val taltaTecAnalytics = TaltaTecAnalytics(analyticsEventPublisher)
        val mapper = TaltaTecMapper()
        // taltaTecService is built here from the given client rather than passed in by the caller.
        return TaltaTecInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = store,
            vmMapper = mapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = taltaTecAnalytics,
            taltaTecService = ApiEventTracker(client)
        )
    }
}
