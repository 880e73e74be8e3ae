package tripapi

import orderapi.TripRequestHandler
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

    /**
     * The reply is decoded as Empty and discarded, so this returns nothing. An error body decodes
     * as SimpleApiException.
     */
    override suspend fun recordSession(request: RecordOrderLocationRequest) {
        // A fresh client is taken from the provider on every call.
        post<RecordOrderLocationRequest, Empty, SimpleApiException>(
            client = httpClientProvider.get(),
            json = JsonHolder.json,
            response = Empty.serializer(),
            error = SimpleApiException.serializer(),
            requestBuilder = TripRequestHandler(request, 11),
        )
    }
}
