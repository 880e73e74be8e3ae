package valvilin

import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.data.models.ValviLinRecordRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import app.json.JsonHolder
import network.httpSerializeV3
import app.network.routes.ApiRouteFunction

/**
 * Named like a type so call sites read as building an action. The returned block sets the route,
 * the host_type header and the serialized body.
 */
@Suppress("FunctionName")
public fun ValviLinAction(requestId: Int, intent: Int): HttpRequestBuilder.() -> Unit = {
    url(ApiRouteFunction.valviLinRecord())
    header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
    setBody(
        httpSerializeV3(
            ValviLinRecordRequest(requestId, intent),
            JsonHolder.json,
            ValviLinRecordRequest.serializer(),
        )
    )
}
