/*
 * Cold flow of Int-keyed PorterAssistInfo maps built from a vehicle config flow. Collecting it
 * collects the source with the downstream collector wrapped in
 * VehicleIdToPorterAssistMapCollector, so each config produces one map.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.booking.options.PorterAssistState as PorterAssistInfo

class VehicleIdToPorterAssistMapFlow(
  private val source: Flow<VehicleConfigResponse.VehicleConfig>
) : Flow<Map<Int, PorterAssistInfo>> {
  override suspend fun collect(collector: FlowCollector<Map<Int, PorterAssistInfo>>) {
    source.collect(VehicleIdToPorterAssistMapCollector(collector))
  }
}
