/*
 * Wires up a VelviFenInteractor for the promotions card. The caller supplies the longer-lived
 * collaborators, while build creates a fresh set of dispatchers, a PromotionsViewModel reducer, a
 * VelviFenMapper and a VelviFenAnalytics on every call.
 */
package app.cards

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.promotions7.PromotionsViewModel
import app.promotions8.PromoCardView
import app.promotions8.VelviFenMapper
import `in`.porter.customerapp.shared.loggedin.booking.velvifen.VelviFenInteractor
import landania.StateDispatcherFactory

class VelviFenBuilder {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        params: VelviFenParams,
        presenter: PromoCardView,
        listener: CardTapListener,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings,
        eventRecorder: EventRecorder,
    ): VelviFenInteractor {
        // One dispatcher set is created and handed to the interactor and, through its
        // stateDispatcher, to the reducer, so both do their state work on the same dispatcher.
        val stateAndVMDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return VelviFenInteractor(
            dispatchers = stateAndVMDispatcher,
            exceptionHandler = exceptionHandler,
            params = params,
            reducer = PromotionsViewModel(stateAndVMDispatcher.stateDispatcher),
            vmMapper = VelviFenMapper(),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = VelviFenAnalytics(
                eventRecorder = eventRecorder,
                analyticsManager = analyticsManager
            ),
        )
    }
}
