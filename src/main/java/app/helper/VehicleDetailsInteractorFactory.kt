/*
 * Wires a VehicleDetailsInteractor from caller-supplied collaborators plus objects it builds
 * itself: a dispatcher provider, a view model, a mapper and the analytics helper. Each build call
 * creates fresh instances of these, so two interactors built here never share them.
 */
package app.helper

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.eligibility.ProofOfDeliveryEligibility
import app.config.repo.AppConfigRepository
import app.fleet.ScreenEvents
import app.fleet.VehicleDetailsMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicledetails.VehicleDetailsInteractor
import stability.InitialStateHolder
import landania.StateDispatcherFactory

class VehicleDetailsInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: VehicleDetailsParams,
        presenter: ScreenEvents,
        listener: CompletionListener,
        appLanguageRepo: LocaleSettings,
        eventPublisher: AnalyticsEventPublisher,
        eventRecorder: EventRecorder,
        isPodEnabled: ProofOfDeliveryEligibility,
        appConfigRepo: AppConfigRepository
    ): VehicleDetailsInteractor {
        // The same provider feeds the view model its stateDispatcher and goes whole to the
        // interactor, so both act on one dispatcher set.
        val dispatcherProvider = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val viewModel = InitialStateHolder(dispatcherProvider.stateDispatcher)
        // The eligibility check and config repository reach the interactor only through this
        // mapper.
        val mapper = VehicleDetailsMapper(isPodEnabled, appConfigRepo)
        val analytics = VehicleDetailsAnalytics(eventPublisher, eventRecorder)

        return VehicleDetailsInteractor(
            dispatchers = dispatcherProvider,
            coroutineExceptionHandler = coroutineExceptionHandler,
            viewModel = viewModel,
            params = params,
            listener = listener,
            appLanguageRepo = appLanguageRepo,
            mapper = mapper,
            presenter = presenter,
            analytics = analytics
        )
    }
}
