/*
 * Connects the Android dependency graph to the shared alert builder that creates the retry alert
 * interactor.
 */
package app.lorderex

import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexView
import `in`.porter.customerapp.shared.loggedin.lorderex.LordeRexInteractor as LordeRexInteractorMP
import alert.LordeRexBuilder as LordeRexFactory
import alert.LordeRexParams
import alert.listener.RetryAlertListener

/**
 * Builds the shared interactor without a router. LordeRexBuilder supplies the router afterwards
 * through setRouter.
 */
object LordeRexInteractorFactory {
    /**
     * The coroutine exception handler and the analytics publisher are taken from the dependency.
     * The listener, params and view are forwarded unchanged, in the order the shared builder
     * expects.
     */
    fun build(
        view: LordeRexView,
        dependency: LordeRexBuilder.LordeRexDependency,
        params: LordeRexParams,
        listener: RetryAlertListener
    ): LordeRexInteractorMP {
        return LordeRexFactory.build(
            dependency.interactorCoroutineExceptionHandler(),
            listener,
            params,
            view,
            dependency.analyticsEventPublisher()
        )
    }
}
