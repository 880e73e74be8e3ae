/*
 * Implements the recording repository over HTTP and asks the provider for a client on each call.
 * fetchRecordingInfo GETs FetchFlows, decodes a RecordingFlowAM and maps it to RecordingInfo.
 * trackRecording POSTs and decodes an Empty body.
 */
package app.recording4

import app.dispatch4.FetchFlows
import app.flow2.RecordingInfo
import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.network.routes.ApiRouteFunction
import app.recording.mapper.RecordingFlowMapper
import app.recording3.RecordingRepository
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.recording.data.models.RecordingFlowAM
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.url

internal class HttpRecordingService(
    private val httpClient: HttpClientProvider,
    private val recordingFlowMapper: RecordingFlowMapper
) : RecordingRepository {

    override suspend fun fetchRecordingInfo(): RecordingInfo {
        return recordingFlowMapper.map(
            httpClient.get().get<RecordingFlowAM, Exception>(JsonHolder.json, RecordingFlowAM.serializer(), null) {
                url(FetchFlows)
            }
        )
    }

    override suspend fun trackRecording() {
        httpClient.get().post<Empty, Exception>(JsonHolder.json, Empty.serializer(), null) {
            // The URL is set through the url builder block with an ApiRouteFunction, unlike the
            // fetch, which passes FetchFlows directly.
            url { ApiRouteFunction(8)(this, it) }
        }
    }
}
