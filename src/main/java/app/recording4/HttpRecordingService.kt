package app.recording4

import app.featureconfig.ResultMapper
import app.flow2.RecordingInfo
import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.consent7.DispatchLambda
import app.recording.mapper.RecordingFlowMapper
import app.recording3.RecordingRepository
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.recording.data.models.RecordingFlowAM
import `in`.porter.kmputils.commons.Empty

/**
 * HTTP-backed RecordingRepository. Both calls take a client from httpClient.get() at call time and
 * share JsonHolder.json.
 */
internal class HttpRecordingService(
    private val httpClient: HttpClientProvider,
    private val recordingFlowMapper: RecordingFlowMapper
) : RecordingRepository {

    /**
     * The response is decoded as RecordingFlowAM, then mapped to RecordingInfo.
     */
    override suspend fun fetchRecordingInfo(): RecordingInfo {
        return recordingFlowMapper.map(
            get<RecordingFlowAM>(
                httpClient.get(),
                JsonHolder.json,
                RecordingFlowAM.serializer(),
                null,
                mapper = ResultMapper(20)
            )
        )
    }

    /**
     * Expects an Empty response body and returns nothing to the caller.
     */
    override suspend fun trackRecording() {
        post(
            httpClient.get(),
            JsonHolder.json,
            Empty.serializer(),
            null,
            mapper = DispatchLambda(28)
        )
    }
}
