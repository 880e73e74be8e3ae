/*
 * Turns each vehicle config into an Int-keyed map of PorterAssistInfo and emits it to the wrapped
 * collector. The config is first converted with toPlatform, and the map is then built from its
 * onDemandVehicles list alone.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.model.getVehicleIdToPorterAssistMap
import com.zenrevan.android.customerapp.rest.model.toPlatform
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import kotlinx.coroutines.flow.FlowCollector
import app.booking.options.PorterAssistState as PorterAssistInfo

class VehicleIdToPorterAssistMapCollector(
  private val collector: FlowCollector<Map<Int, PorterAssistInfo>>
) : FlowCollector<VehicleConfigResponse.VehicleConfig> {
  override suspend fun emit(value: VehicleConfigResponse.VehicleConfig) {
    val mapper = value
        .toPlatform()
        .onDemandVehicles
        .getVehicleIdToPorterAssistMap()
    // Each upstream config yields one whole map downstream; maps from successive configs are not
    // merged here.
    collector.emit(mapper)
  }
}
