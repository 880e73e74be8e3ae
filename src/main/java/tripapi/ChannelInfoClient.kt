package tripapi

import app.http.continuation.post
import app.json.JsonHolder
import app.evrorio.MibeRenChannelSource
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.FireStoreChannelInfoRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.FireStoreChannelInfoResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import orderapi.TripRequestHandler

class ChannelInfoClient(
    private val clientProvider: HttpClientProvider,
) : MibeRenChannelSource {

    /**
     * Posts the request and decodes the reply as channel info. An error body is decoded as
     * SimpleApiException.
     */
    override suspend fun getChannelInfo(request: FireStoreChannelInfoRequest): FireStoreChannelInfoResponse {
        val client = clientProvider.get()
        val json = JsonHolder.json
        // TripRequestHandler gets 10 here. SessionRecordClient passes 11 to the same handler with
        // its own request.
        return post<FireStoreChannelInfoRequest, FireStoreChannelInfoResponse, SimpleApiException>(
            client = client,
            json = json,
            response = FireStoreChannelInfoResponse.serializer(),
            error = SimpleApiException.serializer(),
            requestBuilder = TripRequestHandler(request, 10),
        )
    }
}
