/*
 * Converts each quotations snapshot into a map from vehicle id to that vehicle's labour services
 * and emits it. Nothing is filtered, so every incoming value yields exactly one emission.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import com.zenrevan.android.customerapp.rest.model.getVehicleIdToServicesMap
import kotlinx.coroutines.flow.FlowCollector
import app.booking.options.VasState as LabourService

class VehicleIdToServicesCollector(
    private val collector: FlowCollector<Map<Int, List<LabourService>>>
) : FlowCollector<QuotationsData> {

    override suspend fun emit(value: QuotationsData) {
        val serviceIdToMap = value.quotations.getVehicleIdToServicesMap()
        collector.emit(serviceIdToMap)
    }
}
