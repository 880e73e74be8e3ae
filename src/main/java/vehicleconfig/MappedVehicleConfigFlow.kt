/*
 * Adapts a flow of service vehicle configs into a flow of client configs: each collection wraps
 * the downstream collector in MappingCollector, which converts every upstream value with
 * toPlatform before emitting it downstream.
 */
package vehicleconfig

import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import com.zenrevan.android.customerapp.rest.model.toPlatform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps vehicle config response from service to client model
 *
 * @property upstream Flow of vehicle config responses to map.
 */
class MappedVehicleConfigFlow(
    private val upstream: Flow<VehicleConfigResponse.VehicleConfig>
): Flow<VehicleConfig> {
    class MappingCollector(
        private val collector: FlowCollector<VehicleConfig>
    ): FlowCollector<VehicleConfigResponse.VehicleConfig> {
        override suspend fun emit(value: VehicleConfigResponse.VehicleConfig) {
            collector.emit(value.toPlatform())
        }
    }

    /**
     * Each call starts its own upstream collection, so mapping runs once per value for each
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<VehicleConfig>) {
        upstream.collect(MappingCollector(collector))
    }
}
