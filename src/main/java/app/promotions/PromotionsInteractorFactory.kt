/*
 * Assembles a PromotionsInteractor. Each call creates a dispatcher bundle, a PromotionsViewModel
 * reducer on that bundle's state dispatcher, a view-state mapper, an HTTP promotions service over
 * the supplied client provider, and PromotionsAnalytics over the tracker and recorder. Every other
 * argument is passed straight through. Because these objects are new on each build, no two
 * interactors share a view model or service.
 */
package app.promotions

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.callback.StringListCallback
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.promolist.PromoListView
import app.promolist.PromotionsViewStateMapper
import app.promotions3.HttpPromotionsService
import app.promotions5.PromotionsViewModel
import app.state.values.StateReader
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.booking.promotions.PromotionsInteractor
import landania.StateDispatcherFactory

class PromotionsInteractorFactory {

    /**
     * Suppresses the lint warning for the ten-argument signature.
     */
    @Suppress("LongParameterList")
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        params: PromotionsParams,
        httpClientProvider: HttpClientProvider,
        presenter: PromoListView,
        listener: PromoItemTapListener,
        analyticsManager: AnalyticsTracker,
        recordPromoImpressionJob: StringListCallback,
        appLifeCycleEventStream: StateReader,
        appLanguageRepo: LocaleSettings,
        eventRecorder: EventRecorder,
    ): PromotionsInteractor {
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // Built on the stateDispatcher of the same bundle given to the interactor, so reducer and
        // interactor use one state dispatcher.
        val promotionsVM = PromotionsViewModel(
            dispatcher = dispatchers.stateDispatcher,
        )
        return PromotionsInteractor(
            dispatchers = dispatchers,
            exceptionHandler = exceptionHandler,
            params = params,
            reducer = promotionsVM,
            vmMapper = PromotionsViewStateMapper(),
            appLanguageRepo = appLanguageRepo,
            promotionsService = HttpPromotionsService(
                clientProvider = httpClientProvider,
            ),
            recordPromoImpressionJob = recordPromoImpressionJob,
            appLifeCycleEventStream = appLifeCycleEventStream,
            presenter = presenter,
            listener = listener,
            analytics = PromotionsAnalytics(
                analyticsManager = analyticsManager,
                eventRecorder = eventRecorder,
            ),
        )
    }
}
