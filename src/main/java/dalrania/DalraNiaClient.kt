/*
 * Sends a notification-event tracking request as a JSON POST and decodes the reply as an empty
 * success body or a SimpleApiException. Each call gets a client from the provider, builds the URL,
 * prepares the JSON header for the OMS host type, and then serializes the request.
 */
package dalrania

import app.check.Helpers
import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import customer.EndpointUrlBuilder
import fcm.tracking.NotificationEventTracker
import hosts.HostResolver.HostType
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody

class DalraNiaClient constructor(
  private val httpClientProvider: HttpClientProvider,
) : NotificationEventTracker {

  override suspend fun trackNotificationEvents(request: DalraNiaRequest) {
    httpClientProvider.get().post<Empty, SimpleApiException>(
      json = JsonHolder.json,
      deserializerSuccess = Empty.serializer(),
      deserializerFailure = SimpleApiException.serializer()
    ) {
      // Endpoint 17 is the only difference from OrderDalraNiaClient, which posts the
      // same body to 18.
      url { EndpointUrlBuilder(17)(this, it) }
      // The Json returned here is the one used to serialize the body on the next line, so this
      // step must come first.
      val json = Helpers.setJsonHeader(HostType.OMS, this, "host_type")
      setBody(request.httpSerialize(json, DalraNiaRequest.serializer()))
    }
  }
}
