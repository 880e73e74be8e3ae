/*
 * Builds an UpdateOrderEldeNoInteractor. It first looks up the screen's strings in AppStringRepo
 * and hands them to a new UpdateOrderEldeNoMapper. The dispatchers' stateDispatcher backs a new
 * PresenterStateStore reducer. An EldeNoTracker gets the event recorder together with the same
 * params the interactor receives.
 */
package app.consent2

import analytics7.EventRecorder
import app.consent.dialog.ConsentDialogListener
import app.consent.dialog.UpdateOrderEldeNoMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen as Screen2
import app.orderlocation.OrderLocationApprover
import app.stability2.PresenterStateStore
import app.util.supplier.ValueSupplier
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.data.UpdateOrderEldeNoStrings
import eldeno.EldeNoTracker
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers

object UpdateOrderEldeNoInteractorFactory {
    /**
     * dispatchers comes last and has a default, so callers can leave it out. The approver repo is
     * passed through as a ValueSupplier and is not resolved here.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: ConsentDialogListener,
        presenter: ConsentEvents,
        params: UpdateOrderEldeNoParams,
        updateOrderEldeNoRepoProvider: ValueSupplier<OrderLocationApprover>,
        appStringsRepo: AppStringRepo,
        appLanguageRepo: LocaleSettings,
        eventRecorder: EventRecorder,
        dispatchers: ViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
    ): UpdateOrderEldeNoInteractor {
        // This cast is checked only at runtime. If the repo returns strings of any other type, or
        // null, for UpdateOrderEldeNoScreen, it throws here before any interactor is built.
        val screenStrings =
            appStringsRepo.getScreenViewStrings(Screen2.UpdateOrderEldeNoScreen) as UpdateOrderEldeNoStrings
        return UpdateOrderEldeNoInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            presenter = presenter,
            listener = listener,
            params = params,
            updateOrderEldeNoRepoProvider = updateOrderEldeNoRepoProvider,
            reducer = PresenterStateStore(stateDispatcher = dispatchers.stateDispatcher),
            vmMapper = UpdateOrderEldeNoMapper(strings = screenStrings),
            analytics = EldeNoTracker(
                eventRecorder,
                params
            ),
            appLanguageRepo = appLanguageRepo
        )
    }
}
