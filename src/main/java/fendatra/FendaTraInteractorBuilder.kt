/*
 * Turns the builder's presenter, params and dismiss listener into a shared interactor by passing
 * them, plus six objects read from the dependency, to a new FendaTraInteractorFactory.
 */
package fendatra

import app.dismiss2.DismissHandler
import app.dismiss2.FendaTraInteractorFactory
import app.dismiss2.FendaTraParams
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraInteractor
import vehicledetails.Presenter

object FendaTraInteractorBuilder {

    fun build(
        presenter: Presenter,
        dependency: FendaTraBuilder.FendaTraDependency,
        params: FendaTraParams,
        listener: DismissHandler
    ): FendaTraInteractor {
        // Named arguments keep each repository bound to its own slot, and a fresh factory is
        // created on every call.
        return FendaTraInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = presenter,
            listener = listener,
            params = params,
            appLanguageRepo = dependency.appLanguageRepo(),
            appStringsRepo = dependency.appStringsRepo(),
            eventRecorder = dependency.eventRecorder(),
            updateNewVehicleFrequencyRepo = dependency.updateNewVehicleFrequencyRepo(),
            newVehicleFrequencyRepo = dependency.newVehicleFrequencyRepo()
        )
    }
}
