/*
 * Builds a HelperServicesInteractor from one dispatcher set, the helper-services screen strings
 * wrapped in a SelmeDorMapper, and a HelperServicesViewModel created on that set's state
 * dispatcher with the params. These go to the interactor by position, with the caller's exception
 * handler, locale settings, presenter, listener and analytics.
 */
package pelnenor

import app.flux.InteractorCoroutineExceptionHandler
import app.labour.state.HelperServicesPresenter
import app.labour.state.SelmeDorMapper
import app.language4.LocaleSettings
import app.onboarding.Screen
import appstrings.repo.AppStringRepo
import telnelio.HelperServicesViewModel
import `in`.porter.customerapp.shared.loggedin.review.helperservices.HelperServicesInteractor
import `in`.porter.customerapp.shared.loggedin.review.helperservices.view.HelperServicesViewStrings
import landania.StateDispatcherFactory

class HelperServicesBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: HelperServicesParams,
        presenter: HelperServicesPresenter,
        listener: LabourVasCallback,
        appLanguageRepo: LocaleSettings,
        helperServiceAnalytics: HelperServicesAnalytics,
        appStringsRepo: AppStringRepo
    ): HelperServicesInteractor {
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val screenViewStrings = appStringsRepo.getScreenViewStrings<HelperServicesViewStrings>(Screen.HelperServicesScreen)
        // The cast throws ClassCastException if the repository returns strings of another type for
        // this screen.
        val mapper = SelmeDorMapper(screenViewStrings as HelperServicesViewStrings)
        val viewModel = HelperServicesViewModel(dispatchers.stateDispatcher, params)
        return HelperServicesInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            mapper,
            appLanguageRepo,
            params,
            viewModel,
            presenter,
            listener,
            helperServiceAnalytics
        )
    }
}
