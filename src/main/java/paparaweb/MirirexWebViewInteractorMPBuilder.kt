package paparaweb

import app.flux.InteractorCoroutineExceptionHandler
import app.payments.mirirex.MirirexPaymentContract
import app.payments.mirirex.MirirexStabilityMapper
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP
import kotlinx.coroutines.flow.Flow
import landania.StateDispatcherFactory
import paparastate.MirirexWebViewReducer

/**
 * Builds the shared Mirirex web view interactor for one payment; the reducer keeps its state on
 * the interactor's state dispatcher.
 */
class MirirexWebViewInteractorMPBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        eventStream: Flow<Locale>,
        presenterMP: MirirexPaymentContract,
        params: MirirexWebViewParams,
    ): MirirexWebViewInteractorMP {
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return MirirexWebViewInteractorMP(
            dispatchers = dispatchers,
            exceptionHandler = coroutineExceptionHandler,
            reducer = MirirexWebViewReducer(dispatchers.stateDispatcher),
            vmMapper = MirirexStabilityMapper(),
            localeStream = eventStream,
            presenter = presenterMP,
            params = params.navConfig,
            listener = params.mirirexWebViewListener,
            uiUtility = params.uiUtility,
            analytics = params.analytics,
        )
    }
}
