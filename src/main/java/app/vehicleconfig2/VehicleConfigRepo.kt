package app.vehicleconfig2

import app.state7.ValueHolder
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * Holds the vehicle config of the current city and fetches it again on request.
 */
interface VehicleConfigRepo : ValueHolder<VehicleConfigResponse.VehicleConfig> {

    suspend fun fetchVehicleConfig(modes: Int?, porterLocation: PorterLocation?): VehicleConfigResponse.VehicleConfig?

    /** Fetches the config and keeps it. */
    suspend fun refresh(modes: Int?, porterLocation: PorterLocation?)

    fun updateVehicleConfigs(vehicleConfig: VehicleConfigResponse.VehicleConfig)
}
