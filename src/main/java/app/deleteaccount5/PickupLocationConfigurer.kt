/*
 * Two overloads share one name. One returns a state transform that selects a deletion reason
 * without feedback. The other returns a Ktor request setup that adds a gateway host header, a
 * region id and pickup coordinates.
 */
package app.deleteaccount5

import app.deleteaccount5.DeleteAccountReasonsState.Reason
import `in`.porter.customerapp.shared.model.PorterLocation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import app.network.routes.ApiRouteFunction
import hosts.HostResolver

/**
 * Returns a transform that copies the incoming state with the given reason id and null feedback.
 */
internal fun PickupLocationConfigurer(
    DeleteAccountReasonsViewModel: DeleteAccountReasonsViewModel,
    cancellationReasonId: Int,
): (DeleteAccountReasonsState) -> DeleteAccountReasonsState =
    { it.copy(selectedReason = Reason(cancellationReasonId, feedback = null)) }

/**
 * Fills the URL through ApiRouteFunction(10) and sends the CUSTOMERAPP_GATEWAY host type as the
 * host_type header. The region id and the pickup latitude and longitude are added as query
 * parameters.
 */
internal fun PickupLocationConfigurer(
    regionId: Int,
    pickupLocation: PorterLocation,
): HttpRequestBuilder.() -> Unit = {
    url { ApiRouteFunction(10)(this, it) }
    header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
    parameter("geo_region_id", regionId)
    parameter("pickup_lat", pickupLocation.lat)
    parameter("pickup_long", pickupLocation.lng)
}
