package quotation

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import app.wiring.lambdas.LambdaSwitch
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingResponse
import `in`.porter.customerapp.shared.network.SimpleApiException

public class HttpVehicleSequencingService public constructor(private val httpClientProvider: HttpClientProvider) : VehicleSequencingService {
    public override suspend fun fetchVehicleSequencing(request: VehicleSequencingRequest): VehicleSequencingResponse {
        val http = httpClientProvider.get()
        val json = JsonHolder.json
        // Index 7 selects this service's request setup, which differs from the quotation calls' 5
        // and 6. Success decodes as VehicleSequencingResponse.
        val requestBlock = LambdaSwitch(request, 7)
        val serializer = VehicleSequencingResponse.Companion.serializer()
        val serializer2 = SimpleApiException.Companion.serializer()
        val result = post(http, json, serializer, serializer2, requestBlock)
        return result
    }
}
