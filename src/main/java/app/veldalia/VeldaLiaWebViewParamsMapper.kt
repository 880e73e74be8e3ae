/*
 * Converts VeldaLiaServiceConfigs into VeldaLiaWebViewParams, carrying over only routeId as a
 * string.
 */
package app.veldalia

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import `in`.porter.customerapp.shared.loggedin.entities.veldalia.VeldaLiaWebViewParams

@StabilityInferred(parameters = 1)
class VeldaLiaWebViewParamsMapper {
    /**
     * Declared as operator invoke, so an instance is called like a function: mapper(configs).
     */
    operator fun invoke(veldaLiaServiceConfigs: VeldaLiaServiceConfigs): VeldaLiaWebViewParams {
        return VeldaLiaWebViewParams(
            routeId = veldaLiaServiceConfigs.routeId.toString(),
        )
    }
}
