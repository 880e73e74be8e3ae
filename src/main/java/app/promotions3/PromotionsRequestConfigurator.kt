/*
 * Builds the promotions lookup request as a function on HttpRequestBuilder, so an instance can be
 * passed wherever a request config block is expected. Every branch sets the same host_type header.
 * The branches differ in URL path and in whether the identifier travels in a JSON body or in query
 * parameters.
 */
package app.promotions3

import app.json.JsonHolder
import app.network.http.httpSerializeV3
import hosts.HostResolver.HostType.CUSTOMERAPP_GATEWAY
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.PromotionsRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments

/**
 * Configures a promotions request: type 0 posts the promotions request body,
 * type 1 queries by device id, any other type queries by ISO country code.
 */
internal class PromotionsRequestConfigurator(
    private val deviceOrCountryCode: String,
    private val requestType: Int,
    private val geoRegionId: Int?
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        when (requestType) {
            0 -> {
                builder.url { URL.V2_AVAILABLE_PROMOTIONS.forEach { appendPathSegments(it) } }
                builder.header("host_type", CUSTOMERAPP_GATEWAY.type)
                // Here geoRegionId and the identifier go in the serialized body, not in query
                // parameters.
                val content = httpSerializeV3(
                    PromotionsRequest(geoRegionId, deviceOrCountryCode),
                    JsonHolder.json,
                    PromotionsRequest.serializer()
                )
                builder.setBody(content)
            }

            1 -> {
                builder.url { URL.PROMO_SHARED.forEach { appendPathSegments(it) } }
                builder.header("host_type", CUSTOMERAPP_GATEWAY.type)
                // Ktor's parameter skips null values, so a null geoRegionId leaves geo_region_id
                // out of the URL.
                builder.parameter("geo_region_id", geoRegionId)
                builder.parameter("device_id", deviceOrCountryCode)
            }

            else -> {
                builder.url { URL.AVAILABLE_PROMOTIONS.forEach { appendPathSegments(it) } }
                builder.header("host_type", CUSTOMERAPP_GATEWAY.type)
                // Same as type 1 except for the path and that the identifier is sent as
                // iso_country_code.
                builder.parameter("geo_region_id", geoRegionId)
                builder.parameter("iso_country_code", deviceOrCountryCode)
            }
        }
    }
}
