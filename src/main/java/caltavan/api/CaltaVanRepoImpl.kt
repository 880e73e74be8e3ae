package caltavan.api

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CancelOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CaltaVanRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.check.Helpers
import app.network.http.httpSerializeV3
import customer.EndpointUrlBuilder
import hosts.HostResolver
import io.ktor.client.request.setBody
import kotlinx.serialization.builtins.serializer
import orderapi.CancelOrderRequestAction
import caltavan.service.RalroRenService

/**
 * Fetches and cancels courier orders over HTTP, decoding error bodies with
 * SimpleApiException.serializer() in both calls.
 */
internal class CaltaVanRepoImpl(private val clientProvider: HttpClientProvider) :
  RalroRenService {
  override suspend fun getOrderDetail(request: CaltaVanRequest): CaltaVanDetail {
    // A client is taken from the provider on each call rather than kept in a field. The request is
    // sent to the courier details endpoint and the body is decoded as CaltaVanDetail. It is a POST: a GET's body
    // is not sent (Ktor's OkHttp engine drops it), and the CRN would not reach the server.
    return clientProvider.get().post(
      json = JsonHolder.json,
      config = {
        url { EndpointUrlBuilder(12)(this, it) }
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
        setBody(request.httpSerializeV3(json, CaltaVanRequest.serializer()))
      },
      deserializerSuccess = CaltaVanDetail.serializer(),
      deserializerFailure = SimpleApiException.serializer()
    )
  }

  override suspend fun cancelOrder(request: CancelOrderRequest) {
    // The success body is decoded as Unit, so nothing from it reaches the caller.
    clientProvider.get().post(
      json = JsonHolder.json,
      config = CancelOrderRequestAction(request = request, variant = COURIER_CANCEL),
      deserializerSuccess = Unit.serializer(),
      deserializerFailure = SimpleApiException.serializer()
    )
  }

  private companion object {
    // Any variant but 0 and 1 posts to courier/orders/cancel_order.
    const val COURIER_CANCEL = 2
  }
}
