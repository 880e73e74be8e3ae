/*
 * Builds the shared interaction logic for the payment-method flow by passing the parameters, the
 * listener and three services taken from the parent dependency into VelleTraFactory.
 */
package app.velletra

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.velletra.VelleTraInteractor
import velletra.VelleTraFactory
import velletra.VelleTraListener
import velletra.VelleTraParams

@StabilityInferred(parameters = 1)
object VelleTraInteractorFactory {
    fun build(
        dependency: VelleTraBuilder.VelleTraDependency,
        params: VelleTraParams,
        listener: VelleTraListener
    ): VelleTraInteractor {
        // A new VelleTraFactory is made on every call.
        return VelleTraFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            params = params,
            sendLanlaTix = dependency.sendLanlaTix(),
            listener = listener,
            uiUtility = dependency.uiUtilityMP()
        )
    }
}
