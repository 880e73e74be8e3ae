/*
 * Wraps several request-building lambdas and one router-building lambda behind a single Function1,
 * picking the behaviour from the integer kind. Kinds 0 to 5 cast the argument to a Ktor
 * HttpRequestBuilder and set its URL plus a host_type header, query parameters or a serialized
 * body. Any other kind builds a child router instead. payload and extra are untyped and cast per
 * kind, so passing objects that do not match the kind fails with ClassCastException only when
 * invoke runs.
 */
package app.network6

import app.check.Helpers
import app.cancel.RequestUrlBuilder
import app.consent4.TalveBexDependency
import app.customer4.LoggedOutRouter
import app.network3.httpSerialize
import app.network.http.httpSerializeV3
import eldalio.http.TrackAppsHttpRepo
import eldalio.http.UrlPathSetter
import customer.EndpointUrlBuilder
import geocoding.http.HttpGeoCodingService
import geocoding2.PlacePrediction
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaCardConfigRequest
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigsRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripRequest
import `in`.porter.kmputils.instrumentation.eldalio.data.models.RecordInstallationsRequest
import `in`.porter.kmputils.security.entities.AppIntegrityResult
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import android.view.ViewGroup
import integrity.IntegrityJsonHolder

/**
 * kind selects the branch in invoke. payload and extra hold the per-kind request object,
 * repository, service, holder or router, and nothing checks them at construction.
 */
class HttpRequestConfigurer(
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 builds the URL from the id string in extra. applyHostHeader sets
                // host_type on the builder and returns the Json that then encodes the body.
                val builder = p1 as HttpRequestBuilder
                builder.url(RequestUrlBuilder(extra as String, 3))
                val json = Helpers.applyHostHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
                builder.setBody(
                    httpSerialize(
                        payload as EvdeMexTripRequest,
                        json,
                        EvdeMexTripRequest.serializer(),
                    )
                )
                return Unit
            }

            1 -> {
                val builder = p1 as HttpRequestBuilder
                val repo = extra as TrackAppsHttpRepo
                // Kind 1 takes both the URL and the body Json from the TrackAppsHttpRepo in extra,
                // and writes host_type as a literal string rather than a HostType value.
                builder.url(UrlPathSetter(repo, 1))
                builder.header("host_type", "OMS")
                val json = repo.json
                builder.setBody(
                    httpSerialize(
                        payload as RecordInstallationsRequest,
                        json,
                        RecordInstallationsRequest.serializer(),
                    )
                )
                return Unit
            }

            2 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(EndpointUrlBuilder(22))
                builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                // Kind 2 sends no body, and route_id is always added as a query parameter.
                builder.parameter("route_id", (payload as VeldaLiaCardConfigRequest).routeId)
                // extra is cast to a nullable String, so a null id is accepted and just leaves
                // rebooking_order_id out of the query.
                val rebookingOrderId = extra as String?
                if (rebookingOrderId != null) {
                    builder.parameter("rebooking_order_id", rebookingOrderId)
                }
                return Unit
            }

            3 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(RequestUrlBuilder(extra as String, 4))
                // Follows the same steps as kind 0, but uses the OMS host type and
                // RequestUrlBuilder constructed with 4 instead of 3.
                val json = Helpers.applyHostHeader(HostResolver.HostType.OMS, builder, "host_type")
                builder.setBody(
                    httpSerialize(
                        payload as VeldaLiaServiceConfigsRequest,
                        json,
                        VeldaLiaServiceConfigsRequest.serializer(),
                    )
                )
                return Unit
            }

            4 -> {
                val builder = p1 as HttpRequestBuilder
                val service = payload as HttpGeoCodingService
                // Mapper headers are added before host_type. Because header appends, a host_type
                // coming from the mapper would sit beside the BASIC value rather than be replaced
                // by it.
                for ((key, value) in service.headersMapper.map(service.headerSource)) {
                    builder.header(key, value)
                }
                builder.header("host_type", HostResolver.HostType.BASIC.type)
                // Unlike the other kinds this is an absolute URL, and both the place id and the
                // service's API key travel as query parameters.
                builder.url("https://maps.googleapis.com/maps/api/geocode/json")
                builder.parameter("place_id", (extra as PlacePrediction).placeId)
                builder.parameter("key", service.apiKey)
                return Unit
            }

            5 -> {
                val builder = p1 as HttpRequestBuilder
                // Only a relative path and the body are set here; this branch adds no host_type
                // header.
                builder.url("/app_integrity/upload_result")
                val json = (extra as IntegrityJsonHolder).jsonProvider.json
                builder.setBody(
                    httpSerializeV3(
                        payload as AppIntegrityResult,
                        json,
                        AppIntegrityResult.serializer(),
                    )
                )
                return Unit
            }

            else -> {
                // This is the only branch whose result is not Unit. It builds the child router
                // from the ViewGroup, stores it on the LoggedOutRouter, then returns it.
                val group = p1 as ViewGroup
                val router = payload as LoggedOutRouter
                val talveBexRouter = router.talveBexBuilder.build(group, extra as TalveBexDependency)
                router.talveBexRouter = talveBexRouter
                return talveBexRouter
            }
        }
    }
}
