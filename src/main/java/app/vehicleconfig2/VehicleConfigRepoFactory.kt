/*
 * Builds the default VehicleConfigRepo implementation from an HTTP vehicle config service created
 * with the given client provider and a default config made of two empty lists, running in the
 * given coroutine context.
 */
package app.vehicleconfig2

import app.util3.HttpClientProvider
import app.vehicle.data.HttpVehicleConfigService
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import kotlin.coroutines.CoroutineContext

object VehicleConfigRepoFactory {
    fun build(coroutineContext: CoroutineContext, httpClientProvider: HttpClientProvider): VehicleConfigRepo {
        val vehicleConfigService = HttpVehicleConfigService(httpClientProvider)
        val defaultConfig = VehicleConfigResponse.VehicleConfig(listOf(), listOf())
        return VehicleConfigRepoImpl(coroutineContext, vehicleConfigService, defaultConfig)
    }
}
