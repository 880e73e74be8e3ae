/*
 * Fills in a Ktor request for the check-exists POST when invoked with a builder. It sets the URL
 * through an EndpointUrlBuilder picked by variant, sets the host_type header to the customer-app
 * gateway, and sets the body to the request serialized with the service's json instance.
 */
package app.login

import app.network3.httpSerialize
import customer.EndpointUrlBuilder
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedout.checkexists.data.CheckExistsRequest
import `in`.porter.customerapp.shared.loggedout.checkexists.data.CheckExistsServiceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody

public class CheckExistsPostConfigurer(
    private val request: CheckExistsRequest,
    private val service: CheckExistsServiceImpl,
    // Selects which endpoint the POST request is built for
    private val variant: Int,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        // Only 0 selects builder 6; every other value, negatives included, falls to builder 5. The
        // header and body are identical in both branches.
        when (variant) {
            0 -> {
                builder.url { EndpointUrlBuilder(6)(this, it) }
                builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                builder.setBody(request.httpSerialize(service.json, CheckExistsRequest.serializer()))
            }
            else -> {
                builder.url { EndpointUrlBuilder(5)(this, it) }
                builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                builder.setBody(request.httpSerialize(service.json, CheckExistsRequest.serializer()))
            }
        }
    }
}
