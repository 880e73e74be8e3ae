/*
 * Fetches channel info by POSTing a serialized request to the location/channel_info path on the
 * customer app gateway host type. The reply is decoded as FireStoreChannelInfoResponse, and
 * SimpleApiException is the error body type.
 */
package tripapi

import app.http.continuation.post
import app.json.JsonHolder
import app.evrorio.MibeRenChannelSource
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.FireStoreChannelInfoRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.FireStoreChannelInfoResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.check.Helpers
import app.network3.httpSerialize
import hosts.HostResolver
import io.ktor.client.request.setBody
import io.ktor.http.path

class ChannelInfoClient(
    private val clientProvider: HttpClientProvider,
) : MibeRenChannelSource {

    override suspend fun getChannelInfo(request: FireStoreChannelInfoRequest): FireStoreChannelInfoResponse {
        val client = clientProvider.get()
        val json = JsonHolder.json
        return client.post(json, FireStoreChannelInfoResponse.serializer(), SimpleApiException.serializer()) {
            url { path("location", "channel_info") }
            // The format returned here is the one used to serialize the body on the next line, so
            // the header call has to come first.
            val format = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(request.httpSerialize(format, FireStoreChannelInfoRequest.serializer()))
        }
    }
}
