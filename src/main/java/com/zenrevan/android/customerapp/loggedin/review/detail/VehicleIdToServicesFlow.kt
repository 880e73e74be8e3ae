/*
 * Exposes a quotations flow as a flow of vehicle-id-to-services maps. Each collect call collects
 * the upstream again through a new VehicleIdToServicesCollector.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.booking.options.VasState as LabourService

class VehicleIdToServicesFlow(
    private val flow: Flow<QuotationsData>
) : Flow<Map<Int, List<LabourService>>> {

    override suspend fun collect(collector: FlowCollector<Map<Int, List<LabourService>>>) {
        flow.collect(VehicleIdToServicesCollector(collector))
    }
}
