/*
 * Writes one geo region id into whatever object a call site passes, so the same region value can
 * feed both request building and state updates. The cast in each branch must match kind, and an
 * argument of the wrong type throws ClassCastException.
 */
package app.offers3

import app.checkout3.CheckoutState
import app.dispatch.UrlPathSetter
import app.alnezo.MibeRenDetailsState
import customer.EndpointUrlBuilder
import hosts.HostResolver
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter

/**
 * Applies [regionId] as the geo region id, chosen by [kind]: 0 and any other value configure
 * an HTTP request, 1 and 2 return a copy of a screen state.
 */
class RegionRequestConfigurer(
    private val regionId: Int?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val builder = arg as HttpRequestBuilder
            // Branch 0 returns Unit, as the else branch does, so only kinds 1 and 2 give a useful
            // result.
            builder.url(UrlPathSetter(2))
            builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            builder.parameter("geo_region_id", regionId)
        }
        1 -> {
            val builder = arg as CheckoutState
            // copy returns a new state and leaves arg unchanged; a null regionId sets geoRegionId
            // to null.
            builder.copy(
                geoRegionId = regionId,
            )
        }
        2 -> {
            val state = arg as MibeRenDetailsState
            state.copy(geoRegionId = regionId)
        }
        else -> {
            // Every kind other than 0, 1 or 2, negatives included, lands here and targets the OMS
            // host rather than the gateway.
            val builder = arg as HttpRequestBuilder
            builder.url(EndpointUrlBuilder(3))
            builder.parameter("geo_region_id", regionId)
            builder.header("host_type", HostResolver.HostType.OMS.type)
        }
    }
}
