/*
 * Assembles a RentalEmptyInteractor from the caller's collaborators and a few objects created
 * here. One dispatcher set is made, and its state dispatcher backs a RentalPackagesViewModel. That
 * same set is handed to the interactor, so the reducer and the interactor run on matching
 * dispatchers. A fresh mapper and an analytics helper over the given publisher are also built on
 * each call.
 */
package rental.empty.builder

import analytics.AnalyticsEventPublisher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.location9.LocationEvents
import app.location9.RentalEmptyMapper
import `in`.porter.customerapp.shared.loggedin.review.rental.empty.RentalEmptyInteractor
import rental.packages.RentalPackagesViewModel
import landania.StateDispatcherFactory

public class RentalEmptyBuilder {

    public fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: RentalEmptyParams,
        presenter: LocationEvents,
        listener: RentalEmptyListener,
        analyticsEventPublisher: AnalyticsEventPublisher,
        appLanguageRepo: LocaleSettings
    ): RentalEmptyInteractor {
        val viewModelInteractorDispatchers = StateDispatcherFactory
            .createStateVMInteractorDispatcher()

        // This RentalPackagesViewModel is what the interactor receives as its reducer.
        val rentalPackagesViewModel = RentalPackagesViewModel(
            dispatcher = viewModelInteractorDispatchers.stateDispatcher
        )

        val modelMappers = RentalEmptyMapper()

        val analytics = RentalEmptyAnalytics(
            analyticsEventPublisher = analyticsEventPublisher
        )

        return RentalEmptyInteractor(
            dispatchers = viewModelInteractorDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = rentalPackagesViewModel,
            vmMapper = modelMappers,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            rentalEmptyAnalytics = analytics
        )
    }
}
