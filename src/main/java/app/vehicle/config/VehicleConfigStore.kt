/*
 * Holds the current vehicle config as dependent state on the given coroutine context. It starts
 * from the passed value with an empty dependency list, and its contract methods forward to the
 * base class's status and value updates.
 */
package app.vehicle.config

import app.state7.DependentValueState
import app.status.ConnectionState
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import kotlin.coroutines.CoroutineContext

class VehicleConfigStore(
    coroutineContext: CoroutineContext,
    vehicleConfig: VehicleConfigResponse.VehicleConfig
):VehicleConfigContract,
    DependentValueState<VehicleConfigResponse.VehicleConfig>(
        listOf(),
        vehicleConfig,
        coroutineContext
    ){

    override fun updateRepoStatus(status: ConnectionState) {
        return updateStatus(status)
    }

    override fun updateVehicleConfigs(vehicleConfig: VehicleConfigResponse.VehicleConfig) {
        update(vehicleConfig)
    }

}
