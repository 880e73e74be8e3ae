/*
 * Packs two strings and an opcode into one function object whose invoke picks a branch by opcode.
 * Each branch casts its argument to the type it expects, such as a preferences editor, a UI state,
 * a Ktor request builder or a map entry. It then applies the two strings as a key and value, state
 * fields, request body contents or query parameters. Request and preference branches change their
 * argument in place and return Unit, while state branches return a new copy.
 */
package app.prefs

import android.content.SharedPreferences
import app.dispatch.UrlPathSetter
import app.json.JsonHolder
import app.network3.httpSerialize
import app.location6.LocationDetailsBottomState
import app.requestcontact2.RequestContactState
import app.rive.runtime.kotlin.fonts.FontHelper
import customer.EndpointUrlBuilder
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddFavouriteState
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.data.models.SendInvoiceRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.OrderType
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.TripsRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.content.NullBody
import io.ktor.http.content.TextContent
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import network.requests.UrlPathBuilder

/**
 * first and second are fixed at construction and reused on every call; opcode selects the branch.
 */
public class ActionDispatcher(private val first: String, private val second: String, private val opcode: Int) :
    Function1<Any?, Any?> {
    /**
     * The opt-in is required because branches 3 and 9 assign the builder's body and bodyType
     * directly.
     */
    @OptIn(InternalAPI::class)
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to its own type, so an argument of another type throws
        // ClassCastException.
        return when (opcode) {
            0 -> {
                (p1 as SharedPreferences.Editor).putString(first, second)
                Unit
            }
            1 -> {
                // Returns a new state with both fields set and only their two field errors
                // cleared.
                p1 as AddFavouriteState; p1.copy(
                    houseNumber = first,
                    personName = second,
                    fieldErrors = p1
                        .fieldErrors.copy(houseNumber = null, personName = null)
                )
            }
            2 -> {
                p1 as AddFavouriteState; p1.copy(
                    placesResultData = first,
                    errorMsg = second
                )
            }
            3 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(UrlPathSetter(12))
                builder.header("host_type", HostResolver.HostType.OMS.type)
                // The body is the JSON of a TripsRequest for all order types, carrying first and
                // second.
                val body = httpSerialize(
                    TripsRequest(OrderType.All, first, second),
                    JsonHolder.json,
                    TripsRequest.serializer()
                )
                // A null serialization result falls back to an empty body typed as TextContent;
                // otherwise the serialized content is used and bodyType is cleared.
                if (body == null) {
                    builder.body = NullBody
                    builder.bodyType = typeInfo<TextContent>()
                } else {
                    builder.body = body
                    builder.bodyType = null
                }
                Unit
            }
            4 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(EndpointUrlBuilder(24))
                builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                // Both strings go into the URL query as request_id and gstin, and no body is set.
                builder.parameter("request_id", first)
                builder.parameter("gstin", second)
                Unit
            }
            // For example, first "A" and second "B" give "A, B".
            5 -> "$first, $second"
            6 -> FontHelper.Companion.d(first, second, p1 as Map.Entry<*, *>)
            7 -> {
                // Returns a copy with the saved-places message and the general error message
                // replaced.
                p1 as LocationDetailsBottomState; p1.copy(
                    savedPlacesErrorMsg = first,
                    errorMsg = second
                )
            }
            8 -> {
                (p1 as SharedPreferences.Editor).putString(
                    first, second)
                Unit
            }
            9 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(UrlPathBuilder(7))
                builder.header("host_type", HostResolver.HostType.OMS.type)
                // Uses the same body handling as branch 3, serializing a SendInvoiceRequest built
                // from first and second.
                val body = httpSerialize(
                    SendInvoiceRequest(first, second),
                    JsonHolder.json,
                    SendInvoiceRequest.serializer()
                )
                if (body == null) {
                    builder.body = NullBody
                    builder.bodyType = typeInfo<TextContent>()
                } else {
                    builder.body = body
                    builder.bodyType = null
                }
                Unit
            }
            else -> {
                // Catch-all: every opcode outside 0 to 9, including negative ones, is treated as a
                // RequestContactState update.
                p1 as RequestContactState; p1.copy(
                    orderErrorMsg = first,
                    errorMsg = second
                )
            }
        }
    }
}
