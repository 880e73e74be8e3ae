/*
 * Exposes the nullable vehicle id of each booking from the wrapped flow, collecting the source
 * again for every collector through VehicleIdMappingCollector.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class VehicleIdFlow(

  private val flow: Flow<OrderState>

) : Flow<Int?> {

  override suspend fun collect(collector: FlowCollector<Int?>) {
    flow.collect(VehicleIdMappingCollector(collector = collector))
  }

}
