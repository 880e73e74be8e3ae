package quotation

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingResponse

interface VehicleSequencingService {
    /**
     * Single operation: orders the vehicles of the request.
     */
    suspend fun fetchVehicleSequencing(vehicleSequencingRequest: VehicleSequencingRequest): VehicleSequencingResponse
}
