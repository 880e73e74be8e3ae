/*
 * Assembles a CheckoutPaymentInteractor from collaborators supplied by the caller, plus a freshly
 * created dispatcher, reducer and view-model mapper. Only params and listener are taken from the
 * dependency bundle; its response, UI controller and staging flag are not used here. Each build
 * call creates its own dispatcher, so interactors from separate calls do not share state.
 */
package checkout

import app.flux.InteractorCoroutineExceptionHandler
import analytics6.AnalyticsRecorder
import checkout2.CheckoutPaymentMapper
import checkout2.CheckoutPaymentRenderer
import checkoutstate.CheckoutPaymentReducer
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor
import kotlinx.coroutines.flow.Flow
import landania.StateDispatcherFactory

class CheckoutPaymentFactory {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: CheckoutPaymentRenderer,
        dependency: CheckoutPaymentDependency,
        analytics: AnalyticsRecorder,
    ): CheckoutPaymentInteractor {
        // One dispatcher is shared. The interactor receives it directly and also through
        // CheckoutPaymentReducer, which wraps its stateDispatcher, so both act on the same
        // state.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return CheckoutPaymentInteractor(
            dispatchers = dispatcher,
            exceptionHandler = exceptionHandler,
            reducer = CheckoutPaymentReducer(stateDispatcher = dispatcher.stateDispatcher),
            vmMapper = CheckoutPaymentMapper(),
            localeStream = localeStream,
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
            analytics = analytics,
        )
    }
}
