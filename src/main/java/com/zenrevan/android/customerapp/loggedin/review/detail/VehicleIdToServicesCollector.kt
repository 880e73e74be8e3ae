package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import com.zenrevan.android.customerapp.rest.model.getVehicleIdToServicesMap
import kotlinx.coroutines.flow.FlowCollector
import labour.LabourService

class VehicleIdToServicesCollector(
    private val collector: FlowCollector<Map<Int, List<LabourService>>>
) : FlowCollector<QuotationsData> {

    /**
     * Each quotations update becomes exactly one vehicle-id-to-services map, emitted downstream.
     */
    override suspend fun emit(value: QuotationsData) {
        val serviceIdToMap = getVehicleIdToServicesMap(value.quotations)
        collector.emit(serviceIdToMap)
    }
}
