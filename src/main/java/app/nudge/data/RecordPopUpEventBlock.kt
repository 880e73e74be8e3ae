/*
 * Configures the request that records a pop-up event, serving as the config function
 * HttpNudgeService passes to post, and carries its user, session, event and time until invoked.
 */
package app.nudge.data

import app.duration2.DateTimeUtils
import app.json.JsonHolder
import app.network3.httpSerialize
import customer.EndpointUrlBuilder
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.nudge.data.models.RecordPopUpEventRequest
import `in`.porter.customerapp.shared.loggedin.nudge.entities.PopUpEvent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody

class RecordPopUpEventBlock(
  private val userId: String,
  private val sessionId: String,
  private val event: PopUpEvent,
  private val timestamp: DateTimeUtils,
) : Function1<HttpRequestBuilder, Unit> {
  override fun invoke(builder: HttpRequestBuilder) {
    builder.url { EndpointUrlBuilder(4)(this, it) }
    builder.header("host_type", HostResolver.HostType.OMS.type)
    // The event time is sent as Unix milliseconds, packed with user, session and event into a
    // RecordPopUpEventRequest serialized by JsonHolder.json.
    val contentTimeStamp = timestamp.unixMillisLong
    builder.setBody(
      httpSerialize(
        RecordPopUpEventRequest(userId, sessionId, event, contentTimeStamp),
        JsonHolder.json,
        RecordPopUpEventRequest.serializer(),
      )
    )
  }
}
