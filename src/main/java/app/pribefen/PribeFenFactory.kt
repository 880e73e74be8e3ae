/*
 * Builds a PribeFenInteractor from the caller's exception handler, presenter, params, listener and
 * locale settings, plus parts made fresh on each call. One dispatcher set feeds both the
 * interactor and its CartonStateVM reducer, which runs on that set's stateDispatcher. A new
 * PribeFenMapper serves as the view-model mapper.
 */
package app.pribefen

import app.carton.CartonStateVM
import app.feedback2.FeedbackInteractor
import app.feedback2.PribeFenMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor
import landania.StateDispatcherFactory

class PribeFenFactory {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: FeedbackInteractor,
        params: PribeFenParams,
        listener: PribeFenListener,
        appLanguageRepo: LocaleSettings
    ): PribeFenInteractor {
        // Each build creates its own dispatchers, reducer and mapper, so no two interactors share
        // a reducer or mapper.
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val cartonStateVM: CartonStateVM = CartonStateVM(dispatchers.stateDispatcher)
        val mapper: PribeFenMapper = PribeFenMapper()
        return PribeFenInteractor(
            dispatchers = dispatchers,
            exceptionHandler = exceptionHandler,
            appLanguageRepo = appLanguageRepo,
            params = params,
            reducer = cartonStateVM,
            vmMapper = mapper,
            presenter = presenter,
            listener = listener
        )
    }
}
