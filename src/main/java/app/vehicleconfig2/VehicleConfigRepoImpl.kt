/*
 * Holds the current vehicle config as dependent state, starting from the config given to the
 * constructor. fetchVehicleConfig returns a freshly fetched config without storing it. refresh
 * fetches and stores the config through callAndUpdate. updateVehicleConfigs replaces the state
 * directly.
 */
package app.vehicleconfig2

import app.state7.DependentValueState
import app.vehicleconfig.VehicleConfigFetcher
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlin.coroutines.CoroutineContext

class VehicleConfigRepoImpl(
    coroutineContext: CoroutineContext,
    private val service: VehicleConfigFetcher,
    vehicleConfig: VehicleConfigResponse.VehicleConfig
) : VehicleConfigRepo, DependentValueState<VehicleConfigResponse.VehicleConfig>(emptyList(), vehicleConfig, coroutineContext) {
    override suspend fun fetchVehicleConfig(modes: Int?, porterLocation: PorterLocation?): VehicleConfigResponse.VehicleConfig? {
        return service.fetchVehicleConfig(modes, porterLocation)?.vehicleConfig
    }

    override suspend fun refresh(modes: Int?, porterLocation: PorterLocation?) {
        // If the mapper gets a null response, the !! throws a NullPointerException.
        callAndUpdate({ service.fetchVehicleConfig(modes, porterLocation) }, { it!!.vehicleConfig })
    }

    override fun updateVehicleConfigs(vehicleConfig: VehicleConfigResponse.VehicleConfig) {
        super.update(vehicleConfig)
    }
}
