/*
 * Emits a map from vehicle id to porter-assist state for every vehicle config that arrives
 * upstream, one map per config and in upstream order.
 */
package review.detail

import app.booking.options.PorterAssistState
import com.zenrevan.android.customerapp.model.getVehicleIdToPorterAssistMap
import com.zenrevan.android.customerapp.rest.model.toPlatform
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// [VehicleConfig] data 變更成 vehicle id 對應到 porter-assist 的狀態
class VehicleIdToPorterAssistMapFlow(
  val upstream: Flow<VehicleConfigResponse.VehicleConfig>,
) : Flow<Map<Int, PorterAssistState>> {
  override suspend fun collect(collector: FlowCollector<Map<Int, PorterAssistState>>) {
    upstream.collect {
      // Converts the config to the platform model first; only its on-demand vehicles contribute
      // entries.
      val result = it.toPlatform().onDemandVehicles.getVehicleIdToPorterAssistMap()
      collector.emit(result)
    }
  }
}
