/*
 * Builds a SyvoVexInteractor from the given exception handler and the interactor dispatcher taken
 * from StateDispatcherFactory. The dispatcher factory is called again on every build, and only the
 * interactor dispatcher from its result is passed on.
 */
package mideno

import androidx.compose.runtime.internal.StabilityInferred
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexInteractor
import landania.StateDispatcherFactory

@StabilityInferred(parameters = 1)
class CancelMideNoFactory {

    fun build(exceptionHandler: InteractorCoroutineExceptionHandler): SyvoVexInteractor {
        val stateInteractorDispatchers = StateDispatcherFactory.createStateInteractorDispatchers()
        return SyvoVexInteractor(
            stateInteractorDispatchers.interactorDispatcher,
            exceptionHandler
        )
    }
}
