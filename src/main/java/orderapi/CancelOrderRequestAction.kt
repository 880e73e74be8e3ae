/*
 * Fills a Ktor request builder for a cancel-order call: the variant chooses the URL, and every
 * branch adds a JSON header for the customer app gateway and sets the serialized
 * CancelOrderRequest as the body.
 */
package orderapi

import app.check.Helpers
import app.network.http.httpSerializeV3
import app.dispatch.UrlPathSetter
import customer.EndpointUrlBuilder
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CancelOrderRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

// Builds a cancel-order POST request; the variant selects the endpoint.
class CancelOrderRequestAction(
  private val request: CancelOrderRequest,
  private val variant: Int,
) : (HttpRequestBuilder) -> Unit {
  override fun invoke(builder: HttpRequestBuilder): Unit {
    val data: Unit
    // Variants 0 and 1 use UrlPathSetter with different arguments; any other value, negatives
    // included, uses EndpointUrlBuilder.
    when (variant) {
      0 -> {
        builder.url { UrlPathSetter(15)(this, it) }
        // The json returned by setJsonHeader is the one that serializes the body on the next line,
        // so the header call must come first.
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
        val content = request.httpSerializeV3(json, CancelOrderRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      1 -> {
        builder.url { UrlPathSetter(16)(this, it) }
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
        val content = request.httpSerializeV3(json, CancelOrderRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      else -> {
        builder.url { EndpointUrlBuilder(13)(this, it) }
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
        val content = request.httpSerializeV3(json, CancelOrderRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
    }
    return data
  }
}
