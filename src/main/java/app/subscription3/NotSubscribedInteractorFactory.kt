/*
 * Wires up a NotSubscribedInteractor for the subscription screen. Screen strings are fetched once
 * from the string repository and feed both the vehicle formatter and the view mapper. One
 * dispatcher set is shared between the view model, which gets its stateDispatcher, and the
 * interactor. The view model starts from the repository's last known subscription value. Analytics
 * wraps the given tracker, and the caller's params, presenter, listener and language settings pass
 * straight through.
 */
package app.subscription3

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen as Screen2
import app.subscription2.SubscriptionAnalytics
import app.subscription2.SubscriptionVehicleFormatter
import subscription2.SubscriptionViewModel
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.subscription.SubscriptionViewStrings
import `in`.porter.customerapp.shared.loggedin.subscription.notsubscribed.NotSubscribedInteractor
import landania.StateDispatcherFactory
import subscription3.NotSubscribedPresenter
import subscription3.SubscriptionViewMapper

class NotSubscribedInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: app.subscription3.NotSubscribedParams,
        presenter: NotSubscribedPresenter,
        listener: CampaignJoinListener,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings,
        appStringsRepo: AppStringRepo
    ): NotSubscribedInteractor {
        // The unchecked cast throws ClassCastException if the repository returns strings of
        // another type for this screen.
        val fetchAllStrings = appStringsRepo.getScreenViewStrings(Screen2.SubscriptionScreen) as SubscriptionViewStrings
        val vehicleFormatter = SubscriptionVehicleFormatter(fetchAllStrings)

        val vehicleVMMapper = SubscriptionViewMapper(
            vehicleVMMapper = vehicleFormatter,
            strings = fetchAllStrings
        )

        val vehicleVMInteractorDispatchers =
            StateDispatcherFactory.createStateVMInteractorDispatcher()

        // Seeds state from the repository's last value, so the screen starts with the subscription
        // most recently held there.
        val viewModel = SubscriptionViewModel(
            subscription = params.repository.lastValue,
            stateDispatchers = vehicleVMInteractorDispatchers.stateDispatcher
        )

        val analytics = SubscriptionAnalytics(analyticsManager)

        return NotSubscribedInteractor(
            dispatchers = vehicleVMInteractorDispatchers,
            reducer = viewModel,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            vmMapper = vehicleVMMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            analytics = analytics,
            listener = listener,
            params = params
        )
    }
}
