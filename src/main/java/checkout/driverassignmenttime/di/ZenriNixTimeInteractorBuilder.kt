/*
 * Creates the shared driver assignment time interactor. It passes the caller's presenter, params
 * and listener to a new ZenriNixTimeFactory, together with the exception handler, language
 * repository, logged-in prefs and event recorder taken from the parent dependency.
 */
package checkout.driverassignmenttime.di

import app.assignment.AssignmentTimeListener
import app.assignment.ZenriNixTimeFactory
import app.assignment.ZenriNixTimeParams
import zenrinix.AssignmentPresenter
import `in`.porter.customerapp.shared.review.checkout.driverassignmenttime.ZenriNixTimeInteractor

object ZenriNixTimeInteractorBuilder {

    fun build(
        dependency: ZenriNixTimeBuilder.ZenriNixTimeDependency,
        params: ZenriNixTimeParams,
        presenter: AssignmentPresenter,
        listener: AssignmentTimeListener
    ): ZenriNixTimeInteractor {
        val factory = ZenriNixTimeFactory()
        // Each call makes a new factory and a new interactor, and nothing is cached between calls.
        return factory.build(
            exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = presenter,
            params = params,
            listener = listener,
            appLanguageRepo = dependency.appLanguageRepo(),
            loggedInPrefs = dependency.loggedInPrefs(),
            eventRecorder = dependency.eventRecorder()
        )
    }
}
