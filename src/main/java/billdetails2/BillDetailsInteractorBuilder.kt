/*
 * Builds the shared bill details interactor through its factory. It takes the coroutine exception
 * handler, the language and strings repos and the analytics publisher and recorder from the
 * dependency, and passes the caller's params, presenter and listener through unchanged.
 */
package billdetails2

import app.billdetails.BillDetailsInteractorFactory
import app.billdetails.BillDetailsParams
import app.billdetails.PorterGoldCallbacks
import app.gold.PorterGoldContract
import `in`.porter.customerapp.shared.loggedin.billdetails.BillDetailsInteractor

object BillDetailsInteractorBuilder {
    fun build(
        dependency: BillDetailsBuilder.BillDetailsDependency,
        presenter: PorterGoldContract,
        params: BillDetailsParams,
        listener: PorterGoldCallbacks,
    ): BillDetailsInteractor {
        // A new factory is created on each call.
        return BillDetailsInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            params = params,
            presenter = presenter,
            listener = listener,
            appLanguageRepo = dependency.appLanguageRepo(),
            eventPublisher = dependency.analyticsEventPublisher(),
            eventRecorder = dependency.eventRecorder(),
            appStringsRepo = dependency.appStringsRepo(),
        )
    }
}
