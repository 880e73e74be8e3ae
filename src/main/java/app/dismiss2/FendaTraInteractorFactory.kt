/*
 * Builds a FendaTraInteractor from the caller's collaborators plus some it creates itself: a new
 * dispatcher bundle, the FendaTra screen strings, a mapper over those strings, an
 * InitialStateStore reducer and analytics over the event recorder. No state is kept between calls,
 * so each build makes its own dispatchers and reducer.
 */
package app.dismiss2

import analytics7.EventRecorder
import app.analytics.vehicle.VehicleAnimationAnalytics
import app.common3.InitialStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.velbenix.NewVehicleAnimationHandler
import app.language4.LocaleSettings
import app.onboarding.Screen
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraInteractor
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraViewStrings
import newvehicle.NewVehicleAnimationSource
import landania.StateDispatcherFactory
import vehicledetails.FendaTraMapper
import vehicledetails.Presenter

class FendaTraInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: Presenter,
        listener: DismissHandler,
        params: FendaTraParams,
        appLanguageRepo: LocaleSettings,
        appStringsRepo: AppStringRepo,
        eventRecorder: EventRecorder,
        updateNewVehicleFrequencyRepo: NewVehicleAnimationHandler,
        newVehicleFrequencyRepo: NewVehicleAnimationSource,
    ): FendaTraInteractor {
        // The same bundle goes to the interactor, and its stateDispatcher backs the reducer, so
        // reducer updates run on the interactor's state dispatcher.
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // If the repo returns another strings type for this screen, the cast throws
        // ClassCastException and build fails before any interactor is made.
        val fendaTraViewStrings = appStringsRepo.getScreenViewStrings(Screen.FendaTraScreen) as FendaTraViewStrings
        return FendaTraInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            vmMapper = FendaTraMapper(fendaTraViewStrings),
            reducer = InitialStateStore(dispatchers.stateDispatcher),
            params = params,
            presenter = presenter,
            listener = listener,
            analytics = VehicleAnimationAnalytics(eventRecorder),
            updateNewVehicleFrequencyRepo = updateNewVehicleFrequencyRepo,
            newVehicleFrequencyRepo = newVehicleFrequencyRepo,
        )
    }
}
