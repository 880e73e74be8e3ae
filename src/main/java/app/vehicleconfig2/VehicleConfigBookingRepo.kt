/*
 * Gives callers a single vehicle config source that reads values from the rebooking holder or the
 * plain repo depending on useRebooking, while status always comes from the plain repo. A refresh
 * fetches through the plain repo, copies its last value into the rebooking holder, and mirrors
 * LOADING, LIVE or ERROR status there, rethrowing any failure.
 */
package app.vehicleconfig2

import app.state7.ValueHolder
import app.status.ConnectionState
import app.vehicle.config.VehicleConfigContract
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class VehicleConfigBookingRepo(
    context: CoroutineContext,
    private val vehicleConfigRepo: VehicleConfigRepo,
    private val vehicleConfigRebookingRepo: VehicleConfigContract,
    private val useRebooking: Boolean
) : ValueHolder<VehicleConfigResponse.VehicleConfig>, CoroutineScope {
    /**
     * This scope is built from the given context and supplies coroutineContext for the
     * CoroutineScope interface.
     */
    private val scope = CoroutineScope(context)

    override val lastValue: VehicleConfigResponse.VehicleConfig
        get() {
            val vehicleConfigHolder = if (useRebooking) vehicleConfigRebookingRepo else vehicleConfigRepo
            return vehicleConfigHolder.lastValue
        }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Status comes from the plain repo even when useRebooking is true, so the booking refresher
     * decides whether to refresh based on the plain repo's state.
     */
    override val currStatus: ConnectionState?
        get() = vehicleConfigRepo.currStatus

    override val statuses: Flow<ConnectionState>
        get() = vehicleConfigRepo.statuses

    override val values: Flow<VehicleConfigResponse.VehicleConfig>
        get() = if (useRebooking) vehicleConfigRebookingRepo.values else vehicleConfigRepo.values

    suspend fun fetchVehicleConfig(cityId: Int?, location: PorterLocation?): VehicleConfigResponse.VehicleConfig? {
        return vehicleConfigRepo.fetchVehicleConfig(cityId, location)
    }

    suspend fun refresh(cityId: Int?, location: PorterLocation?) {
        // fetch and update vehicle configs
        try {
            vehicleConfigRebookingRepo.updateRepoStatus(ConnectionState.LOADING)
            vehicleConfigRepo.refresh(cityId, location)
        } catch (e: Exception) {
            vehicleConfigRebookingRepo.updateRepoStatus(ConnectionState.ERROR)
            throw e
        }

        // set repo back to live/error
        try {
            // This copy runs only after the fetch succeeded, so the rebooking holder holds the
            // fresh config before it is marked LIVE.
            vehicleConfigRebookingRepo.updateVehicleConfigs(vehicleConfigRepo.lastValue)
            vehicleConfigRebookingRepo.updateRepoStatus(ConnectionState.LIVE)
        } catch (e: Exception) {
            vehicleConfigRebookingRepo.updateRepoStatus(ConnectionState.ERROR)
            throw e
        }
    }

    /**
     * Writes the config to both holders so lastValue matches whichever holder useRebooking
     * selects.
     */
    fun updateVehicleConfigs(vehicleConfig: VehicleConfigResponse.VehicleConfig) {
        vehicleConfigRebookingRepo.updateVehicleConfigs(vehicleConfig)
        vehicleConfigRepo.updateVehicleConfigs(vehicleConfig)
    }
}
