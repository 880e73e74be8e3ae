/*
 * Assembles a VelvaNixInteractor from caller-supplied dependencies and the objects it creates
 * itself: a state dispatcher, a DefaultStore on that dispatcher's stateDispatcher, a mapper, an
 * OrderReallocator built from both HTTP clients, and a VelvaNixAnalytics built from the same
 * params. Each build call creates new instances of all of these, so two interactors never share a
 * store or a dispatcher. The analytics object takes its trueDemandFulExp from params instead of
 * from a separate argument.
 */
package app.trip.ui

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.compose3.DefaultStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.reallocation2.OrderReallocator
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import app.reallocate.VelvaNixMapper
import presenter.ReallocatePresenter
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.velvanix.VelvaNixInteractor

class VelvaNixInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: VelvaNixParams,
        presenter: ReallocatePresenter,
        uiUtility: UiController,
        omsHttpClient: HttpClientProvider,
        gatewayHttpClientProvider: HttpClientProvider,
        listener: TripOrderListener,
        eventPublisher: AnalyticsEventPublisher,
        appLanguageRepo: LocaleSettings,
        eventRecorder: EventRecorder
    ): VelvaNixInteractor {
        // This dispatcher backs both the store and the interactor.
        val stateVmInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        return VelvaNixInteractor(
            dispatchers = stateVmInteractorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = DefaultStore(stateVmInteractorDispatcher.stateDispatcher),
            vmMapper = VelvaNixMapper(),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            velvaNixService = OrderReallocator(omsHttpClient, gatewayHttpClientProvider),
            listener = listener,
            uiUtility = uiUtility,
            analytics = VelvaNixAnalytics(
                params,
                eventPublisher,
                eventRecorder,
                params.trueDemandFulExp
            )
        )
    }
}
