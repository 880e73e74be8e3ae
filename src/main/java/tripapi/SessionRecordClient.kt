/*
 * Records an app session by POSTing the serialized request to location/save_app_session_info on
 * the customer app gateway host type. It expects an empty body on success and SimpleApiException
 * on error.
 */
package tripapi

import app.check.Helpers
import app.network3.httpSerialize
import hosts.HostResolver
import io.ktor.client.request.setBody
import io.ktor.http.path
import app.http.continuation.post
import app.json.JsonHolder
import app.evrorio.OrderLocationRecorder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.RecordOrderLocationRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty

class SessionRecordClient(
    private val httpClientProvider: HttpClientProvider,
) : OrderLocationRecorder {

    override suspend fun recordSession(request: RecordOrderLocationRequest) {
        // The decoded Empty result is discarded, so recordSession returns Unit.
        httpClientProvider.get().post(JsonHolder.json, Empty.serializer(), SimpleApiException.serializer()) {
            url { path("location", "save_app_session_info") }
            // The format returned by setJsonHeader is reused to serialize the body below.
            val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(request.httpSerialize(json, RecordOrderLocationRequest.serializer()))
        }
    }
}
