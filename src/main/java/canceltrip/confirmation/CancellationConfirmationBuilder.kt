/*
 * Wires up a CancellationConfirmationInteractor. Each build call creates a new store, nudge
 * mapper, analytics object and ValviLinApi. It then passes them to the interactor along with the
 * caller's listener, presenter, locale settings and exception handler.
 */
package canceltrip.confirmation

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.util3.HttpClientProvider
import analytics7.EventRecorder
import app.fenlania.NudgeContentMapper
import app.fenlania.OrderCancelPrompt
import valvilin.ValviLinApi
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationInteractor
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers
import tripdetails.store.TalteDexStore
import renmevik.analytics.RenmeVikAnalytics

class CancellationConfirmationBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        listener: CancellationListener,
        params: CancellationConfirmationParams,
        presenter: OrderCancelPrompt,
        eventRecorder: EventRecorder,
        client: HttpClientProvider,
        dispatchers: ViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
    ): CancellationConfirmationInteractor {
        // Takes its state dispatcher from the same dispatchers object that goes to the interactor.
        // The store and interactor therefore never get different dispatcher sets, even when the
        // default is used.
        val store = TalteDexStore(
            stateDispatcher = dispatchers.stateDispatcher
        )
        val nudgeMapper = NudgeContentMapper()
        val analytics =
            RenmeVikAnalytics(params, eventRecorder)
        val valviLinApi = ValviLinApi(client)
        // After the two named arguments the rest are positional, so their order must follow the
        // interactor's constructor. Kotlin accepts this mix only while the named arguments stay in
        // their own positions.
        return CancellationConfirmationInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo,
            store,
            nudgeMapper,
            params,
            presenter,
            listener,
            analytics,
            valviLinApi
        )
    }
}
