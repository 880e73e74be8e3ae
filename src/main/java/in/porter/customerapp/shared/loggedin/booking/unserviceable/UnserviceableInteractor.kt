/*
 * Runs the unserviceable screen on top of BaseStateVMInteractor. It passes its reducer, mapper,
 * presenter, params and the locale settings' values through to the base class. The only thing it
 * adds is one analytics event on activation.
 */
package `in`.porter.customerapp.shared.loggedin.booking.unserviceable

import unserviceable.UnserviceableAnalytics
import unserviceable.UnserviceableParams
import dispatchers.DispatchersProvider
import exceptionhandler.InteractorExceptionHandler
import unserviceablestate.UnserviceableReducer
import unserviceablestate.UnserviceableState
import unserviceablevm.UnserviceablePresenter
import unserviceablevm.UnserviceableVm
import unserviceablevm.UnserviceableVmMapper
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.language4.LocaleSettings as AppLanguageRepo
class UnserviceableInteractor(
    dispatchers: DispatchersProvider,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    reducer: UnserviceableReducer,
    vmMapper: UnserviceableVmMapper,
    appLanguageRepo: AppLanguageRepo,
    params: UnserviceableParams,
    presenter: UnserviceablePresenter,
    private val analytics: UnserviceableAnalytics
) : BaseStateVMInteractor<UnserviceableParams, UnserviceableState, UnserviceableVm>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    languageFlow = appLanguageRepo.values,
    presenter = presenter,
    params = params,
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // This is a plain call rather than a launched coroutine, so it runs inside didBecomeActive
        // right after the base setup.
        analytics.trackUnserviceableErrorLoaded()
    }
}
