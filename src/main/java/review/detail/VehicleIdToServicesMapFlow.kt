/*
 * Emits a map from vehicle id to its list of service states for every quotations update upstream,
 * one map per update.
 */
package review.detail

import app.booking.options.VasState
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import com.zenrevan.android.customerapp.rest.model.getVehicleIdToServicesMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// [QuotationsData] 變更成 vehicle id 對應到可使用的 services
class VehicleIdToServicesMapFlow(
  val upstream: Flow<QuotationsData>,
) : Flow<Map<Int, List<VasState>>> {
  override suspend fun collect(collector: FlowCollector<Map<Int, List<VasState>>>) {
    upstream.collect {
      // Built solely from the quotations list, so other fields of the data do not change the map.
      val vehicleIdToServicesMap = it.quotations.getVehicleIdToServicesMap()
      collector.emit(vehicleIdToServicesMap)
    }
  }
}
