/*
 * Builds a RetryInteractor from collaborators the caller supplies, plus a dispatcher, a mapper and
 * a store created here. Each build call makes its own state dispatcher, so interactors built by
 * separate calls share no state.
 */
package app.retry

import app.appupdate.ThrottleMechanismProvider
import app.errorscreen.ErrorScreenEvents
import app.errorscreen.RetryMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.retry.RetryInteractor
import retry.RetryStore
import landania.StateDispatcherFactory

object RetryInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: ErrorScreenEvents,
        params: RetryParams,
        listener: RetryListener,
        appLanguageRepo: LocaleSettings,
        getExponentialThrottleConfig: ThrottleMechanismProvider
    ): RetryInteractor {
        // The result goes to the interactor whole as its dispatchers, while the store takes only
        // its stateDispatcher.
        val flux = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val mapper = RetryMapper()
        // The store writes through the same flux whose dispatchers the interactor gets, so both
        // must come from this one instance.
        val retryStore = RetryStore(flux.stateDispatcher)
        // RetryStore is passed as the reducer, and all six build parameters reach the interactor
        // unchanged.
        return RetryInteractor(
            dispatchers = flux,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            reducer = retryStore,
            presenter = presenter,
            params = params,
            vmMapper = mapper,
            listener = listener,
            getExponentialThrottleConfig = getExponentialThrottleConfig
        )
    }
}
