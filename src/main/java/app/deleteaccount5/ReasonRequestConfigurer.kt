/*
 * Four overloads share one name. One returns a state transform that records a deletion reason
 * together with its feedback text. The other three return Ktor request setups that fill the URL
 * from a route builder and set a host_type header. Each then adds either query parameters or a
 * JSON body, or both, built from its own arguments.
 */
package app.deleteaccount5

import app.deleteaccount5.DeleteAccountReasonsState.Reason
import app.json.JsonHolder
import app.network.http.httpSerializeV3
import app.network.routes.ApiRouteFunction
import app.network3.httpSerialize
import customer.EndpointUrlBuilder
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderUnificationApiRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancelTripRequest
import `in`.porter.customerapp.shared.model.PorterLocation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody

/**
 * Returns a transform that replaces the selection with the given reason id, storing drareLix as
 * its feedback.
 */
internal fun ReasonRequestConfigurer(
    viewModel: DeleteAccountReasonsViewModel,
    cancellationReasonId: Int,
    drareLix: String,
): (DeleteAccountReasonsState) -> DeleteAccountReasonsState =
    { it.copy(selectedReason = Reason(cancellationReasonId, drareLix)) }

/**
 * Works like the pickup-only setup but uses ApiRouteFunction(11) and also adds the drop latitude
 * and longitude as query parameters.
 */
internal fun ReasonRequestConfigurer(
    regionId: Int,
    pickupLocation: PorterLocation,
    dropLocation: PorterLocation,
): HttpRequestBuilder.() -> Unit = {
    url { ApiRouteFunction(11)(this, it) }
    header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
    parameter("geo_region_id", regionId)
    parameter("pickup_lat", pickupLocation.lat)
    parameter("pickup_long", pickupLocation.lng)
    parameter("drop_lat", dropLocation.lat)
    parameter("drop_long", dropLocation.lng)
}

/**
 * The offset comes from the caller, while the limit stays fixed at 10. Ktor's parameter skips a
 * null value, so a null customerUuid sends no customer_uuid parameter.
 */
internal fun ReasonRequestConfigurer(
    orderUnificationApiRequest: OrderUnificationApiRequest,
    offset: Int,
    customerUuid: String?,
): HttpRequestBuilder.() -> Unit = {
    url { EndpointUrlBuilder(23)(this, it) }
    header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
    parameter("customer_uuid", customerUuid)
    parameter("offset", offset)
    parameter("limit", 10)
    setBody(
        orderUnificationApiRequest.httpSerialize(
            JsonHolder.json,
            OrderUnificationApiRequest.serializer()
        )
    )
}

/**
 * Targets the OMS host type instead of the gateway and sends no query parameters. Its body is a
 * CancelTripRequest built in the order engagementId, appLaunchId, cancelReason, which differs from
 * this function's parameter order.
 */
internal fun ReasonRequestConfigurer(
    cancelReason: String?,
    appLaunchId: Int,
    engagementId: String,
): HttpRequestBuilder.() -> Unit = {
    url { EndpointUrlBuilder(25)(this, it) }
    header("host_type", HostResolver.HostType.OMS.type)
    setBody(
        CancelTripRequest(engagementId, appLaunchId, cancelReason).httpSerializeV3(
            JsonHolder.json,
            CancelTripRequest.serializer()
        )
    )
}
