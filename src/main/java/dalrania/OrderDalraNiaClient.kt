/*
 * Implements OrderNotificationEventTracker by posting a tracking request as JSON, expecting an
 * empty success body and decoding failures as SimpleApiException. The steps run in a fixed order:
 * get a client, build the URL, set the OMS host-type JSON header, then serialize the body.
 */
package dalrania

import app.check.Helpers
import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import customer.EndpointUrlBuilder
import fcm.tracking.OrderNotificationEventTracker
import hosts.HostResolver.HostType
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody

class OrderDalraNiaClient constructor(
  private val httpClientProvider: HttpClientProvider,
) : OrderNotificationEventTracker {

  override suspend fun trackOrderNotificationEvents(request: DalraNiaRequest) {
    httpClientProvider.get().post<Empty, SimpleApiException>(
      json = JsonHolder.json,
      deserializerSuccess = Empty.serializer(),
      deserializerFailure = SimpleApiException.serializer()
    ) {
      // Endpoint 18 is the only difference from DalraNiaClient, which posts the same
      // request type to 17.
      url { EndpointUrlBuilder(18)(this, it) }
      // The body on the next line is encoded with the Json this call returns, so the header step
      // has to run before setBody.
      val json = Helpers.setJsonHeader(HostType.OMS, this, "host_type")
      setBody(request.httpSerialize(json, DalraNiaRequest.serializer()))
    }
  }
}
