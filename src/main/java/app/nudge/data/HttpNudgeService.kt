/*
 * Talks to the nudge backend through the shared HTTP client: fetchNudge sends a GET to
 * customers/nudge for an optional city and maps the returned flow into a NudgeFlow, while
 * recordPopUpEvent sends a POST for a pop-up event with its user, session and time. Both calls
 * parse bodies with JsonHolder.json, send the OMS host_type header and pass no failure
 * deserializer.
 */
package app.nudge.data

import androidx.compose.runtime.internal.StabilityInferred
import app.duration2.DateTimeUtils
import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.path
import `in`.porter.customerapp.shared.loggedin.nudge.entities.PopUpEvent
import `in`.porter.customerapp.shared.loggedin.nudge.service.NudgeSuccessAM
import `in`.porter.customerapp.shared.loggedin.nudge.service.RecordPopUpEventSuccessAM
import nudge.mapper.NudgeFlowMapper
import nudge4.NudgeFlow
import nudge5.NudgeRepository

@StabilityInferred(parameters = 0)
class HttpNudgeService(
  private val httpClient: HttpClientProvider,
  private val nudgeFlowMapper: NudgeFlowMapper,
) : NudgeRepository {
  override suspend fun fetchNudge(cityId: Int?): NudgeFlow? {
    val response =
      httpClient.get().get<NudgeSuccessAM, Exception>(
        JsonHolder.json,
        deserializerSuccess = NudgeSuccessAM.serializer(),
        deserializerFailure = null,
        config = {
          url { path("customers", "nudge") }
          // Ktor skips a null parameter, so a null cityId leaves geo_region_id out of the query.
          parameter("geo_region_id", cityId)
          header("host_type", HostResolver.HostType.OMS.type)
        },
      )
    // A response without nudgeFlowAM yields null instead of an error, so null means no nudge was
    // returned.
    return response.nudgeFlowAM?.let(nudgeFlowMapper::map)
  }

  override suspend fun recordPopUpEvent(
    event: PopUpEvent,
    userId: String,
    sessionId: String,
    timestamp: DateTimeUtils
  ) {
    // URL, header and body come from RecordPopUpEventBlock; the parsed success response is
    // discarded, so the function returns Unit once the call completes.
    httpClient.get().post<RecordPopUpEventSuccessAM, Exception>(
      JsonHolder.json,
      deserializerSuccess = RecordPopUpEventSuccessAM.serializer(),
      deserializerFailure = null,
      config = RecordPopUpEventBlock(
        userId = userId,
        sessionId = sessionId,
        event = event,
        timestamp = timestamp
      )
    )
  }
}
