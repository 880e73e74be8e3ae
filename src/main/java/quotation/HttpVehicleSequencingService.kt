/*
 * Posts a vehicle-sequencing request to the customer-app gateway and returns the decoded
 * VehicleSequencingResponse, handing SimpleApiException's serializer to the post helper beside it.
 */
package quotation

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import app.api2.vehicleSequencePathBuilder
import app.check.Helpers
import app.network3.httpSerialize
import hosts.HostResolver
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingResponse
import `in`.porter.customerapp.shared.network.SimpleApiException

public class HttpVehicleSequencingService public constructor(private val httpClientProvider: HttpClientProvider) : VehicleSequencingService {
    public override suspend fun fetchVehicleSequencing(request: VehicleSequencingRequest): VehicleSequencingResponse {
        // A client is fetched on each call rather than stored in the instance.
        val http = httpClientProvider.get()
        val json = JsonHolder.json
        // Success decodes as VehicleSequencingResponse.
        val requestBlock: HttpRequestBuilder.() -> Unit = {
            url(vehicleSequencePathBuilder)
            setBody(request.httpSerialize(Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type"), VehicleSequencingRequest.serializer()))
        }
        val serializer = VehicleSequencingResponse.Companion.serializer()
        val serializer2 = SimpleApiException.Companion.serializer()
        // The request block is passed to post as is. Inside it, setJsonHeader receives the builder
        // and the header name, and its return value is the format httpSerialize encodes the
        // request with before setBody.
        val result = http.post(json, serializer, serializer2, requestBlock)
        return result
    }
}
