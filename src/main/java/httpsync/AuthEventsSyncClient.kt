/*
 * Uploads event batches, which are already compressed, by HTTP POST through the shared client. The
 * auth and unauth sync calls differ only in the path they take from EventConfig2. Both go through
 * postEvents, which passes the Empty serializer for the success body and the SimpleErrorResponse
 * serializer for the error body.
 */
package httpsync

import kotlinx.serialization.json.Json
import app.events2.EventConfig2
import app.http.continuation.post
import app.util3.HttpClientProvider
import `in`.porter.kmputils.analytics.analyticsclients.realtimeevent.data.SimpleErrorResponse
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.path
import sync.AuthEventSyncer
import sync2.EventSyncRequest

class AuthEventsSyncClient(private val json: Json,
                           private val httpClient: HttpClientProvider,
                           private val config: EventConfig2) : AuthEventSyncer {

    private suspend fun postEvents(request: EventSyncRequest,path : String) {
        httpClient
            .get()
            .post(
                json,
                Empty.serializer(),
                SimpleErrorResponse.serializer()
            ) {
                // Only the path is set here; the host and scheme come from the client returned by
                // HttpClientProvider.
                url { path(path) }
                header(HttpHeaders.AcceptEncoding, ContentType.Application.GZip)
                // The enable-kafka header is sent only when config.moveToKafka is true.
                if (config.moveToKafka) {
                    header("enable-kafka", true)
                }
                // The body is the request's compressedEvents, sent as is with no further encoding.
                setBody(request.compressedEvents)
            }
    }

    override suspend fun syncAuthEvents(request: EventSyncRequest) = postEvents(request,config.authEventsApiPath)

    override suspend fun syncUnAuthEvents(request: EventSyncRequest) = postEvents(request,config.unAuthEventsApiPath)
}
