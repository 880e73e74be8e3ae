/*
 * Builds a Ktor request configuration whose URL is set by passing 4 to ApiRouteFunction. It sends
 * a host_type header for the customer app gateway and a body serialized from the request id and
 * intent.
 */
package valvilin

import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.data.models.ValviLinRecordRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import app.json.JsonHolder
import app.network.http.httpSerializeV3
import app.network.routes.ApiRouteFunction

/**
 * The suppression lets this builder factory keep a capitalized name.
 */
@Suppress("FunctionName")
public fun ValviLinAction(requestId: Int, intent: Int): HttpRequestBuilder.() -> Unit = {
    url { ApiRouteFunction(4)(this, it) }
    header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
    setBody(
        ValviLinRecordRequest(requestId, intent).httpSerializeV3(
            JsonHolder.json,
            ValviLinRecordRequest.serializer(),
        )
    )
}
