package app.tripapi

import app.check.Helpers
import app.http.continuation.post
import app.json.JsonHolder
import app.trip.Reallocator
import app.util3.HttpClientProvider
import hosts.HostResolver.HostType
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CanReallocateResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import io.ktor.client.request.parameter
import io.ktor.http.path

/**
 * Asks the order service whether a trip being cancelled for the given reason can be reallocated
 * to another driver instead.
 */
class TripApiGateway(
  private val httpClientProvider: HttpClientProvider,
) : Reallocator {

  override suspend fun canReallocate(tripId: String, count: Int, reason: String?): Boolean =
    httpClientProvider.get().post(
      json = JsonHolder.json,
      deserializerSuccess = CanReallocateResponse.serializer(),
      deserializerFailure = OrderException.serializer()
    ) {
      url { path("orders", "can_reallocate") }
      Helpers.setJsonHeader(HostType.OMS, this, "host_type")
      parameter("order_id", tripId)
      parameter("cancellation_reason_id", count)
      parameter("comment", reason)
    }.canReallocate
}
