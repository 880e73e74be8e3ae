/*
 * Assembles an OffersInteractor from a caller-supplied view, params, listener, tracker, locale
 * settings and offers source, plus a fresh dispatcher provider, mapper, view model and
 * OffersAnalytics built on each call.
 */
package app.offers

import analytics.AnalyticsTracker
import `in`.porter.customerapp.shared.loggedin.booking.offers.OffersInteractor
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.offers5.OffersPresenter
import offer.carousel.OfferCarouselView
import offer.carousel.OffersVMMapper
import offers.carousel.OffersCarouselViewModel
import landania.StateDispatcherFactory

class OffersInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: OfferCarouselView,
        params: OffersParams,
        listener: OfferDetailsListener,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings,
        offersRepo: OffersPresenter,
    ): OffersInteractor {
        // One provider serves both sides: its stateDispatcher drives the view model, and the whole
        // provider becomes the interactor's dispatchers.
        val viewModelInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val mapper = OffersVMMapper()
        // The view model is passed to the interactor as its reducer.
        val viewModel = OffersCarouselViewModel(viewModelInteractorDispatcher.stateDispatcher)
        // Analytics wraps the same tracker the caller passed in.
        val analytics = OffersAnalytics(analyticsManager)

        return OffersInteractor(
            dispatchers = viewModelInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            vmMapper = mapper,
            reducer = viewModel,
            params = params,
            listener = listener,
            presenter = presenter,
            analytics = analytics,
            appLanguageRepo = appLanguageRepo,
            offersRepo = offersRepo,
        )
    }
}
