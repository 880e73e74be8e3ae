/*
 * Assembles a CalneVikSuccessInteractor from the caller's collaborators and from parts it creates
 * itself: a dispatcher set, the screen's view strings, a state holder and a view-model mapper. The
 * same dispatchers object goes to the interactor and supplies the state dispatcher for the
 * OrderStateHolder reducer, so the interactor and its reducer share one dispatcher set.
 */
package app.cancelsuccess

import app.dialog.okay.CalneVikSuccessMapper
import app.dialog.okay.ConfirmDialogListener as CalneVikSuccessPresenter
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen
import appstrings.repo.AppStringRepo
import landania.StateDispatcherFactory
import viewstate.OrderStateHolder
import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessInteractor
import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.success.view.CalneVikSuccessViewStrings

class CalneVikSuccessFactory {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        params: CalneVikSuccessParams,
        presenter: CalneVikSuccessPresenter,
        listener: DialogListener,
        appLanguageRepo: LocaleSettings,
        appStringsRepo: AppStringRepo
    ): CalneVikSuccessInteractor {
        // A new dispatcher set is created on each build call, so interactors never share
        // dispatchers.
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // View strings are fetched once per build for the cancellation-success screen and are used
        // only by the mapper.
        val screenViewStrings = appStringsRepo.getScreenViewStrings<CalneVikSuccessViewStrings>(
            Screen.CalneVikSuccessScreen
        )
        return CalneVikSuccessInteractor(
            dispatchers = dispatchers,
            exceptionHandler = exceptionHandler,
            params = params,
            reducer = OrderStateHolder(dispatchers.stateDispatcher),
            vmMapper = CalneVikSuccessMapper(screenViewStrings),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener
        )
    }
}
